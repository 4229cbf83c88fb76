/*
 * Fetches a provider's image as a String, emitted once through a Single.
 */
package au.com.rendadex.pro.base.interfaces

import io.reactivex.Single

interface ImagesRepository {
    fun getProviderImage(provider: String): Single<String>
}
