/*
 * Closed set of labelled text entries for appointment details; because the class is sealed, a when
 * over it can handle all three kinds without an else branch.
 */
package au.com.rendadex.pro.appointments.uiModels

sealed class AppointmentDetailsTypes {
    data class AppointmentInfoUIModel(val label: String, val data: String) :
        AppointmentDetailsTypes()

    /**
     * Only this kind carries an icon; callers that omit it get -1.
     */
    data class AppointmentInfoIconUIModel(val label: String, val data: String, val icon:Int=-1) :
        AppointmentDetailsTypes()

    data class AppointmentInfoCommentsUIModel(val label: String, val data: String) :
        AppointmentDetailsTypes()
}
