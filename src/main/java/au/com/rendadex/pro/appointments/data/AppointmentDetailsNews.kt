/*
 * Results for the appointment detail screen: a message to show, a number to dial, or a
 * cancellation message.
 */
package au.com.rendadex.pro.appointments.data

sealed class AppointmentDetailsNews {
    data class ShowMessageNews(val message: String): AppointmentDetailsNews()
    data class CallPatientNews(val mobileNumber: String): AppointmentDetailsNews()
    data class CancelAppointmentNews(val message: String): AppointmentDetailsNews()
}
