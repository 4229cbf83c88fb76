/*
 * Returns the home repository's getTenantDetails Single unchanged; the Unit input is ignored, so
 * each execute call makes a fresh repository call.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Single
import javax.inject.Inject

class GetTenantDetailsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : SingleUseCase<Unit, Tenant>() {
    override fun execute(input: Unit): Single<Tenant> = homeRepository.getTenantDetails()
}
