/*
 * Request-side availability for one weekday, serialized by Gson.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "items" holds the slot list, exposed here as timeSlots.
 */
data class AvailableDayRequest(
    @SerializedName("dayOfWeek")
    val dayOfWeek: String,
    @SerializedName("items")
    val timeSlots: List<TimeSlotRequest>
)
