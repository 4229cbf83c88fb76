/*
 * Builds the list shown when an appointment search returns nothing. With a null or empty search
 * date it holds one not-available item with generic texts. With a date, it parses that date in the
 * filter format and adds a month header, a day header and a not-available item whose first text
 * names that day. Month and day texts come from injected formatters of the same kind as those the
 * filled list uses.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentDateUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentMonthUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes.AppointmentsNotAvailableUIModel
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.DateFilterFormat
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatMonth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MapEmptyListAppointmentsToUIModelUseCase @Inject constructor(
    locale: Locale,
    private val appResources: AppResources,
    @FormatDay private val formatDayUseCase: UseCase<Date, String>,
    @FormatMonth private val formatMonthUseCase: UseCase<Date, String>,
    @DateFilterFormat dateFilterFormat: String
) : UseCase<String?, @JvmSuppressWildcards List<AppointmentsListTypes>>() {

    private val dateFormat = SimpleDateFormat(dateFilterFormat, locale)

    override fun execute(input: String?): List<AppointmentsListTypes> {
        val emptyList = mutableListOf<AppointmentsListTypes>()

        if (input.isNullOrEmpty()) {
            emptyList.add(
                AppointmentsNotAvailableUIModel(
                    appResources.getString(R.string.appointment_list_not_found),
                    appResources.getString(R.string.appointment_list_search_again)
                )
            )
        } else {
            val date = toDate(input)
            emptyList.add(AppointmentMonthUIModel(getMonth(date)))
            // Kept in a variable so the message below quotes exactly the day text shown in the
            // header.
            val dateItem = AppointmentDateUIModel(getDay(date))
            emptyList.add(dateItem)
            emptyList.add(
                AppointmentsNotAvailableUIModel(
                    appResources.getString(
                        R.string.appointment_list_date_search_not_fount,
                        dateItem.date
                    ),
                    appResources.getString(R.string.appointment_list_search_again)
                )
            )
        }
        return emptyList
    }

    /**
     * A null result falls back to the current date; text that doesn't match the pattern makes
     * parse throw ParseException instead.
     */
    private fun toDate(value: String) = dateFormat.parse(value) ?: Date()
    private fun getMonth(value: Date) = formatMonthUseCase.execute(value)
    private fun getDay(value: Date) = formatDayUseCase.execute(value)
}
