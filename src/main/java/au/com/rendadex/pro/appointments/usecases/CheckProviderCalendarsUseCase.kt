package au.com.rendadex.pro.appointments.usecases

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.qualifiers.GetSelectedPractice

import io.reactivex.Single

import javax.inject.Inject

class CheckProviderCalendarsUseCase @Inject constructor(
    @GetSelectedPractice
    private val getSelectedPracticeUseCase: ObservableUseCase<Unit, Optional<ProAccountsDetails>>,
) : SingleUseCase<String, Boolean>() {

    // True when this provider is registered for appointments, or no provider in the practice is
    override fun execute(input: String): Single<Boolean> {
        // Only the first emitted practice is used; if the stream completes empty, the Single
        // errors.
        return getSelectedPracticeUseCase.execute(Unit).firstOrError().map {

            if (it is Some<*>) {
                val accounts = it.toNullable() as ProAccountsDetails
                val currentEntity =
                    accounts.billingEntities.find { entity ->
                        entity.registeredForAppointments && entity.providerNumber == input
                    }

                // This also matches the provider's own entity, which currentEntity already
                // covers.
                val anyOtherEntity = accounts.billingEntities.find { entity ->
                    entity.registeredForAppointments
                }

                // For example, with A registered and B not, input A gives true and input B gives
                // false; with neither registered, both give true.
                currentEntity != null || anyOtherEntity == null
            } else {
                // No selected practice always gives false.
                false
            }
        }

    }

}
