/*
 * Turns a provider's weekly available hours into a list of day headers, each followed by that
 * day's time slots as formatted start and end times. Days are reordered so Monday comes first and
 * Sunday last before mapping. Slot times are held as minute counts and are turned into Calendar
 * times, then formatted by the injected hour use case.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes.DaysUIModel
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes.HoursUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.base.TIME_CONVERSION_HOURS_MINUTES
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MapProviderAvailableHoursUseCase @Inject constructor(
    @FormatHour private val formatHourUseCase: UseCase<Date, String>
) : UseCase<UserSettings, @JvmSuppressWildcards List<AvailableTimeSlotsTypes>>() {

    override fun execute(input: UserSettings): List<AvailableTimeSlotsTypes> {
        val list = ArrayList<AvailableTimeSlotsTypes>()
        // Sunday arrives as "0"; moving it to "7" sorts it after Saturday
        val availableHours = input.availableHours.map { value ->
            if (value.dayOfWeek == "0") value.copy(dayOfWeek = "7") else value
        }.sortedBy { it.dayOfWeek.toInt() }
        availableHours.forEach { day ->
            list.add(DaysUIModel(getDayOfTheWeek(day.dayOfWeek)))
            day.timeSlots.forEach { hour ->
                list.add(HoursUIModel(getHour(hour.startTime), getHour(hour.endTime)))
            }
        }
        return list
    }

    /**
     * Any value outside 1 to 7 gives an empty label rather than an error.
     */
    private fun getDayOfTheWeek(day: String) = when (day) {
        "1" -> "Monday"
        "2" -> "Tuesday"
        "3" -> "Wednesday"
        "4" -> "Thursday"
        "5" -> "Friday"
        "6" -> "Saturday"
        "7" -> "Sunday"
        else -> ""
    }

    // time is given in minutes since midnight
    private fun getHour(time: Int): String {
        // The quotient and remainder split the minute count into an hour of day and the minutes
        // past it.
        val hour = time / TIME_CONVERSION_HOURS_MINUTES
        val minutes = time % TIME_CONVERSION_HOURS_MINUTES
        // The date part and seconds come from the current moment; only the hour and minute are
        // replaced.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minutes)
        }
        return formatHourUseCase.execute(calendar.time)
    }
}
