/*
 * Converts a displayed slot's start and end text back into a TimeSlot of numeric times. Each text
 * is parsed by the injected FormatHourToNumericValues use case, so the meaning of the numbers
 * depends on that parser.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes.HoursUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatHourToNumericValues
import au.com.rendadex.pro.home.entities.data.TimeSlot
import javax.inject.Inject

class MapTimeSlotUIModelToNumericValuesUseCase @Inject constructor(
    @FormatHourToNumericValues private val formatHourToNumericValuesUseCase: UseCase<String, Int>
) : UseCase<HoursUIModel, TimeSlot>() {

    override fun execute(input: HoursUIModel) = TimeSlot(getTime(input.startTime), getTime(input.endTime))

    private fun getTime(time: String): Int = formatHourToNumericValuesUseCase.execute(time)
}
