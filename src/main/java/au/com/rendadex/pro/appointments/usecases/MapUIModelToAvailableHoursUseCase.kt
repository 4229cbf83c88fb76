/*
 * Rebuilds day-by-day availability from a flat display list in which each day entry is followed by
 * its hour entries. Provider entries are dropped first, and each day then collects the hours up to
 * the next day. Each day name becomes a numeric weekday code, and each hour's times go through the
 * injected numeric formatter.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatHourToNumericValues
import au.com.rendadex.pro.home.entities.data.AvailableDay
import au.com.rendadex.pro.home.entities.data.TimeSlot
import javax.inject.Inject

class MapUIModelToAvailableHoursUseCase @Inject constructor(
    @param:FormatHourToNumericValues private val formatHourToNumericValuesUseCase: UseCase<String, Int>
) :
    UseCase<@JvmSuppressWildcards List<AvailableTimeSlotsTypes>, @JvmSuppressWildcards List<AvailableDay>>() {

    override fun execute(input: List<AvailableTimeSlotsTypes>): List<AvailableDay> {
        val days = arrayListOf<AvailableDay>()
        // The index refers to the filtered list, which matches the list scanned below. Hours
        // before the first day entry are never collected.
        input.filter { it !is AvailableTimeSlotsTypes.ProviderUIModel }.forEachIndexed { index, uiModel->
            val timePieces = arrayListOf<TimeSlot>()
            if (uiModel is AvailableTimeSlotsTypes.DaysUIModel) {
                // Collect the hours following this day until the next day entry
                for (i in index + 1 until input.filter { it !is AvailableTimeSlotsTypes.ProviderUIModel }.size) {
                    val nextEntity = input.filter { it !is AvailableTimeSlotsTypes.ProviderUIModel }[i]
                    when (nextEntity) {
                        is AvailableTimeSlotsTypes.HoursUIModel -> timePieces.add(TimeSlot(getTime(nextEntity.startTime), getTime(nextEntity.endTime)))
                        is AvailableTimeSlotsTypes.DaysUIModel -> break
                        is AvailableTimeSlotsTypes.ProviderUIModel -> {}
                    }
                }

                days.add(AvailableDay(getDayOfTheWeek(uiModel.day), timePieces))
            }
        }

        return days
    }

    /**
     * Sunday maps to "0" and Monday to "1" through Saturday "6". Any other spelling or case yields
     * an empty string rather than an error.
     */
    private fun getDayOfTheWeek(day: String) =
        when(day){
            "Monday" -> "1"
            "Tuesday" -> "2"
            "Wednesday" -> "3"
            "Thursday" -> "4"
            "Friday" -> "5"
            "Saturday" -> "6"
            "Sunday" -> "0"
            else -> ""
        }

    private fun getTime(time: String)
            = formatHourToNumericValuesUseCase.execute(time)
}
