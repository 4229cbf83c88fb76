/*
 * Holds one weekday label together with the time slots listed for it.
 */
package au.com.rendadex.pro.home.entities.data

data class AvailableDay(
        val dayOfWeek: String,
        val timeSlots: List<TimeSlot>
)
