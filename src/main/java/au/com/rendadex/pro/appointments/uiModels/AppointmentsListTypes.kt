/*
 * Closed set of entry kinds that one flat appointments list can mix: month and date headers,
 * appointment rows, and a message-with-action entry. A when over the sealed class can branch on
 * each kind without an else.
 */
package au.com.rendadex.pro.appointments.uiModels

sealed class AppointmentsListTypes {
    data class AppointmentMonthUIModel(val month: String) : AppointmentsListTypes()
    data class AppointmentDateUIModel(val date: String) : AppointmentsListTypes()
    /**
     * Only this kind has an id and calendarId, so it is the only entry that identifies a
     * particular appointment.
     */
    data class AppointmentUIModel(
        val id: String,
        val hour: String,
        val calendarId: String,
        val patientName: String,
        val mobile: String
    ) : AppointmentsListTypes()

    data class AppointmentsNotAvailableUIModel(val message: String, val action: String) :
        AppointmentsListTypes()
}
