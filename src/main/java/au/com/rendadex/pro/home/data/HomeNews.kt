/*
 * Defines a closed set of one-shot events, each a subtype of HomeNews, such as a message, a screen
 * to open, a permission check or an exit alert. Because the class is sealed, a `when` over
 * HomeNews can cover every case without an else branch.
 */
package au.com.rendadex.pro.home.data

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment

sealed class HomeNews {
    /**
     * Because practiceDetails defaults to an empty list, callers can pass only the practitioner
     * name.
     */
    data class LoadPractitionerDetailsNews(
        val practitionerName: String,
        val practiceDetails: List<ProAccountsDetails> = emptyList()
    ) : HomeNews()

    data class ShowMessageNews(val message: String) : HomeNews()
    data class OpenAppointmentDetailsNews(val providerAppointment: ProviderAppointment) : HomeNews()
    data class OpenAppointmentsListNews(val providerId: String, val calendarId: String) : HomeNews()
    data class OpenCreateAppointmentNews(val providerId: String, val calendarId: String) : HomeNews()
    data class OpenLinkCalendarNews(val providerNumber: String, val modality: String) : HomeNews()

    /**
     * Events with no payload are single shared objects, so two emissions of the same one are
     * equal.
     */
    object OpenProvidersCalendarNews : HomeNews()

    object OpenTransactionsListNews : HomeNews()

    object CheckPermissionToInviteContactsNews : HomeNews()

    object OpenAddProviderNews : HomeNews()

    object OpenUserDetailsNews : HomeNews()

    object OpenChooseClaimNews : HomeNews()

    object OpenBankDetailsNews : HomeNews()

    object ShowExitAlertNews : HomeNews()
}
