/*
 * Results for the appointments list: detail opening carries the ProviderAppointment rather than a
 * UI model, new bookings need provider number and calendar id, plus messages, a loading flag and a
 * keyboard-hide signal.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment

sealed class AppointmentsListNews {

    data class OpenAppointmentDetailNews(val providerAppointment: ProviderAppointment): AppointmentsListNews()
    data class OpenNewAppointmentProviderNews(val providerNumber: String, val calendarId: String): AppointmentsListNews()
    data class ShowMessageNews(val message: String): AppointmentsListNews()
    data class IsFetchingDataNews(val isFetchingData: Boolean): AppointmentsListNews()
    object HideKeyboardNews: AppointmentsListNews()
}
