/*
 * Immutable screen state holding the row list and three flags, empty or false by default.
 */
package au.com.rendadex.pro.appointments.uiModels

data class SelectProviderUIModel(
    val providersInfo: List<SelectProviderTypes> = emptyList(),
    val isHideOptionAvailable: Boolean = false,
    val isActivateAppointmentsViewVisible: Boolean = false,
    val isLoading: Boolean = false
)
