/*
 * Sealed set of user actions from an available-hours list; each subclass carries the list item it
 * concerns.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes

sealed class AvailableHoursEvents {

    /**
     * Carries the row position together with the hours UI model being edited.
     */
    data class OpenTimePickerEvent(val position: Int, val isStart: Boolean, val timeSlot: AvailableTimeSlotsTypes.HoursUIModel) : AvailableHoursEvents()

    data class AddSlotEvent(val data: AvailableTimeSlotsTypes.DaysUIModel) : AvailableHoursEvents()

}
