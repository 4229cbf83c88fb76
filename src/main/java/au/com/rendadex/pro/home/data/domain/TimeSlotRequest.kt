/*
 * One time range sent in a request, serialized by Gson.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "start" and "end" map to the integer fields startTime and endTime.
 */
data class TimeSlotRequest(
    @SerializedName("start")
    val startTime: Int,
    @SerializedName("end")
    val endTime: Int
)
