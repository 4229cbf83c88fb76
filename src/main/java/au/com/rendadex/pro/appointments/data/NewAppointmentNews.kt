/*
 * Sealed set of three outcomes: show a message, show a confirmation, or open the appointments
 * list.
 */
package au.com.rendadex.pro.appointments.data

sealed class NewAppointmentNews {
    data class ShowMessageNews(val message: String): NewAppointmentNews()
    data class ShowConfirmationMessage(val message: String): NewAppointmentNews()
    /**
     * Both IDs are plain strings; as a data class, equal IDs give equal instances.
     */
    data class OpenAppointmentsListNews(val providerId: String, val calendarId: String): NewAppointmentNews()
}
