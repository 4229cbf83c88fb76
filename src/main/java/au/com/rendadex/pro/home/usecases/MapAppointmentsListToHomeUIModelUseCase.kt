/*
 * Turns a list of appointments into home-screen items. It sorts them by parsed start time and
 * takes the first one running now as the "current" item and the first one starting later as the
 * "next" item. It then appends a view-appointments entry, so the result holds one to three items,
 * with that entry always last. Parsing, hour formatting and the clock come from injected use
 * cases, so ordering and matching depend on how formatDateUseCase reads the time strings.
 */
package au.com.rendadex.pro.home.usecases

import android.text.format.DateUtils
import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.Patient
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.GetCurrentTime
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

private const val DAY_FORMAT = "EEE, MMM d"

class MapAppointmentsListToHomeUIModelUseCase @Inject constructor(
    private val locale: Locale,
    private val appResources: AppResources,
    @FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @GetCurrentTime private val getCurrentTimeUseCase: UseCase<Unit, Date>
) : UseCase<@JvmSuppressWildcards List<Appointment>, @JvmSuppressWildcards List<AppointmentHomeTypes>>() {
    /**
     * Built once per instance with the injected locale; the pattern gives output such as "Mon, Jan
     * 6" in English.
     */
    private val dayFormat = SimpleDateFormat(DAY_FORMAT, locale)

    override fun execute(input: List<Appointment>): List<AppointmentHomeTypes> {
        val appointments: MutableList<AppointmentHomeTypes> = mutableListOf()
        // Sorting first makes each firstOrNull below pick the earliest-starting match, so when
        // appointments overlap the earlier start wins.
        val sortedAppointments = input.sortedBy { appointment ->
            getDate(appointment.eventTimes.startTime)
        }
        // The clock is read once so that the current and next searches compare against the same
        // instant.
        val currentTime = getCurrentTime()
        val currentAppointment = sortedAppointments.firstOrNull { appointment ->
            val startTime = getDate(appointment.eventTimes.startTime).time
            val endTime = getDate(appointment.eventTimes.endTime).time
            // Both bounds are inclusive, so an appointment ending exactly now still counts as
            // current.
            startTime <= currentTime && endTime >= currentTime
        }
        currentAppointment?.let { appointment ->
            appointments.add(
                AppointmentHomeTypes.AppointmentDetailUiModel(
                    id = appointment.id,
                    calendarId = appointment.calendarId,
                    header = appResources.getString(R.string.current_appointment_text),
                    time = getHour(appointment),
                    day = getDay(appointment),
                    patientName = getPatientName(appointment),
                    comments = getComments(appointment)
                )
            )
        }

        val nextAppointment = sortedAppointments.firstOrNull { appointment ->
            val startTime = getDate(appointment.eventTimes.startTime).time
            // Strict comparison: an appointment starting exactly now is never "next", and so it
            // cannot appear as both current and next.
            startTime > currentTime
        }
        nextAppointment?.let { appointment ->
            appointments.add(
                AppointmentHomeTypes.AppointmentDetailUiModel(
                    id = appointment.id,
                    calendarId = appointment.calendarId,
                    header = appResources.getString(R.string.next_appointment_text),
                    time = getHour(appointment),
                    day = getDay(appointment),
                    patientName = getPatientName(appointment),
                    comments = getComments(appointment)
                )
            )
        }
        // Added unconditionally, so an empty input yields a one-item list.
        appointments.add(
            AppointmentHomeTypes.AppointmentViewUiModel(
                appointmentsText = appResources.getString(R.string.view_appointments_text)
            )
        )
        return appointments
    }


    private fun getHour(appointment: Appointment): String {
        val date = getDate(appointment.eventTimes.startTime)
        // Upper-casing uses the injected locale, e.g. a formatted "9:30 am" becomes "9:30 AM".
        return formatHourUseCase.execute(date).uppercase(locale)
    }

    private fun getDay(appointment: Appointment): String {
        val date = getDate(appointment.eventTimes.startTime)
        val isToday = DateUtils.isToday(date.time)
        // Shifting back one day turns a date tomorrow into one today, e.g. tomorrow 10:00 minus
        // 24h is today 10:00, so isToday then returns true.
        val isTomorrow = DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS)

        // Today is checked before tomorrow, and any other date falls through to the "EEE, MMM d"
        // format.
        return when {
            isToday -> {
                appResources.getString(R.string.today)
            }
            isTomorrow -> {
                appResources.getString(R.string.tomorrow)
            }
            else -> toDay(date)
        }
    }

    private fun getPatientName(appointment: Appointment): String {
        // Only the first patient is shown; an empty patients list makes first() throw
        // NoSuchElementException.
        val patient: Patient = appointment.patients.first()
        return "${patient.firstName} ${patient.lastName}"
    }

    private fun getComments(appointment: Appointment): String {
        // A null summary and an empty one both fall back to the placeholder string.
        val comments = appointment.summary.orEmpty()
        return if (comments.isNotEmpty()) {
            comments
        } else {
            appResources.getString(R.string.commetns_appointments_empty)
        }
    }

    private fun getCurrentTime(): Long {
        return getCurrentTimeUseCase.execute(Unit).time
    }

    private fun getDate(value: String): Date {
        return formatDateUseCase.execute(value)
    }

    private fun toDay(date: Date): String = dayFormat.format(date)
}
