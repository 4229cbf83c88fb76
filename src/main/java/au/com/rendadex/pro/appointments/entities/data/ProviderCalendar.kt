/*
 * Carries calendar query inputs: provider and calendar ids, optional dates and search text, page
 * number, reset flag.
 */
package au.com.rendadex.pro.appointments.entities.data

data class ProviderCalendar(
    val providerNumber: String = "",
    val calendarId: String = "",
    val startDate: String? = null,
    val endDate: String? = null,
    val currentPage: Int = 1,
    val searchText: String? = null,
    val clearCurrentList: Boolean = false
)
