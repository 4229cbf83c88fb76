/*
 * Response-side availability for one weekday, parsed by Gson.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

/**
 * The slot list arrives under the JSON key "items" and is read into timeSlots.
 */
data class AvailableDayResponse(
    @SerializedName("dayOfWeek")
    val dayOfWeek: String,
    @SerializedName("items")
    val timeSlots: List<TimeSlotResponse>
)
