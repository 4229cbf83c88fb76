/*
 * Formats a Date as an unpadded 12-hour clock time with an am/pm marker, such as 2:05 PM for 14:05
 * in an English locale.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val HOUR_FORMAT = "h:mm a"
class FormatHourUseCase @Inject constructor(locale: Locale) : UseCase<Date, String>() {
    private val hourFormat = SimpleDateFormat(HOUR_FORMAT, locale)

    override fun execute(input: Date): String = hourFormat.format(input)
}
