/*
 * Formats a Date as the full month name followed by the four-digit year, using one formatter built
 * from the injected locale.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val MONTH_FORMAT = "MMMM yyyy"
class FormatMonthUseCase @Inject constructor(locale: Locale) : UseCase<Date, String>() {

    private val monthFormat = SimpleDateFormat(MONTH_FORMAT, locale)

    override fun execute(input: Date): String = monthFormat.format(input)
}
