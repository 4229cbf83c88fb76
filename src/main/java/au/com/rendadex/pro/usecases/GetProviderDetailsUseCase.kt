/*
 * Builds a ProviderDetails for one provider number by joining the stored profile with that
 * provider's avatar. The profile and the selected practice are read from SharedPrefUtil inside
 * execute. The avatar Single from the injected GetProviderImage use case is then mapped into the
 * result. The selected practice decides which billing entities are searched, and the provider
 * number passed in both fetches the image and picks the entity.
 */
package au.com.rendadex.pro.usecases

import android.content.Context
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.core.qualifiers.GetProviderImage
import au.com.rendadex.pro.util.PracticeSelectedUtil
import au.com.rendadex.pro.util.SharedPrefUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class GetProviderDetailsUseCase @Inject constructor(
        @ApplicationContext private val context: Context,
        @GetProviderImage private val getProviderImageUseCase: SingleUseCase<String,String>
) : SingleUseCase<String, ProviderDetails>() {
    override fun execute(input: String): Single<ProviderDetails> =
            SharedPrefUtil.loadProviderDetails(context).let { providerDetails ->
                val selectedProAccountDetails = getSelectedProAccountDetails(providerDetails)
                getProviderImageUseCase.execute(input)
                        .map { providerAvatar ->
                            selectedProAccountDetails.billingEntities
                                    .filter { it.providerNumber == input }
                                    .first()
                                    .let {
                                        ProviderDetails(
                                                providerNumber = input,
                                                practice = selectedProAccountDetails.name,
                                                providerName = getProviderName(
                                                        it.providerFirstName,
                                                        it.providerLastName
                                                ),
                                                modality = it.modality,
                                                image = providerAvatar
                                        )
                                    }
                        }
            }

    private fun getSelectedProAccountDetails(providerDetails: Profile): ProAccountsDetails =
            providerDetails.proAccounts[
                    PracticeSelectedUtil.getPracticeIdIndex(
                            providerDetails,
                            SharedPrefUtil.loadPracticeSelected(context)
                    )
            ]

    /**
     * Null parts become empty strings and a space always sits between them, so a first name of Ann
     * with no last name gives "Ann " and two nulls give " ".
     */
    private fun getProviderName(providerFirstName: String?, providerLastName: String?): String = (providerFirstName ?: "") + " " +
            (providerLastName ?: "")
}
