/*
 * Fulfils the profile repository contract by passing the payment platform API's profile Single
 * through directly.
 */
package au.com.rendadex.pro.profile.repositories

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository
import io.reactivex.Single
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    private val rendadexAPI: RendadexPaymentPlatformApiRx
) : ProfileRepository {

    /**
     * No caching, retry or scheduler is applied here, so the caller decides the threading.
     */
    override fun getProfile(): Single<Profile> = rendadexAPI.getProfileAsSingle()
}
