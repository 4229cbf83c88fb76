/*
 * Binds the three patient mobile-number use cases to their generic use-case interfaces, each under
 * its own qualifier. Consumers such as InviteUsersViewModel inject the interface plus the
 * qualifier, never the concrete class.
 */
package au.com.rendadex.pro.patient.di

import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.patient.entities.qualifiers.ClearPatientPhoneNumber
import au.com.rendadex.pro.patient.entities.qualifiers.GetPatientPhoneNumber
import au.com.rendadex.pro.patient.entities.qualifiers.SavePatientPhoneNumber
import au.com.rendadex.pro.patient.usecases.ClearPatientMobileNumberUseCase
import au.com.rendadex.pro.patient.usecases.GetPatientMobileNumberUseCase
import au.com.rendadex.pro.patient.usecases.SavePatientMobileNumberUseCase

import dagger.Binds
import dagger.Module

@Module
abstract class PatientModule {

    @Binds
    @GetPatientPhoneNumber
    abstract fun bindsGetPatientMobileNumberUseCase(getPatientMobileNumberUseCase: GetPatientMobileNumberUseCase): SingleUseCase<Unit, String>

    @Binds
    @SavePatientPhoneNumber
    abstract fun bindsSavePatientMobileNumberUseCase(savePatientMobileNumberUseCase: SavePatientMobileNumberUseCase): CompletableUseCase<String>

    @Binds
    @ClearPatientPhoneNumber
    abstract fun bindsClearPatientPhoneNumberUseCase(clearPatientMobileNumberUseCase: ClearPatientMobileNumberUseCase): CompletableUseCase<Unit>

}
