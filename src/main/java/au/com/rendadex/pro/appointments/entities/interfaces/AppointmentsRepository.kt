/*
 * Declares the appointment data contract: choosing a provider calendar, list and detail lookups,
 * creating and deleting appointments, available-time queries, and storing or reading an owner
 * billing entity. Results come back as RxJava types: Single for one value, Completable where only
 * success or failure matters, and Observable where several emissions are possible.
 */
package au.com.rendadex.pro.appointments.entities.interfaces

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel
import au.com.rendadex.pro.base.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AppointmentsRepository {

    fun setProviderCalendar(providerCalendar: ProviderCalendar)
    /**
     * Unlike the overload below, this takes no calendar argument and returns an Observable, so it
     * may emit more than one list.
     */
    fun getAppointmentsList(): Observable<List<Appointment>>
    fun getAppointmentsList(providerCalendar: ProviderCalendar): Single<List<Appointment>>
    fun getAppointmentDetails(provideNumber: String,
                              calendarId: String,
                              eventId: String): Single<Appointment>
    fun createAppointment(createAppointmentModel: CreateAppointmentModel): Completable
    fun getAvailableTimes(availableTimeInfo: AvailableTimeInfo): Single<AvailableTimes>
    fun deleteAppointment(provideNumber: String,
                          calendarId: String,
                          eventId: String): Completable
    fun storeOwnerProvider(billingEntity: BillingEntity): Completable
    /**
     * Wrapped in Optional so an absent owner can still be emitted, since RxJava 2 streams cannot
     * carry null.
     */
    fun getOwnerProvider(): Observable<Optional<BillingEntity>>
    fun clear(): Completable
}
