/*
 * Maps an optional account-details value to the provider name of the billing entity whose provider
 * number equals the given input.
 */
package au.com.rendadex.pro.profile.repositories

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import io.reactivex.functions.Function

class ProviderNameMapper(private val input: String) : Function<Optional<ProAccountsDetails>, String> {

    /**
     * Any value other than Some, such as an absent value, maps to an empty string.
     */
    override fun apply(it: Optional<ProAccountsDetails>) =
        when (it) {
            is Some -> {
                // With entities numbered A, B and B and input B, the first B entity's name is
                // returned.
                it.value.billingEntities.firstOrNull {
                    it.providerNumber == input
                }?.providerName.toString()
            }
            else -> {
                ""
            }
        }
}
