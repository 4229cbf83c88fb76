/*
 * Home screen state whose defaults mean not loading, no network error and empty homeOptions.
 */
package au.com.rendadex.pro.home.uiModels

data class HomeUIModel(
    val isLinkCalendarEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isMenuEnabled: Boolean = true,
    val errorNetwork: Boolean = false,
    val homeOptions: List<HomeType> = emptyList()
)
