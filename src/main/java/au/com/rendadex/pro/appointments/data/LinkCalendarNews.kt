/*
 * Sealed set of three calendar-linking outcomes: show a message, show a confirmation, or open a
 * URL.
 */
package au.com.rendadex.pro.appointments.data

sealed class LinkCalendarNews {
    data class ShowMessageNews(val message: String): LinkCalendarNews()
    data class OpenWebView(val url: String): LinkCalendarNews()
    data class ShowConfirmationMessage(val message: String): LinkCalendarNews()
}
