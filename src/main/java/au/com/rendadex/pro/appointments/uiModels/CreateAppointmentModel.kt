/*
 * Bundles the details needed to create an appointment as plain strings, start and end times
 * included; every field is required and non-null.
 */
package au.com.rendadex.pro.appointments.uiModels

data class CreateAppointmentModel(
    val providerNumber: String,
    val summary: String,
    val calendarId: String,
    val patientFirstName: String,
    val patientLastName: String,
    val mobileNumber: String,
    val emailAddress: String,
    val startTime: String,
    val endTime: String
)
