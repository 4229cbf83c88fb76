/*
 * A closed set of time-slot list entry kinds: provider details, a day label, or a start and end
 * time, all as plain strings.
 */
package au.com.rendadex.pro.appointments.uiModels

sealed class AvailableTimeSlotsTypes {

    data class ProviderUIModel(
        val providerNumber: String,
        val picture: String,
        val name: String,
        val modality: String,
        val practiceLocation: String,
    ) : AvailableTimeSlotsTypes()

    data class DaysUIModel(val day: String) : AvailableTimeSlotsTypes()

    data class HoursUIModel(val startTime: String, val endTime: String) : AvailableTimeSlotsTypes()
}
