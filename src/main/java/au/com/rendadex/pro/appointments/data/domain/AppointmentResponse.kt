/*
 * Holds one appointment that Gson parses, with its start and end nested as an EventTimeResponse.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

/**
 * The JSON key attendees fills patients, and summary and patients may be null, so callers must
 * check them.
 */
data class AppointmentResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("calendarId")
        val calendarId: String,
        @SerializedName("summary")
        val summary: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("eventTimes")
        val eventTimes: EventTimeResponse,
        @SerializedName("attendees")
        val patients: List<PatientResponse>?
)
