/*
 * Ties a named provider to a calendar event and implements java.io.Serializable so instances can
 * be written to object streams.
 */
package au.com.rendadex.pro.appointments.entities.data

import java.io.Serializable

data class ProviderAppointment(
    val providerNumber: String,
    val providerName: String,
    val calendarId: String,
    val eventId: String
): Serializable
