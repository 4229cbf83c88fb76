/*
 * Row types for a list: a header holding the provider count as a String, and an item holding one
 * provider's display fields.
 */
package au.com.rendadex.pro.appointments.uiModels

/**
 * Being sealed, a when over these rows can cover both subtypes without an else branch.
 */
sealed class SelectProviderTypes {
    data class SelectProviderHeader(
        val numberProviders: String
    ) : SelectProviderTypes()

    data class SelectProviderItem(
        val providerNumber: String,
        val image: String,
        val providerName: String,
        val modality: String,
        val practiceName: String,
        val isLinked: Boolean,
    ) : SelectProviderTypes()
}
