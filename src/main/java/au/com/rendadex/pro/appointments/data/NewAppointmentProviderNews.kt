/*
 * Sealed outcomes: show a message, or create a new appointment for a provider and calendar ID
 * pair.
 */
package au.com.rendadex.pro.appointments.data

sealed class NewAppointmentProviderNews {
    data class ShowMessageNews(val message: String): NewAppointmentProviderNews()
    data class CreateNewAppointmentNews(val providerId: String, val calendarId: String): NewAppointmentProviderNews()
}
