/*
 * Turns one date-time string into a display pair of day text and hour text. Both halves parse the
 * input with the same injected date use case, then format it with the day or the hour formatter
 * respectively.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.FormatDate
import au.com.rendadex.pro.core.qualifiers.FormatDay
import au.com.rendadex.pro.core.qualifiers.FormatHour

import java.util.Date
import java.util.Locale

import javax.inject.Inject

class MapAppointmentDateToUIModelUseCase @Inject constructor(
    private val locale: Locale,
    @FormatDay private val formatDayUseCase: UseCase<Date, String>,
    @FormatDate private val formatDateUseCase: UseCase<String, Date>,
    @FormatHour private val formatHourUseCase: UseCase<Date, String>
) : UseCase<String, @JvmSuppressWildcards Pair<String, String>>() {

    override fun execute(input: String): Pair<String, String> {
        val day: String = getDay(input)
        // Uppercasing follows the injected locale's rules, so if the hour formatter produced
        // "10:30 am" the pair would hold "10:30 AM".
        val hour: String = getHour(input).uppercase(locale)

        return Pair(day, hour)
    }

    private fun getDay(value: String): String {
        return formatDayUseCase.execute(getDate(value))
    }

    private fun getHour(value: String): String {
        return formatHourUseCase.execute(getDate(value))
    }

    /**
     * Called once by getDay and once by getHour, so the input string is parsed twice per execute.
     */
    private fun getDate(value: String): Date {
        return formatDateUseCase.execute(value)
    }
}
