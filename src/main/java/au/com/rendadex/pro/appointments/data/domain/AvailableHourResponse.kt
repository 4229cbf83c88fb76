/*
 * Holds one free time slot, with its start and end kept as raw strings.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

data class AvailableHourResponse(
        @SerializedName("start")
        val startTime: String,
        @SerializedName("end")
        val endTime: String
)
