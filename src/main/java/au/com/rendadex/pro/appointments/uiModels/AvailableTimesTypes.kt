/*
 * A closed set of available-times entries: a month, a date, or a group of hours.
 */
package au.com.rendadex.pro.appointments.uiModels

sealed class AvailableTimesTypes {

    data class MonthUIModel(val month: String) : AvailableTimesTypes()

    data class DateUIModel(val date: String) : AvailableTimesTypes()

    data class AvailableHours(val times: List<HourAvailableUIModel>) : AvailableTimesTypes()
}
