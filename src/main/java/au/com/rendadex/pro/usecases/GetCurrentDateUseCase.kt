/*
 * Returns today's date as text in the DateFilterFormat pattern and the injected locale.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.DateFilterFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetCurrentDateUseCase @Inject constructor(
        private val locale: Locale,
        @DateFilterFormat private val dateFormat: String
) : UseCase<Unit, String>() {
    /**
     * A new formatter is built on each call, and the moment is read at call time in the device's
     * default time zone.
     */
    override fun execute(input: Unit): String = SimpleDateFormat(dateFormat, locale).format(Date())
}
