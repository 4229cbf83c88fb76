/*
 * Holds a start value and an end value, both Int, for one slot.
 */
package au.com.rendadex.pro.home.entities.data

data class TimeSlot(
        val startTime: Int,
        val endTime: Int
)
