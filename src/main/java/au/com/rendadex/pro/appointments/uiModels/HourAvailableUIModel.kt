/*
 * Holds a slot's start and end, each as separate time and date strings, all required.
 */
package au.com.rendadex.pro.appointments.uiModels

data class HourAvailableUIModel(
    val startTime: String,
    val endTime: String,
    val startTimeDate: String,
    val endTimeDate: String
)
