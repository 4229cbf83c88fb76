/*
 * Builds a date-range filter from a date string. The input is parsed, a second date DAYS_TO_SHOW
 * days later is computed with Calendar, and both dates are written out in the injected filter
 * format.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.data.DateObject
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.DateFilterFormat
import au.com.rendadex.pro.core.qualifiers.FormatDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@Suppress("MagicNumber")
private const val DAYS_TO_SHOW = 2

class MapDateToDateObjectFilterUseCase @Inject constructor(
    locale: Locale,
    @DateFilterFormat dateFilterFormat: String,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>
) : UseCase<String, DateObject>() {

    private val dateFormat = SimpleDateFormat(dateFilterFormat, locale)

    override fun execute(input: String): DateObject {
        val date = formatDateUseCase.execute(input)
        val calendar = Calendar.getInstance().apply {
            time = date
            // Calendar rolls over month and year ends, so a start on the day before a 31-day
            // month's last day yields an end on the first of the next month; time of day is kept.
            add(Calendar.DAY_OF_MONTH, DAYS_TO_SHOW)
        }
        return DateObject(
            toDateFilterFormat(date),
            toDateFilterFormat(calendar.time)
        )
    }

    private fun toDateFilterFormat(value: Date) = dateFormat.format(value)
}
