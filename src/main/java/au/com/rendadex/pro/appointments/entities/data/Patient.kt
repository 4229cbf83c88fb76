/*
 * Holds a patient's name, mobile number and email address, all as non-null strings.
 */
package au.com.rendadex.pro.appointments.entities.data

data class Patient(
    val firstName: String,
    val lastName: String,
    val mobileNumber: String,
    val emailAddress: String
)
