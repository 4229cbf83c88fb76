/*
 * Holds an event's start and end times as plain strings.
 */
package au.com.rendadex.pro.appointments.entities.data

data class EventTime(
    val startTime: String,
    val endTime: String
)
