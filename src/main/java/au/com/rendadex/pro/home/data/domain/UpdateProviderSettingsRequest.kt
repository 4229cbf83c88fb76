/*
 * Gson request body for updating provider settings. It has the same fields and JSON keys as
 * UserSettingsResponse, but availableHours holds AvailableDayRequest entries instead of the
 * response types.
 */
package au.com.rendadex.pro.home.data.domain

import com.google.gson.annotations.SerializedName

data class UpdateProviderSettingsRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("providerNumber")
    val providerNumber: String,
    @SerializedName("appointmentDuration")
    val appointmentDuration: Int,
    @SerializedName("availableHours")
    val availableHours: List<AvailableDayRequest>,
    @SerializedName("isRegisteredForAppointments")
    val isRegisteredForAppointments: Boolean
)
