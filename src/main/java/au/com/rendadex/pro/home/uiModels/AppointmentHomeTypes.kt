/*
 * Closed set of appointment home item models, so a when over them can be exhaustive.
 */
package au.com.rendadex.pro.home.uiModels

sealed class AppointmentHomeTypes {

    data class AppointmentViewUiModel(
        val appointmentsText: String
    ) : AppointmentHomeTypes()

    /**
     * Display text plus the ids of the appointment and its calendar.
     */
    data class AppointmentDetailUiModel(
        val id: String,
        val calendarId: String,
        val header: String,
        val time: String,
        val day: String,
        val patientName: String,
        val comments: String
    ) : AppointmentHomeTypes()
}
