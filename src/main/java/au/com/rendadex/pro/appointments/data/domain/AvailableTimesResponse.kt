/*
 * Holds the queried time range and the free slots found within it.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys timeMin and timeMax fill mintTime and maxTime.
 */
data class AvailableTimesResponse(
        @SerializedName("timeMin")
        val mintTime: String,
        @SerializedName("timeMax")
        val maxTime: String,
        @SerializedName("availableTimes")
        val availableTimes: List<AvailableHourResponse>
)
