/*
 * Carries the start and end strings to send, under the JSON keys startDate and endDate.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

data class EventTimesRequest(
        @SerializedName("startDate")
        val startTime: String,
        @SerializedName("endDate")
        val endTime: String
)
