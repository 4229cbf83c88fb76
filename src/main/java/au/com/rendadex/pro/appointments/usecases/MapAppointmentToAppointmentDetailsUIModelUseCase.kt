/*
 * Converts an Appointment into an ordered list of detail rows for display: first name, last name,
 * mobile, email, date, time, length and comments. Labels come from string resources and patient
 * fields from the first patient. Date, time and length are derived from the event times through
 * injected formatting and length use cases. Rows given a non-zero icon become icon models and the
 * others plain info models, and the comments row always ends the list.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.EventTime
import au.com.rendadex.pro.appointments.entities.data.Patient
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentLength
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes.AppointmentInfoCommentsUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes.AppointmentInfoIconUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes.AppointmentInfoUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatHour

import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MapAppointmentToAppointmentDetailsUIModelUseCase @Inject constructor(
    private val locale: Locale,
    private val appResources: AppResources,
    @FormatDay private val formatDayUseCase: UseCase<Date, String>,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @GetAppointmentLength private val getAppointmentLengthUseCase: UseCase<EventTime, Int>
) : UseCase<Appointment, @JvmSuppressWildcards List<AppointmentDetailsTypes>>() {

    override fun execute(input: Appointment): List<AppointmentDetailsTypes> {
        // first() throws NoSuchElementException when the appointment has no patients, and any
        // further patients are ignored.
        val appointmentPatient: Patient = input.patients.first()
        // The length comes from the injected use case's start and end difference, and its number
        // is inserted as text into the length row's resource string.
        val appointmentLength: Int = getAppointmentLength(input.eventTimes)

        // List order is display order. Eight rows are always produced even when fields are empty,
        // and a null summary becomes an empty comment.
        return listOf(
            get(title = appResources.getString(R.string.appointment_detail_patient_name_label),
                content = appointmentPatient.firstName),
            get(title = appResources.getString(R.string.appointment_detail_patient_last_name_label),
                content = appointmentPatient.lastName),
            get(title = appResources.getString(R.string.appointment_detail_mobile_label),
                content = appointmentPatient.mobileNumber,
                icon = R.drawable.ic_phone),
            get(title = appResources.getString(R.string.appointment_detail_email_label),
                content = appointmentPatient.emailAddress,
                icon = R.drawable.ic_email),
            get(title = appResources.getString(R.string.appointment_detail_date_label),
                content = getDay(input.eventTimes.startTime)),
            get(title = appResources.getString(R.string.appointment_detail_time_label),
                content = getHour(input.eventTimes.startTime)),
            get(title = appResources.getString(R.string.appointment_detail_length_label),
                content = appResources.getString(R.string.appointment_settings_length_content,
                    appointmentLength.toString())),
            AppointmentInfoCommentsUIModel(label = appResources.getString(R.string.appointment_detail_comments_label),
                data = input.summary.orEmpty()))
    }

    private fun getAppointmentLength(eventTimes: EventTime): Int {
        return getAppointmentLengthUseCase.execute(eventTimes)
    }

    /**
     * An icon of 0 means no icon. Rows built without an icon argument become
     * AppointmentInfoUIModel, while the phone and email rows become AppointmentInfoIconUIModel.
     */
    private fun get(title: String, content: String, icon: Int = 0): AppointmentDetailsTypes {
        return if (icon != 0) AppointmentInfoIconUIModel(
            label = title,
            data = content,
            icon = icon
        ) else AppointmentInfoUIModel(label = title, data = content)
    }

    /**
     * The hour is uppercased with the injected locale, the same treatment the date-pair mapper
     * applies to its hour text.
     */
    private fun getHour(value: String): String {
        return formatHourUseCase.execute(getDate(value)).uppercase(locale)
    }

    /**
     * Shared by getDay and getHour, so the start time is parsed separately for the date row and
     * the time row.
     */
    private fun getDate(value: String): Date {
        return formatDateUseCase.execute(value)
    }

    private fun getDay(value: String): String {
        return formatDayUseCase.execute(getDate(value))
    }

}
