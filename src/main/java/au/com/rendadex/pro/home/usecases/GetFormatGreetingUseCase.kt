/*
 * Returns whatever CalendarUtils.formatSalutation builds from the injected application context,
 * synchronously; the Unit input is ignored and nothing is cached between calls.
 */
package au.com.rendadex.pro.home.usecases

import android.content.Context
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.util.CalendarUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetFormatGreetingUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) : UseCase<Unit, String>() {
    override fun execute(input: Unit): String =
        CalendarUtils.formatSalutation(context)
}
