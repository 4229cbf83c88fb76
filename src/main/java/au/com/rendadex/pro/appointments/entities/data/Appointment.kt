/*
 * Holds one calendar appointment with an optional summary, its status, times and patient list.
 */
package au.com.rendadex.pro.appointments.entities.data

data class Appointment(
    val id: String,
    val summary: String?,
    val status: String,
    val calendarId: String,
    val eventTimes: EventTime,
    val patients: List<Patient>
)
