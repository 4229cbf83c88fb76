/*
 * Drives an appointment detail screen. setData turns a provider appointment into a calendar event,
 * loads its details on the io scheduler and publishes a UI model holding a loading flag and a list
 * of rows headed by the provider name. User events from setEvents, a finished cancellation and any
 * errors are all posted as news messages wrapped in Event. setData must run before
 * cancelAppointment, because both read the lateinit calendarEvent. Every subscription is added to
 * disposables.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.GlobalApp
import au.com.rendadex.pro.R
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim
import au.com.rendadex.pro.appointments.data.AppointmentDetailEvents
import au.com.rendadex.pro.appointments.data.AppointmentDetailEvents.CallPatientEvent
import au.com.rendadex.pro.appointments.data.AppointmentDetailsNews
import au.com.rendadex.pro.appointments.data.AppointmentDetailsNews.CallPatientNews
import au.com.rendadex.pro.appointments.data.AppointmentDetailsNews.CancelAppointmentNews
import au.com.rendadex.pro.appointments.data.AppointmentDetailsNews.ShowMessageNews
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.CalendarEvent
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.appointments.entities.qualifiers.DeleteAppointment
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentsDetails
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentToAppointmentDetailsUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsTypes.AppointmentInfoUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentDetailsUIModel
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.patient.entities.qualifiers.SavePatientPhoneNumber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AppointmentDetailViewModel @Inject constructor(
        private val appResources: AppResources,
        @DeleteAppointment private val deleteAppointmentUseCase: CompletableUseCase<CalendarEvent>,
        @GetAppointmentsDetails private val getAppointmentDetailsUseCase: SingleUseCase<CalendarEvent, Appointment>,
        @SavePatientPhoneNumber private val savePatientPhoneNumberUseCase: CompletableUseCase<String>,
        @MapAppointmentToAppointmentDetailsUIModel private val mapAppointmentToAppointmentDetailsUIModelUseCase: UseCase<Appointment, List<AppointmentDetailsTypes>>
) : BaseViewModel() {

    /**
     * Assigned only in setData, so calling cancelAppointment first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarEvent: CalendarEvent

    private val _liveData: MutableLiveData<AppointmentDetailsUIModel> = MutableLiveData()
    val liveData: LiveData<AppointmentDetailsUIModel> = _liveData

    private val _news = MutableLiveData<Event<AppointmentDetailsNews>>()
    val news: LiveData<Event<AppointmentDetailsNews>> = _news

    /**
     * Seeding a default model gives every later `?.copy(...)` a non-null value; without it those
     * chains would yield null and the screen would never get loading or row updates.
     */
    init {
        _liveData.value = AppointmentDetailsUIModel()
    }

    /**
     * postValue can be called from any thread, but values posted again before the main thread
     * handles them are merged, so only the last one is delivered.
     */
    private fun onNextNews(news: AppointmentDetailsNews) {
        _news.postValue(Event(news))
    }

    /**
     * Builds the calendar event from the provider number, calendar id and event id. The loading
     * flag is set to true on subscribe and set back to false when the request ends, whether it
     * succeeds or fails. The result is observed on the main thread, which makes the direct
     * `.value` writes valid.
     */
    fun setData(providerAppointmentInfo: ProviderAppointment) {
        calendarEvent = CalendarEvent(providerAppointmentInfo.providerNumber, providerAppointmentInfo.calendarId, providerAppointmentInfo.eventId)
        disposables.add(getAppointmentDetailsUseCase.execute(calendarEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = _liveData.value?.copy(isLoading = true) }
                .doOnTerminate { _liveData.value = _liveData.value?.copy(isLoading = false) }
                .doOnError { _liveData.value = _liveData.value?.copy(isLoading = false) }
                .subscribe(
                        { appointment ->
                            val list = mutableListOf<AppointmentDetailsTypes>(
                                    AppointmentInfoUIModel(
                                            appResources.getString(R.string.appointment_detail_provider_label),
                                            providerAppointmentInfo.providerName
                                    )
                            )

                            // Keeps the provider row first, with the mapped appointment rows after
                            // it in the order the mapper returns them.
                            list.addAll(mapAppointmentToAppointmentDetailsUIModelUseCase.execute(appointment))

                            // Needs at least one patient, because first() throws on an empty list.
                            // The save runs as its own subscription, so the row update below does
                            // not wait for it.
                            savePatientMobileNumber(appointment.patients.first().mobileNumber)

                            _liveData.value = _liveData.value?.copy(appointmentInfo = list)
                        },
                        { throwable ->
                            handleError(throwable)
                        }
                ))
    }

    /**
     * Only CallPatientEvent is handled. Any other event type falls through the `when` without
     * effect. An error from the source goes to handleError and ends this subscription.
     */
    fun setEvents(events: Observable<AppointmentDetailEvents>) {
        disposables.add(events
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { event ->
                            when (event) {
                                is CallPatientEvent -> callPatient(event.mobileNumber)
                            }
                        },
                        { throwable ->
                            handleError(throwable)
                        }
                ))
    }

    /**
     * A successful save is ignored. Only a failure reaches the user, as a message from
     * handleError.
     */
    private fun savePatientMobileNumber(mobileNumber: String) {
        disposables.add(savePatientPhoneNumberUseCase.execute(mobileNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {},
                        { throwable ->
                            handleError(throwable)
                        }
                ))
    }

    /**
     * Deletes the event that setData resolved. On completion it posts CancelAppointmentNews
     * carrying the localized cancelled text, and the screen decides what to do with it.
     */
    fun cancelAppointment() {
        disposables.add(deleteAppointmentUseCase.execute(calendarEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = _liveData.value?.copy(isLoading = true) }
                .doOnTerminate { _liveData.value = _liveData.value?.copy(isLoading = false) }
                .doOnError { _liveData.value = _liveData.value?.copy(isLoading = false) }
                .subscribe(
                        {
                            onNextNews(CancelAppointmentNews(appResources.getString(R.string.appointment_detail_cancelled_message)))
                        },
                        { throwable ->
                            handleError(throwable)
                        }
                ))
    }

    /**
     * Works on the app-wide claim collection rather than on this screen's state. The collection is
     * cleared and then holds exactly one new Claim.
     */
    fun initNewTransaction() {
        GlobalApp.getClaims().run {
            reset()
            addClaim(Claim()) // start over with a single empty claim
        }
    }

    /**
     * Only passes the number on as news, so the screen carries out the call.
     */
    private fun callPatient(mobileNumber: String) {
        onNextNews(CallPatientNews(mobileNumber))
    }

    /**
     * An HttpException shows a fixed localized error message. Any other throwable shows its own
     * message, and a null message turns into the text "null" through toString().
     */
    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is HttpException -> onNextNews(ShowMessageNews(appResources.getString(R.string.appointment_detail_error_message)))
            else -> onNextNews(ShowMessageNews(throwable.message.toString()))
        }
    }

}
