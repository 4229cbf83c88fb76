/*
 * Appointments list events; opening a detail carries the selected appointment's UI model.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes

sealed class AppointmentsListEvents {

    data class OpenAppointmentDetail(val appointment: AppointmentsListTypes.AppointmentUIModel): AppointmentsListEvents()
}
