/*
 * Describes one patient sent as an attendee inside CreateAppointmentRequest.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null strings, so each value must be supplied when it is built.
 */
data class PatientRequest(
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("mobileNumber")
        val mobileNumber: String,
        @SerializedName("emailAddress")
        val emailAddress: String
)
