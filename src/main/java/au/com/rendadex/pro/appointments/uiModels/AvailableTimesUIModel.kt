/*
 * Keeps the full and filtered available-times lists side by side, plus a loading flag.
 */
package au.com.rendadex.pro.appointments.uiModels

data class AvailableTimesUIModel(
    val availableTimes: List<AvailableTimesTypes> = emptyList(),
    val filteredAvailableTimes: List<AvailableTimesTypes> = emptyList(),
    val isLoading: Boolean = false
)
