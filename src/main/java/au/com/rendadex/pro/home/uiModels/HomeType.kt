/*
 * Closed set of home screen item shapes, each exposing a HomeEvent through action; HeaderHome and
 * AppointmentsModule keep the default NoneAction, and the other items supply their own.
 */
package au.com.rendadex.pro.home.uiModels

import au.com.rendadex.pro.home.data.HomeEvent

sealed class HomeType(open val action: HomeEvent = HomeEvent.NoneAction) {
    data class HeaderHome(val greeting: String) :
        HomeType()

    data class AppointmentsModule(val appointments: List<AppointmentHomeTypes> = emptyList()) :
        HomeType()

    /**
     * Holds two separate events: action for the item and removeItemAction.
     */
    data class LinkCalendarItem(
        val image: Int = -1,
        val header: String,
        val content: String,
        override val action: HomeEvent,
        val removeItemAction: HomeEvent
    ) : HomeType()

    data class SingleItemView(
        val image: Int = -1,
        val header: String,
        val content: String,
        val isEnabled: Boolean = true,
        override val action: HomeEvent
    ) : HomeType(action = action)

    /**
     * Has fields for two items, each with its own visibility flag; action goes with the first item
     * and actionSecondItem with the second.
     */
    data class RowItemView(
        val firsImage: Int = -1,
        val firstHeader: String,
        val firstContent: String,
        val isFirstItemVisible: Boolean = true,
        val secondImage: Int = -1,
        val secondHeader: String,
        val secondContent: String,
        val isSecondItemVisible: Boolean = true,
        val isEnabled: Boolean = true,
        override val action: HomeEvent,
        val actionSecondItem: HomeEvent
    ) : HomeType()
}
