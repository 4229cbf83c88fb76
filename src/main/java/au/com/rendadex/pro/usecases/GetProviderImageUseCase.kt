/*
 * Fetches a provider's avatar string as a Single by delegating to ImagesRepository, keyed by the
 * string that GetProviderDetailsUseCase passes as the provider number.
 */
package au.com.rendadex.pro.usecases

import au.com.rendadex.pro.base.interfaces.ImagesRepository
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetProviderImageUseCase @Inject constructor(private val imagesRepository: ImagesRepository) :
    SingleUseCase<String, String>() {

    override fun execute(input: String): Single<String> = imagesRepository.getProviderImage(input)
}
