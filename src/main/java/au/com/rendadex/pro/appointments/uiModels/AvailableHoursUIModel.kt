/*
 * Holds a loading flag and time-slot entries, false and empty by default.
 */
package au.com.rendadex.pro.appointments.uiModels

data class AvailableHoursUIModel(val isLoading: Boolean = false, val availableTimeSlotsInfo: List<AvailableTimeSlotsTypes> = emptyList())
