package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository

import io.reactivex.Completable

import javax.inject.Inject

class DeleteProviderSettingsUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
) : CompletableUseCase<String>() {

    /**
     * The input is sent as providerNumber unchecked, so an empty string goes through as is.
     */
    override fun execute(input: String): Completable {
        return homeRepository.deleteProviderSettings(providerNumber = input)
    }

}
