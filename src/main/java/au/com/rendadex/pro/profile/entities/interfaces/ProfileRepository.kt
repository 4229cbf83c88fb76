/*
 * Defines the contract for loading the profile as a single emission.
 */
package au.com.rendadex.pro.profile.entities.interfaces

import au.com.rendadex.pro.api.model.WPP.Profile
import io.reactivex.Single

interface ProfileRepository {

    fun getProfile(): Single<Profile>
}
