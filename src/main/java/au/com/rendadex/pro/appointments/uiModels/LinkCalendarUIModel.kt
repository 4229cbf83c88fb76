/*
 * Carries only a loading flag, false by default, so no-argument construction means idle.
 */
package au.com.rendadex.pro.appointments.uiModels

data class LinkCalendarUIModel(
    val isLoading: Boolean = false
)
