/*
 * Forms the body that Gson serialises to create an appointment, nesting patients and times.
 */
package au.com.rendadex.pro.appointments.data.domain

import com.google.gson.annotations.SerializedName

/**
 * patient is written under the JSON key attendees, the same key AppointmentResponse reads back.
 */
data class CreateAppointmentRequest(
        @SerializedName("calendarId")
        val calendarId: String,
        @SerializedName("summary")
        val summary: String,
        @SerializedName("attendees")
        val patient: List<PatientRequest>,
        @SerializedName("eventTimes")
        val eventTimes: EventTimesRequest
)
