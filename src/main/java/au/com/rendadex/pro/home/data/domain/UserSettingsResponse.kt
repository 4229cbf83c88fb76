/*
 * Gson model of a user's settings parsed from a response. availableHours holds
 * AvailableDayResponse entries, and each entry holds TimeSlotResponse ranges.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

data class UserSettingsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("providerNumber")
    val providerNumber: String,
    @SerializedName("appointmentDuration")
    val appointmentDuration: Int,
    @SerializedName("availableHours")
    val availableHours: List<AvailableDayResponse>,
    @SerializedName("isRegisteredForAppointments")
    val isRegisteredForAppointments: Boolean
)
