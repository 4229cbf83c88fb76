package au.com.rendadex.pro.home.data

import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes

/**
 * Sealed, so an exhaustive when over these events must handle both cases, and adding an event
 * forces handlers to update.
 */
sealed class AppointmentHomeEvent {

    /**
     * Appointment click event
     *
     * @property appointment clicked Appointment
     *
     * @see AppointmentHomeTypes.AppointmentDetailUiModel
     */
    data class AppointmentSelectedEvent(val appointment: AppointmentHomeTypes.AppointmentDetailUiModel) : AppointmentHomeEvent()

    /**
     * View all appointments event
     */
    object ViewAppointmentsSelectedEvent : AppointmentHomeEvent()
}
