/*
 * Reads the locally stored provider settings as one value. firstOrError takes the first emission
 * of the repository stream and errors if the stream completes without emitting.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository

import io.reactivex.Single

import javax.inject.Inject

class GetLocalProviderSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) : SingleUseCase<Unit, UserSettings>() {

    override fun execute(input: Unit): Single<UserSettings> {
        return homeRepository.getLocalProviderSettings().firstOrError()
    }
}
