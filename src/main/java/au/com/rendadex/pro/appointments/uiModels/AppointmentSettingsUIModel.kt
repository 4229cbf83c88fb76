/*
 * Immutable settings state whose all-default constructor gives an empty provider, a blank length,
 * an unlinked calendar and no loading.
 */
package au.com.rendadex.pro.appointments.uiModels

data class AppointmentSettingsUIModel(
    val providerDetails: ProviderUIModel = ProviderUIModel(),
    val appointmentLength: String = "",
    val isCalendarLinked: Boolean = false,
    val isLoading:Boolean=false
)
