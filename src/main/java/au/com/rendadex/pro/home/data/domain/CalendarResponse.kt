/*
 * Gson model of a calendar entry read from a response.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay as raw strings, so accessRole values are not checked here.
 */
data class CalendarResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("accessRole")
    val accessRole: String
)
