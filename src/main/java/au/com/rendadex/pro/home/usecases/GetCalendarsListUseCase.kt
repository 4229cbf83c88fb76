/*
 * Forwards the string input straight to the home repository's getCalendarsList and returns its
 * Single of calendars unchanged, with no filtering or sorting here.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCalendarsListUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : SingleUseCase<String, @JvmSuppressWildcards List<Calendar>>() {
    override fun execute(input: String): Single<List<Calendar>> =
        homeRepository.getCalendarsList(input)
}
