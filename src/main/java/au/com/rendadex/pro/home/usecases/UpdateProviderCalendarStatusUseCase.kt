/*
 * Returns the repository's updateProviderCalendarStatus Completable unchanged; the Unit input
 * carries no data, so no arguments are passed to the repository.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProviderCalendarStatusUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : CompletableUseCase<Unit>() {
    override fun execute(input: Unit): Completable = homeRepository.updateProviderCalendarStatus()
}
