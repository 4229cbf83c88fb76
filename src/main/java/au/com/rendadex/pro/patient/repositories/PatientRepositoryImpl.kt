/*
 * Keeps the patient mobile number in memory in a BehaviorSubject. Each subscriber gets the latest
 * value at once and then every later change; saving and clearing push a new value.
 */
package au.com.rendadex.pro.patient.repositories

import au.com.rendadex.pro.base.None
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.toOptional
import au.com.rendadex.pro.patient.entities.interfaces.PatientRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class PatientRepositoryImpl @Inject constructor() : PatientRepository {
    private val patientSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.create()

    init {
        // Seeding with None means a subscriber always receives a value immediately, so
        // firstOrError downstream has something to take.
        patientSubject.onNext(None)
    }

    override fun getPatientMobileNumber(): Observable<Optional<String>> = patientSubject.hide()

    override fun savePatientMobileNumber(mobileNumber: String): Completable {
        // fromRunnable defers the write until subscription, so calling save without subscribing
        // changes nothing.
        return Completable.fromRunnable {
            patientSubject.onNext(mobileNumber.toOptional())
        }
    }

    override fun clearPatientRepository(): Completable {
        return Completable.fromRunnable {
            patientSubject.onNext(None)
        }
    }

}
