/*
 * Parses a time-of-day string in the AvailableHoursFormat pattern into one integer of minutes
 * since midnight.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.AvailableHoursFormat
import au.com.rendadex.pro.base.TIME_CONVERSION_HOURS_MINUTES
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FormatHourToNumericValuesUseCase @Inject constructor(
    private val locale: Locale,
    @AvailableHoursFormat private val hourFormat: String
) : UseCase<String, Int>() {

    // Returns the parsed time as minutes since midnight
    override fun execute(input: String): Int {
        val format = SimpleDateFormat(hourFormat, locale)
        val calendar = Calendar.getInstance()
        val date = format.parse(input)
        // A null parse result falls back to the current time.
        calendar.time = date ?: Date()
        // Only hour and minute count: a parsed 14:30 gives 14 times TIME_CONVERSION_HOURS_MINUTES
        // plus 30, and seconds and date parts are dropped.
        return calendar[Calendar.HOUR_OF_DAY] * TIME_CONVERSION_HOURS_MINUTES + calendar[Calendar.MINUTE]
    }
}
