/*
 * Wraps the appointments API for the rest of the app and keeps the current state in Rx subjects.
 * The owner billing entity is saved as JSON in the cache, read back at start-up, and replayed to
 * every subscriber. The appointment list is fetched again whenever a provider calendar is set or a
 * create or delete succeeds. Results are stored as Notifications, so a failed fetch does not end
 * the stream. Private extension functions at the end of the file map API responses to domain
 * models.
 */
package au.com.rendadex.pro.appointments.repositories

import au.com.rendadex.pro.api.model.AppointmentsApiRx
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.data.domain.AppointmentResponse
import au.com.rendadex.pro.appointments.data.domain.AvailableTimesResponse
import au.com.rendadex.pro.appointments.data.domain.CreateAppointmentRequest
import au.com.rendadex.pro.appointments.data.domain.EventTimeResponse
import au.com.rendadex.pro.appointments.data.domain.EventTimesRequest
import au.com.rendadex.pro.appointments.data.domain.PatientRequest
import au.com.rendadex.pro.appointments.data.domain.PatientResponse
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.AvailableHour
import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes
import au.com.rendadex.pro.appointments.entities.data.EventTime
import au.com.rendadex.pro.appointments.entities.data.Patient
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel
import au.com.rendadex.pro.base.None
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import au.com.rendadex.pro.base.interfaces.Cache
import au.com.rendadex.pro.base.toOptional
import au.com.rendadex.pro.core.data.SharedPreferencesHelper
import au.com.rendadex.pro.base.DEFAULT_PAGE_SIZE

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class AppointmentsRepositoryImpl @Inject constructor(private val appointmentsApi: AppointmentsApiRx,
                                                     private val cacheProvider: Cache,
                                                     private val preferencesHelper: SharedPreferencesHelper,
) : AppointmentsRepository {
    /**
     * Replays the latest owner to each new subscriber; the init block fills it from the cache when
     * the cache holds values.
     */
    private val billingEntitySubject = BehaviorSubject.create<Optional<BillingEntity>>()
    /**
     * None values are filtered out before combineLatest, so they never start a fetch.
     */
    private val providerSubject = PublishSubject.create<Optional<ProviderCalendar>>()
    /**
     * Starts with a value so combineLatest can emit as soon as the first calendar arrives. Each
     * later Unit fetches the latest calendar again.
     */
    private val changesSubject = BehaviorSubject.createDefault(Unit)
    /**
     * Holds the latest fetch result, or its error, as a Notification, so a stored error does not
     * terminate the subject.
     */
    private val appointmentsSubject = BehaviorSubject.create<Notification<List<Appointment>>>()

    /**
     * switchMap drops a fetch that is still running when a new calendar or change arrives, so only
     * the newest result reaches appointmentsSubject.
     */
    init {

        if(cacheProvider.containsValues()) {
            val gson = Gson()
            // The stored JSON is turned back into a BillingEntity and published before any caller
            // subscribes.
            cacheProvider.readString(PROVIDER_OWNER).apply {
                val entity = gson.fromJson(this ?: "", BillingEntity::class.java)
                billingEntitySubject.onNext(entity.toOptional())
            }
        }
        // Listen to any begin date change and any changes in appointments list
        Observable.combineLatest(
                providerSubject
                        .filter { it is Some }
                        .map {
                            (it as Some<ProviderCalendar>).value
                        },
                changesSubject, BiFunction { providerCalendar: ProviderCalendar, _: Unit ->
                    providerCalendar
                })
                .switchMap {
                    // A failed fetch is kept as a value, so the subject stays open for later
                    // changes while the current subscribers still receive the error.
                    fetchAppointments(it).toObservable().materialize().filter { n -> !n.isOnComplete }
                }
                .subscribe { appointmentsSubject.onNext(it) }
    }

    /**
     * Fetches one page of DEFAULT_PAGE_SIZE items for the calendar's page, dates and search text.
     */
    private fun fetchAppointments(providerCalendar: ProviderCalendar) =
         appointmentsApi
                .getAppointmentsList(
                        providerCalendar.providerNumber,
                        providerCalendar.calendarId,
                        providerCalendar.startDate,
                        providerCalendar.endDate,
                        pageSize = DEFAULT_PAGE_SIZE,
                        currentPage = providerCalendar.currentPage,
                        searchText = providerCalendar.searchText
                )
                .map { appointmentsList ->
                    appointmentsList.map {
                        // A null patients field becomes an empty list in the mapper, so
                        // appointments with null or empty patients are both dropped here.
                        it.toBaseModel()
                    }.filter { it.patients.isNotEmpty() }
                }

    // When calling to this method it should sent the startDate property in ProviderCalendar
    override fun setProviderCalendar(providerCalendar: ProviderCalendar) {
        // Only the number, calendar id and start date are copied, and the page is reset to 1. For
        // example, a calendar on page 3 with search text set arrives here as page 1, and its end
        // date and search text are not carried over.
        val newProviderCalendar = ProviderCalendar(
                providerNumber = providerCalendar.providerNumber,
                calendarId = providerCalendar.calendarId,
                startDate = providerCalendar.startDate,
                currentPage = 1)
        // Emitting here starts a fetch through the init pipeline.
        providerSubject.onNext(newProviderCalendar.toOptional())
    }

    /**
     * dematerialize turns stored items back into emissions. Because the subject replays its last
     * value, a subscriber that joins after a failed fetch receives that error at once.
     */
    override fun getAppointmentsList(): Observable<List<Appointment>> =
            appointmentsSubject.hide().dematerialize { it }

    /**
     * A one-off fetch that does not update appointmentsSubject or notify its subscribers.
     */
    override fun getAppointmentsList(providerCalendar: ProviderCalendar) = fetchAppointments(providerCalendar)

    override fun getAppointmentDetails(provideNumber: String, calendarId: String, eventId: String) =
            appointmentsApi.getAppointmentDetail(provideNumber, calendarId, eventId).map {
                it.toBaseModel()
            }

    override fun deleteAppointment(provideNumber: String, calendarId: String, eventId: String): Completable =
            appointmentsApi.deleteAppointment(
                    providerNumber = provideNumber,
                    calendarId = calendarId,
                    eventId = eventId)
                    .doOnComplete {
                        // A refetch is triggered only when the delete completes; on error nothing
                        // is emitted.
                        changesSubject.onNext(Unit)
                    }

    override fun getAvailableTimes(availableTimeInfo: AvailableTimeInfo): Single<AvailableTimes> =
            appointmentsApi.getAvailableTimes(
                    availableTimeInfo.providerNumber,
                    availableTimeInfo.calendarId,
                    availableTimeInfo.startDate,
                    availableTimeInfo.endDate)
                    .map {
                        it.toBaseModel()
                    }

    /**
     * The calendar id goes both in the call arguments and in the body. The body carries one
     * patient built from the model's fields.
     */
    override fun createAppointment(createAppointmentModel: CreateAppointmentModel): Completable =
            appointmentsApi.createAppointment(createAppointmentModel.providerNumber, createAppointmentModel.calendarId,
                    CreateAppointmentRequest(
                            calendarId = createAppointmentModel.calendarId,
                            summary = createAppointmentModel.summary,
                            patient = listOf(PatientRequest(createAppointmentModel.patientFirstName,
                                    createAppointmentModel.patientLastName,
                                    createAppointmentModel.mobileNumber,
                                    createAppointmentModel.emailAddress)),
                            eventTimes = EventTimesRequest(
                                    startTime = createAppointmentModel.startTime,
                                    endTime = createAppointmentModel.endTime)
                    ))
                    .doOnComplete {
                        // As with delete, only a successful create refreshes the observed list.
                        changesSubject.onNext(Unit)
                    }

    /**
     * fromRunnable defers the work, so nothing is saved until the Completable is subscribed.
     */
    override fun storeOwnerProvider(billingEntity: BillingEntity): Completable =
            Completable.fromRunnable {
                val entity = Gson().toJson(billingEntity)
                cacheProvider.saveString(PROVIDER_OWNER, entity)
                // Publishing after the save keeps subscribers in step with what the cache now
                // holds.
                billingEntitySubject.onNext(billingEntity.toOptional())
            }

    /**
     * hide() stops callers from casting the result back to a subject and pushing values into it.
     */
    override fun getOwnerProvider() = billingEntitySubject.hide()

    override fun clear(): Completable = Completable.fromRunnable {
        cacheProvider.removeValue(PROVIDER_OWNER)
        // Publishes None so owner subscribers see that the owner was removed.
        billingEntitySubject.onNext(None)
        // None is filtered before combineLatest, so this emission starts no fetch.
        providerSubject.onNext(None)
        // Replaces any stored list or error with an empty list for current and future subscribers.
        appointmentsSubject.onNext(Notification.createOnNext(emptyList()))
    }
}

/**
 * Cache key under which the owner's JSON is saved and removed.
 */
private const val PROVIDER_OWNER = "provider_owner"

private fun AppointmentResponse.toBaseModel(): Appointment {
    // A null patients list from the API becomes an empty list.
    return Appointment(
            id,
            summary,
            status,
            calendarId,
            eventTimes.toBaseModel(),
            patients?.map { it.toBaseModel() } ?: emptyList()
    )
}


private fun EventTimeResponse.toBaseModel(): EventTime {
    return EventTime(
            startTime,
            endTime
    )
}

private fun PatientResponse.toBaseModel(): Patient {
    return Patient(
            firstName,
            lastName,
            mobileNumber,
            emailAddress
    )
}

private fun AvailableTimesResponse.toBaseModel(): AvailableTimes {
    // Each available slot in the response is mapped to an AvailableHour with its start and end
    // time.
    return AvailableTimes(
            mintTime,
            maxTime,
            availableTimes.map {
                AvailableHour(it.startTime, it.endTime)
            }
    )
}
