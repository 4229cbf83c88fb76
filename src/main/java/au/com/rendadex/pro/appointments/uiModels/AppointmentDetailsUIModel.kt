/*
 * Immutable state pairing ordered detail entries with a loading flag; the defaults give an empty,
 * idle state.
 */
package au.com.rendadex.pro.appointments.uiModels

data class AppointmentDetailsUIModel(
    val appointmentInfo: List<AppointmentDetailsTypes> = emptyList(),
    val isLoading: Boolean = false
)
