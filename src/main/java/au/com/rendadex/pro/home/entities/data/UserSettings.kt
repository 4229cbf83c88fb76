/*
 * Bundles provider settings, including weekly availability and an appointment-registration flag.
 */
package au.com.rendadex.pro.home.entities.data

data class UserSettings(
    val id: Int,
    val providerNumber: String,
    val appointmentDuration: Int,
    val availableHours: List<AvailableDay>,
    val isRegisteredForAppointments: Boolean
)
