/*
 * Sealed one-off outputs for an available-times screen; appointment creation carries provider,
 * calendar and time strings.
 */
package au.com.rendadex.pro.appointments.data

sealed class AvailableTimesNews {

    data class ShowMessageNews(val message: String) : AvailableTimesNews()

    data class CreateAppointmentNews(val providerNumber: String, val calendarId: String, val startTime: String, val endTime: String) : AvailableTimesNews()

}
