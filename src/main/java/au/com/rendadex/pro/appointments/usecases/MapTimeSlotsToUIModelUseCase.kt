/*
 * Turns a flat list of available hour slots into one display list ordered by time, with a month
 * header, then each day header followed by that day's hours. Every timestamp string is parsed into
 * a Date by the injected date parser before it is formatted, so each helper depends on that parser
 * accepting the slot strings. Grouping keeps the first-seen order, and the input is sorted first,
 * so months and days come out in time order.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.AvailableHour
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes.AvailableHours
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes.DateUIModel
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes.MonthUIModel
import au.com.rendadex.pro.appointments.uiModels.HourAvailableUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.FormatMonth
import java.util.Date
import javax.inject.Inject

class MapTimeSlotsToUIModelUseCase @Inject constructor(
    @param:FormatDay private val formatDayUseCase: UseCase<Date, String>,
    @param:FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @param:FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @param:FormatMonth private val formatMonthUseCase: UseCase<Date, String>
) :
    UseCase<@JvmSuppressWildcards List<AvailableHour>, @JvmSuppressWildcards List<AvailableTimesTypes>>() {

    override fun execute(input: List<AvailableHour>): List<AvailableTimesTypes> {
        // Sorting before groupBy matters because groupBy keeps keys in first-seen order, so months
        // and days follow chronologically. Two groups share a header whenever their formatted
        // strings are equal.
        val availableHours = input.sortedBy { getDate(it.startTime) }.groupBy { getMonth(it.startTime) }.mapKeys { MonthUIModel(it.key) }.mapValues {
            it.value.
                groupBy { getDay(it.startTime) }.
                mapKeys { DateUIModel(it.key) }.
                mapValues {
                    // Each hour keeps both the formatted hour text for display and the raw start
                    // and end strings.
                    AvailableHours(it.value.map { availableHours ->
                        HourAvailableUIModel(
                            getHour(availableHours.startTime),
                            getHour(availableHours.endTime),
                            availableHours.startTime,
                            availableHours.endTime)
                    })
                }
        }

        return createAppointmentsList(availableHours)
    }

    /**
     * Flattens the nested map in its own order, for example [month, day A, hours of A, day B,
     * hours of B]. An empty input gives an empty list.
     */
    private fun createAppointmentsList(timeSlots: Map<MonthUIModel, Map<DateUIModel, AvailableHours>>): List<AvailableTimesTypes> {
        val appointmentsList = ArrayList<AvailableTimesTypes>()

        timeSlots.forEach { timeSlot ->
            appointmentsList.add(timeSlot.key)

            timeSlot.value.forEach { slot ->
                appointmentsList.add(slot.key)
                // One AvailableHours entry holds all hours of the day, not one entry per hour.
                appointmentsList.add(slot.value)
            }
        }

        return appointmentsList
    }

    /**
     * Every other helper parses through here, so a string the parser rejects fails the whole
     * mapping.
     */
    private fun getDate(value: String): Date {
        return formatDateUseCase.execute(value)
    }

    private fun getMonth(value: String): String {
        return formatMonthUseCase.execute(getDate(value))
    }

    private fun getDay(value: String): String {
        return formatDayUseCase.execute(getDate(value))
    }

    private fun getHour(value: String)
            = formatHourUseCase.execute(getDate(value))
}
