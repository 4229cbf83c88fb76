/*
 * Saves the chosen practice through HomeRepository, the same repository that
 * GetSelectedPracticeUseCase reads its selected-practice stream from.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Completable
import javax.inject.Inject

class StoreSelectedPracticeUseCase @Inject constructor(private val homeRepository: HomeRepository) :
    CompletableUseCase<ProAccountsDetails>() {
    override fun execute(input: ProAccountsDetails): Completable =
        homeRepository.storeSelectedPractice(input)
}
