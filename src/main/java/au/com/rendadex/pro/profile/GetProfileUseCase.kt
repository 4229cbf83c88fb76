/*
 * Wraps the profile repository's fetch as a no-input use case returning one profile.
 */
package au.com.rendadex.pro.profile

import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository
import io.reactivex.Single
import javax.inject.Inject

class GetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Unit, Profile>() {

    /**
     * The Unit input is ignored and the repository's Single is returned unchanged.
     */
    override fun execute(input: Unit): Single<Profile> = profileRepository.getProfile()
}
