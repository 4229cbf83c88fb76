/*
 * Describes one provider through five string fields; each has a default, so any may be omitted.
 */
package au.com.rendadex.pro.appointments.uiModels

data class ProviderUIModel(
    val providerNumber: String = "",
    val image: String = "",
    val providerName: String = "",
    val modality: String = "",
    val practiceName: String = ""
)
