/*
 * Builds the calendar-link URL from the injected base URL, a fixed path, and query parameters for
 * provider number, device time zone and modality name, then wraps the result in a Single. The time
 * zone is read synchronously from an injected use case, so it is taken at execute time rather than
 * at subscription.
 */
package au.com.rendadex.pro.appointments.usecases

import android.net.Uri

import au.com.rendadex.pro.base.data.ProviderModality
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.qualifiers.GetBaseUrlLinkCalendar
import au.com.rendadex.pro.core.qualifiers.GetDeviceTimeZone

import io.reactivex.Single

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

class GetLinkCalendarUrlUseCase @Inject constructor(
    @GetBaseUrlLinkCalendar private val baseUrl: String,
    @GetDeviceTimeZone private val getDeviceTimeZoneUseCase: UseCase<Unit, String>
) : SingleUseCase<ProviderModality, String>() {

    override fun execute(input: ProviderModality): Single<String> {
        val timeZone: String = getDeviceTimeZoneUseCase.execute(Unit)

        val linkCalendarUri = Uri.parse(baseUrl)
            .buildUpon()
            .path("Liveappointments/IndexAsync")
            .appendQueryParameter("providerNumber", input.providerNumber)
            .appendQueryParameter("TimeZone", timeZone)
            .appendQueryParameter("modalityname", input.modality)
            .build()

        // An invalid URL yields an empty string
        val linkCalendarUrl = try {
            URL(linkCalendarUri.toString()).toString()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            ""
        }

        // Single.just emits the already computed string and never signals an error, so callers
        // must check for the empty string instead.
        return Single.just(linkCalendarUrl)
    }

}
