/*
 * Sealed event type whose only case selects a provider by string ID.
 */
package au.com.rendadex.pro.appointments.data

sealed class NewAppointmentProviderEvents {
    data class SelectProviderEvent(val providerId: String): NewAppointmentProviderEvents()
}
