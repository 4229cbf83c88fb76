/*
 * Holds a patient's first and last name, mobile number and email, each read by Gson from the JSON
 * key of the same name.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

data class PatientResponse(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("emailAddress")
    val emailAddress: String
)
