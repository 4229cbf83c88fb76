/*
 * Sealed user action for an available-times list: opening appointment creation for a chosen hour.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.appointments.uiModels.HourAvailableUIModel

sealed class AvailableTimesEvents {

    data class OpenCreateAppointment(val time: HourAvailableUIModel) : AvailableTimesEvents()

}
