/*
 * Holds an appointment's start and end as strings read from the JSON keys startDate and endDate.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

data class EventTimeResponse(
        @SerializedName("startDate")
        val startTime: String,
        @SerializedName("endDate")
        val endTime: String
)
