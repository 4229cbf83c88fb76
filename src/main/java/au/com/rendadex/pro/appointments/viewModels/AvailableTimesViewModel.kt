/*
 * Loads a provider's available appointment times and exposes them as LiveData, with one-shot news
 * events for navigation and messages. setData must run first: it stores the provider and calendar
 * ids and starts the first fetch. filterByDate and clearFilter fetch again with or without a date
 * range, and each new fetch disposes the one before it, so only the latest result updates the
 * times. View events passed to setAvailableTimesEvents become create-appointment news. Errors from
 * either stream become a message news.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AvailableTimesEvents
import au.com.rendadex.pro.appointments.data.AvailableTimesNews
import au.com.rendadex.pro.appointments.entities.data.AvailableHour
import au.com.rendadex.pro.appointments.entities.data.AvailableTimeInfo
import au.com.rendadex.pro.appointments.entities.data.AvailableTimes
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAvailableTimes
import au.com.rendadex.pro.appointments.entities.qualifiers.MapDateToDateObjectFilter
import au.com.rendadex.pro.appointments.entities.qualifiers.MapTimeSlotsToUIModel
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesTypes
import au.com.rendadex.pro.appointments.uiModels.AvailableTimesUIModel
import au.com.rendadex.pro.base.data.DateObject
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class AvailableTimesViewModel @Inject constructor(
    private val appResources: AppResources,
    @GetAvailableTimes private val getAvailableTimesUseCase:
        SingleUseCase<AvailableTimeInfo, AvailableTimes>,
    @MapTimeSlotsToUIModel private val mapAvailableHoursToUIModelUseCase:
        UseCase<List<AvailableHour>, List<AvailableTimesTypes>>,
    @MapDateToDateObjectFilter private val mapDateToDateObjectFilterUseCase:
        UseCase<String, DateObject>
) : BaseViewModel() {

    /**
     * These are lateinit, so filterByDate, clearFilter and an OpenCreateAppointment event throw
     * UninitializedPropertyAccessException if they happen before setData.
     */
    private lateinit var providerNumber: String
    private lateinit var calendarId: String

    /**
     * Holds only the latest fetch so the next one can dispose it. The same disposable also goes
     * into disposables so it is cleared with the view model.
     */
    private var availableTimesDisposable: Disposable? = null

    private val _liveData = MutableLiveData<AvailableTimesUIModel>()
    val liveData: LiveData<AvailableTimesUIModel> = _liveData

    private val _news = MutableLiveData<Event<AvailableTimesNews>>()
    val news: LiveData<Event<AvailableTimesNews>> = _news

    init {
        // Seeded with a default model so the ?.copy calls in getAvailableTimes have a value to
        // copy. If this were null, those updates would leave it null.
        _liveData.value = AvailableTimesUIModel()
    }

    /**
     * postValue allows calls from any thread. If several posts arrive before the main thread runs,
     * LiveData keeps only the last one.
     */
    private fun onNextNews(news: AvailableTimesNews) {
        _news.postValue(Event(news))
    }

    fun setData(providerId: String, providerCalendarId: String) {
        this.providerNumber = providerId
        this.calendarId = providerCalendarId

        getAvailableTimes(providerNumber, calendarId)
    }

    fun setAvailableTimesEvents(availableTimesEvents: Observable<AvailableTimesEvents>) {
        // After observeOn, events are handled on the main thread. Only OpenCreateAppointment is
        // matched, and it is sent with the stored ids and the slot's start and end dates. An error
        // shows a message and ends this subscription, so later view events are ignored.
        disposables.add(availableTimesEvents
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when(event) {
                    is AvailableTimesEvents.OpenCreateAppointment ->
                        onNextNews(
                            AvailableTimesNews.CreateAppointmentNews(
                                providerNumber,
                                calendarId,
                                event.time.startTimeDate,
                                event.time.endTimeDate
                            )
                        )
                }
            }, { e -> handleError(e) })
        )
    }


    /**
     * setData and clearFilter leave both filters null, and filterByDate fills both, so a request
     * carries either no range or a full one.
     */
    private fun getAvailableTimes(
        providerNumber: String,
        calendarId: String,
        startDateFilter: String? = null,
        endDateFilter: String? = null
    ) {
        // doOnSubscribe runs on the thread that subscribes and uses setValue, so this must be
        // called on the main thread. An earlier request still running is disposed, so only the
        // latest one sets times.
        availableTimesDisposable?.dispose()
        val disposable = getAvailableTimesUseCase
            .execute(AvailableTimeInfo(providerNumber, calendarId, startDateFilter, endDateFilter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _liveData.value = _liveData.value?.copy(isLoading = true)
            }
            .doOnTerminate {
                // Runs on both success and error, before the subscriber's handler, so the loading
                // flag is already false when times or a message arrive.
                _liveData.value = _liveData.value?.copy(isLoading = false)
            }
            .doOnError {
                _liveData.value = _liveData.value?.copy(isLoading = false)
            }
            .subscribe({ model ->
                val time = mapAvailableHoursToUIModelUseCase.execute(model.availableHours)
                // The mapping use case runs here on the main thread. Only availableTimes is
                // replaced, so the loading state already set is kept.
                _liveData.value = _liveData.value?.copy(availableTimes = time)
            }, { e ->
                handleError(e)
            })
        availableTimesDisposable = disposable
        disposables.add(disposable)
    }

    fun filterByDate(date: String) {
        // Example: one selected date string is split by the mapping use case into a start and end
        // date, and both are sent as the range.
        val dateObject = mapDateToDateObjectFilterUseCase.execute(date)
        getAvailableTimes(providerNumber, calendarId, dateObject.startDate, dateObject.endDate)
    }

    fun clearFilter() {
        getAvailableTimes(providerNumber, calendarId)
    }

    private fun handleError(e: Throwable) {
        // For an HttpException the raw server error body is shown as text. With no response or
        // body the value is null, and toString then gives the text "null". Any other error shows
        // the fixed string resource.
        if (e is HttpException) {
            val error = e.response()?.errorBody()?.string()
            onNextNews(AvailableTimesNews.ShowMessageNews(error.toString()))
        } else {
            onNextNews(
                AvailableTimesNews
                    .ShowMessageNews(appResources.getString(R.string.available_time_slots_error))
            )
        }
    }
}
