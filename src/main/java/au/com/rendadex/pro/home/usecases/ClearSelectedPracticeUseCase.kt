/*
 * Returns the home repository's clear() Completable unchanged; the Unit input carries no data and
 * is ignored.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Completable
import javax.inject.Inject

class ClearSelectedPracticeUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : CompletableUseCase<Unit>() {
    override fun execute(input: Unit): Completable = homeRepository.clear()
}
