/*
 * Exposes HomeRepository's stream of the selected practice, with each value wrapped in Optional.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedPracticeUseCase @Inject constructor(private val homeRepository: HomeRepository) :
    ObservableUseCase<Unit, @JvmSuppressWildcards Optional<ProAccountsDetails>>() {
    override fun execute(input: Unit): Observable<Optional<ProAccountsDetails>> =
        homeRepository.getSelectedPractice()
}
