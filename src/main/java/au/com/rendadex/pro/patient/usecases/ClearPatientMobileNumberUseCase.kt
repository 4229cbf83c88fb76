/*
 * Clears the stored mobile number by delegating to the repository. The returned Completable does
 * nothing until it is subscribed.
 */
package au.com.rendadex.pro.patient.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository

import io.reactivex.Completable

import javax.inject.Inject

class ClearPatientMobileNumberUseCase @Inject constructor(
        private val patientRepository: PatientRepository
) : CompletableUseCase<Unit>() {
    override fun execute(input: Unit): Completable {
        return patientRepository.clearPatientRepository()
    }

}
