/*
 * Contract for one optional patient mobile number. Reads are an observable stream, and saving and
 * clearing are Completables.
 */
package au.com.rendadex.pro.patient.entities.interfaces

import au.com.rendadex.pro.base.Optional

import io.reactivex.Completable
import io.reactivex.Observable

interface PatientRepository {
    fun getPatientMobileNumber(): Observable<Optional<String>>
    fun savePatientMobileNumber(mobileNumber: String): Completable
    fun clearPatientRepository(): Completable
}
