/*
 * Reads the stored mobile number once and normalises it for display, turning an absent number into
 * an empty string. firstOrError takes only the current value, so later saves do not emit again.
 */
package au.com.rendadex.pro.patient.usecases

import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository

import io.reactivex.Single

import javax.inject.Inject

class GetPatientMobileNumberUseCase @Inject constructor(
        private val patientRepository: PatientRepository
) : SingleUseCase<Unit, String>() {

    /**
     * For example, "+61 412345678" loses "+61 " and "0412345678" loses "0", so both give
     * "412345678".
     */
    override fun execute(input: Unit): Single<String> =
            patientRepository.getPatientMobileNumber().firstOrError()
                    .map { maybeMobile ->
                        maybeMobile.fold(onNone = {""}, onSome = {
                            // Strip a leading +61 country code and trunk zero
                            mobileNumber -> mobileNumber.replace(Regex("^(?:\\+?(61))? ?(?:\\((?=.*\\)))?(0?)"), "")
                        })
                    }

}
