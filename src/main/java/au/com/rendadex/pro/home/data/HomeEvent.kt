/*
 * Closed set of home screen actions, so a when over HomeEvent can cover every case; most are
 * singleton objects without data.
 */
package au.com.rendadex.pro.home.data

sealed class HomeEvent {

    object CalendarAction : HomeEvent()
    object RemoveItemAction : HomeEvent()
    object AddProviderAction : HomeEvent()
    object NoneAction : HomeEvent()
    object OpenBankDetailsAction : HomeEvent()
    object ChooseClaimAction : HomeEvent()
    object InviteAndShowContactsAction: HomeEvent()
    object OpenTransactionsListAction : HomeEvent()
    object OpenAppointmentsList : HomeEvent()

    /**
     * This and the next action are the only ones carrying data, each as two string ids.
     */
    data class OpenNewAppointmentAction(val providerNumber: String, val calendarId: String) : HomeEvent()
    data class OpenAppointmentDetail(val calendarId: String, val eventId: String) : HomeEvent()
}
