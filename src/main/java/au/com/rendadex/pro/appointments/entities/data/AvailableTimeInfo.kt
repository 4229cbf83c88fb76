/*
 * Holds provider and calendar identifiers, plus optional start and end dates that default to null.
 */
package au.com.rendadex.pro.appointments.entities.data

data class AvailableTimeInfo(
    val providerNumber: String,
    val calendarId: String,
    val startDate: String? = null,
    val endDate: String? = null,
)
