/*
 * Computes an appointment's length by subtracting two numeric hour values. For both the start and
 * end strings of an EventTime, three injected use cases run in order: parse the string to a Date,
 * format that Date as an hour string, then convert the hour string to an Int.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.EventTime
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.FormatHourToNumericValues

import java.util.Date

import javax.inject.Inject

class GetAppointmentLengthUseCase @Inject constructor(
    @FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @FormatHourToNumericValues private val formatHourToNumericValuesUseCase: UseCase<String, Int>
) : UseCase<EventTime, Int>() {

    override fun execute(input: EventTime): Int {
        val startHour: Int = formatHourToNumericValuesUseCase.execute(getHour(getDate(input.startTime)))
        val endHour: Int = formatHourToNumericValuesUseCase.execute(getHour(getDate(input.endTime)))

        // This is a plain subtraction with no wrap-around, so start 9 and end 11 give 2, and an
        // end value lower than the start gives a negative result.
        return endHour - startHour
    }

    private fun getHour(date: Date): String {
        return formatHourUseCase.execute(date)
    }

    private fun getDate(value: String): Date {
        return formatDateUseCase.execute(value)
    }
}
