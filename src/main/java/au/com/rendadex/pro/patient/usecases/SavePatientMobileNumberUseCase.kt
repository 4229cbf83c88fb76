/*
 * Stores the given mobile number unchanged through the repository. Nothing is written until the
 * returned Completable is subscribed.
 */
package au.com.rendadex.pro.patient.usecases

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository

import io.reactivex.Completable

import javax.inject.Inject

class SavePatientMobileNumberUseCase @Inject constructor(
        private val patientRepository: PatientRepository
) : CompletableUseCase<String>() {

    override fun execute(input: String): Completable =
            patientRepository.savePatientMobileNumber(input)


}
