/*
 * Holds create-appointment screen state; each field has a default, so no-argument construction
 * gives a blank, non-loading state.
 */
package au.com.rendadex.pro.appointments.uiModels

data class CreateAppointmentUIModel(
    val providerName: String = "",
    val appointmentDate: String = "",
    val appointmentTime: String = "",
    val appointmentLength: String = "",
    val isLoading: Boolean = false
)
