/*
 * Builds a provider image URL by formatting the provider into a string resource. Because
 * Single.just takes a finished value, the URL is made when the method is called, not on
 * subscription.
 */
package au.com.rendadex.pro.core.repositories

import au.com.rendadex.pro.GlobalApp
import au.com.rendadex.pro.R
import au.com.rendadex.pro.base.interfaces.ImagesRepository
import io.reactivex.Single

class ImageRepositoryImpl : ImagesRepository {
    override fun getProviderImage(provider: String): Single<String> {
        return Single.just(GlobalApp.INSTANCE.getString(R.string.provider_image_url, provider))
    }
}
