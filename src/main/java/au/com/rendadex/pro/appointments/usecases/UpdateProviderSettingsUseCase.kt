/*
 * Sends changed user settings to the home repository as a provider settings update. The
 * Completable comes back as the repository returns it, with no other steps.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProviderSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) :
    CompletableUseCase<UserSettings>() {

    override fun execute(input: UserSettings): Completable {
        return homeRepository.updateProviderSettings(input)
    }
}
