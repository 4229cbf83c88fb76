/*
 * Holds appointment list entries and a loading flag, empty and false by default.
 */
package au.com.rendadex.pro.appointments.uiModels

data class AppointmentsListUIModel(
    val appointmentsList: List<AppointmentsListTypes> = emptyList(),
    val isLoading: Boolean = false
)
