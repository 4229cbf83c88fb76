/*
 * Fetches the owner provider as an Optional BillingEntity. firstOrError takes only the stream's
 * first item and errors with NoSuchElementException if the stream completes empty.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.interfaces.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

class GetOwnerProviderUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
) : SingleUseCase<Unit, @JvmSuppressWildcards Optional<BillingEntity>>() {

    override fun execute(input: Unit): Single<Optional<BillingEntity>> {
        return appointmentsRepository.getOwnerProvider().firstOrError()
    }

}
