/*
 * Sealed set of one-off outputs for an available-hours screen: messages, update confirmations and
 * time-picker requests.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.home.entities.data.TimeSlot

sealed class AvailableHoursNews {

    data class ShowMessageNews(val message: String) : AvailableHoursNews()

    data class ShowConfirmationUpdateNews(val message: String) : AvailableHoursNews()

    /**
     * Carries a TimeSlot entity rather than the hours UI model that OpenTimePickerEvent holds.
     */
    data class OpenTimePicketNews(val position: Int, val isStart: Boolean, val timeSlot: TimeSlot) : AvailableHoursNews()

}
