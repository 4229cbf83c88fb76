/*
 * Detail screen events; the single case carries a patient's mobile number to call.
 */
package au.com.rendadex.pro.appointments.data

sealed class AppointmentDetailEvents {
    data class CallPatientEvent(val mobileNumber: String): AppointmentDetailEvents()
}
