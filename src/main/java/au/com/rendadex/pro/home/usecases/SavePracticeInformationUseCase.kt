/*
 * Copies a tenant's address fields and entity name into a new ProAccountEntityAddress and a new
 * ProAccountsDetails. It hands the details to the repository's savePracticeForTenant and returns
 * that Completable.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.api.model.WPP.ProAccountEntityAddress
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Completable
import javax.inject.Inject

class SavePracticeInformationUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : CompletableUseCase<Tenant>() {
    override fun execute(input: Tenant): Completable {
        // Each address field is copied one to one from the tenant's address, but the id is set to
        // 0 instead of being taken from the tenant.
        val nonUserEntityAddress = ProAccountEntityAddress().apply {
            postcode = input.address.postcode
            streetLine = input.address.streetLine
            suburb = input.address.suburb
            state = input.address.state
            latitude = input.address.latitude
            longitude = input.address.longitude
            gnafId = input.address.gnafId
            id = 0
        }
        val selectedPractice = ProAccountsDetails().apply {
            // The id is fixed at 0 for every tenant; only the name and address vary with the
            // input.
            id = 0
            name = input.entityName
            address = nonUserEntityAddress
        }

        return homeRepository.savePracticeForTenant(selectedPractice)
    }
}
