/*
 * Pairs a start time and an end time, both kept as strings.
 */
package au.com.rendadex.pro.appointments.entities.data

data class AvailableHour(val startTime: String, val endTime: String)
