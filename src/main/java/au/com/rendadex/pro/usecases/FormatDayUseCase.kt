/*
 * Renders a Date as a day heading: full weekday name, short month name, unpadded day of month and
 * year, in the injected locale.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val DAY_FORMAT = "EEEE, MMM d y"
class FormatDayUseCase @Inject constructor(locale: Locale) : UseCase<Date, String>() {

    /**
     * Built once with the injected locale and reused by every call.
     */
    private val dayFormat = SimpleDateFormat(DAY_FORMAT, locale)

    override fun execute(input: Date): String = dayFormat.format(input)
}
