/*
 * Sealed outcomes: show a message, report a calendar connected for a named provider, or open
 * appointment settings.
 */
package au.com.rendadex.pro.appointments.data

sealed class SelectProviderCalendarNews {
    data class ShowMessageNews(val message: String): SelectProviderCalendarNews()
    data class ShowCalendarConnectedNews(val providerName: String): SelectProviderCalendarNews()
    /**
     * Only the provider ID is carried, not a name or calendar ID.
     */
    data class OpenAppointmentSettings(val providerId: String): SelectProviderCalendarNews()
}
