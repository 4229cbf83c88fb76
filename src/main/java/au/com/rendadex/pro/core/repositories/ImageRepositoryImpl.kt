package au.com.rendadex.pro.core.repositories

import au.com.rendadex.pro.base.interfaces.ImagesRepository
import io.reactivex.Single

class ImageRepositoryImpl : ImagesRepository {
    override fun getProviderImage(provider: String): Single<String> {
        // The URL is built locally and emitted at once; provider is appended unencoded.
        return Single.just("https://s3-ap-southeast-2.amazonaws.com/providerportal/profile-picture/$provider")
    }
}
