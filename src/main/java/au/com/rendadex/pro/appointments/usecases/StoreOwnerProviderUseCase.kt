/*
 * Saves a billing entity as the owner's provider by handing it straight to the appointments
 * repository. Completion or failure comes from the repository's Completable.
 */
package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import io.reactivex.Completable
import javax.inject.Inject

class StoreOwnerProviderUseCase @Inject constructor(
    private val appointmentsRepository: AppointmentsRepository
) :
    CompletableUseCase<BillingEntity>() {

    /**
     * Nothing happens here beyond the call, so any checks on the input fall to the repository.
     */
    override fun execute(input: BillingEntity): Completable {
        return appointmentsRepository.storeOwnerProvider(input)
    }
}
