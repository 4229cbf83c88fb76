/*
 * Sealed set of one-off outputs for an appointments settings screen; each subclass carries the
 * text or identifiers it needs.
 */
package au.com.rendadex.pro.appointments.data

sealed class AppointmentsSettingsNews {

    data class ShowDisconnectCalendarNews(val message: String) : AppointmentsSettingsNews()

    data class ShowMessageNews(val message: String) : AppointmentsSettingsNews()

    /**
     * Carries the provider number and modality as plain strings.
     */
    data class OpenLinkCalendarNews(val providerNumber: String, val modality: String) : AppointmentsSettingsNews()

}
