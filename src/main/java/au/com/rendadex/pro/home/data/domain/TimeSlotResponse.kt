/*
 * One time range read from a response, parsed by Gson.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

/**
 * Reads JSON "start" and "end" into the integer fields startTime and endTime.
 */
data class TimeSlotResponse(
    @SerializedName("start")
    val startTime: Int,
    @SerializedName("end")
    val endTime: Int
)
