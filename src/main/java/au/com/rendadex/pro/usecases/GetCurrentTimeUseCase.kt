/*
 * Gives the current moment as a Date cut down to the precision of the DateFormat pattern.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.DateFormat
import au.com.rendadex.pro.core.qualifiers.FormatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetCurrentTimeUseCase @Inject constructor(
        private val locale: Locale,
        @DateFormat private val dateFormat: String,
        @FormatDate private val  formatDateUseCase: UseCase<String, Date>
) : UseCase<Unit, Date>() {

    override fun execute(input: Unit) : Date {
        val format = SimpleDateFormat(dateFormat, locale)
        // Now is printed with the DateFormat pattern and then handed to the injected FormatDate
        // parser, so this round trip loses any field that the pattern does not print.
        format.format(Calendar.getInstance().time).let {
            return formatDateUseCase.execute(it)
        }
    }
}
