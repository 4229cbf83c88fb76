/*
 * Identifies one event by provider number, calendar id and event id.
 */
package au.com.rendadex.pro.appointments.entities.data

data class CalendarEvent(
    val providerNumber: String,
    val calendarId: String,
    val eventId: String,
)
