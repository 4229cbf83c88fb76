/*
 * Sealed event type whose only case carries a whole SelectProviderItem, not just an ID.
 */
package au.com.rendadex.pro.appointments.data

import au.com.rendadex.pro.appointments.uiModels.SelectProviderTypes

sealed class SelectProviderEvents {
    data class SelectProvider(val provider: SelectProviderTypes.SelectProviderItem): SelectProviderEvents()
}
