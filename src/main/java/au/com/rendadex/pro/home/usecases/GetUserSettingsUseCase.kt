/*
 * Passes the string input unchecked to the repository's getProviderSettings and returns its
 * Observable of settings as is, so empty or malformed strings reach the repository untouched.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetUserSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : ObservableUseCase<String, UserSettings>() {
    override fun execute(input: String): Observable<UserSettings> =
        homeRepository.getProviderSettings(input)
}
