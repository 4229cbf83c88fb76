/*
 * Finds the provider name for a given provider number within the currently selected practice from
 * the home repository.
 */
package au.com.rendadex.pro.profile.repositories

import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSelectedProviderNameUseCase @Inject constructor(private val homeRepository: HomeRepository)
    : SingleUseCase<String, String>() {

    /**
     * Only the first emission is mapped, and if the stream completes without any emission, the
     * result is an error.
     */
    override fun execute(input: String): Single<String> =
        homeRepository.getSelectedPractice().map(ProviderNameMapper(input)).firstOrError()

}
