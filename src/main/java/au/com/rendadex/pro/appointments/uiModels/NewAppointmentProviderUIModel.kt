/*
 * Pairs a list of providers with a loading flag; defaults give an empty, idle state.
 */
package au.com.rendadex.pro.appointments.uiModels

data class NewAppointmentProviderUIModel(
    val providers: List<ProviderUIModel> = emptyList(),
    val isLoading: Boolean = false
)
