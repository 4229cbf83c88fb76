/*
 * Groups a minimum time and a maximum time with a list of available hour slots.
 */
package au.com.rendadex.pro.appointments.entities.data

data class AvailableTimes(val minTime: String, val maxTime: String, val availableHours: List<AvailableHour>)
