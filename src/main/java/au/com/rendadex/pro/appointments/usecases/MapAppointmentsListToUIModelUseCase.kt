/*
 * Turns a flat list of appointments into a sectioned list for display. Appointments are sorted by
 * parsed start time, then grouped by month text and by day text, and each one becomes a row with
 * its time range and its first patient. createAppointmentsList then flattens the nested maps into
 * month headers, day headers and rows. Each start or end string is parsed again by the injected
 * date use case every time a month, day or hour is needed.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.Patient
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentDateUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentMonthUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.FormatMonth
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MapAppointmentsListToUIModelUseCase @Inject constructor(
    private val locale: Locale,
    @FormatDay private val formatDayUseCase: UseCase<Date, String>,
    @FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @FormatMonth private val formatMonthUseCase: UseCase<Date, String>
) : UseCase<@JvmSuppressWildcards List<Appointment>, @JvmSuppressWildcards List<AppointmentsListTypes>>() {

    override fun execute(input: List<Appointment>): List<AppointmentsListTypes> {
        // Sorting first matters because groupBy keeps keys in first-seen order, and mapKeys and
        // mapValues keep that order too, so months and days come out in chronological order.
        return input
            .sortedBy { getDate(it.eventTimes.startTime) }
            .groupBy { getMonth(it.eventTimes.startTime) }
            .mapKeys { AppointmentMonthUIModel(it.key) }
            .mapValues { monthEntry ->
                monthEntry.value.groupBy { getDay(it.eventTimes.startTime) }
                    .mapKeys { AppointmentDateUIModel(it.key.toString()) }
                    .mapValues { dateEntry ->
                        dateEntry.value.map {
                            // first() throws NoSuchElementException when an appointment has no
                            // patients; only the first patient's name and mobile number are shown.
                            val patient = it.patients.first()
                            AppointmentUIModel(
                                it.id,
                                formatHour(it),
                                it.calendarId,
                                getPatientName(patient),
                                patient.mobileNumber
                            )
                        }
                    }
            }.run {
                createAppointmentsList(this)
            }
    }

    private fun createAppointmentsList(
        appointments: Map<AppointmentMonthUIModel, Map<AppointmentDateUIModel, List<AppointmentUIModel>>>
    ): List<AppointmentsListTypes> {
        // The output order is a month header, then for each of its days the day header followed by
        // that day's rows.
        return ArrayList<AppointmentsListTypes>().also { list ->
            appointments.forEach { month ->
                list.add(month.key)
                month.value.forEach { date ->
                    list.add(date.key)
                    list.addAll(date.value)
                }
            }
        }
    }

    private fun getPatientName(patient: Patient) = "${patient.firstName} ${patient.lastName}"
    /**
     * If the hour format gives "9:00 am" and "9:30 am", the row shows "9:00 AM - 9:30 AM"; the
     * case change uses the injected locale.
     */
    private fun formatHour(appointment: Appointment) =
        "${getHour(appointment.eventTimes.startTime)} - ${getHour(appointment.eventTimes.endTime)}".uppercase(
            locale
        )

    /**
     * Parses the raw start or end text; getMonth, getDay and getHour each call it again rather
     * than reusing an earlier result.
     */
    private fun getDate(value: String) = formatDateUseCase.execute(value)
    private fun getMonth(value: String) = formatMonthUseCase.execute(getDate(value))
    private fun getDay(value: String) = formatDayUseCase.execute(getDate(value))
    private fun getHour(value: String) = formatHourUseCase.execute(getDate(value))
}
