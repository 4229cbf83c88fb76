/*
 * Pages appointments for one provider calendar, keeps the list and a loading flag in liveData, and
 * sends one-off news such as messages and navigation requests. setData must run first, since it
 * fills the lateinit ids and builds the first ProviderCalendar query. Every later action (date
 * filter, search, sync, clear filter, load more) edits the shared providerCalendar and hands it to
 * fetchData. That result then replaces the list, appends to it, or shows an empty-list entry.
 * currentPage and canLoadNext steer paging, clearCurrentList in the query chooses replace or
 * append, and errors from every stream go through handleError into a ShowMessageNews.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.appointments.data.AppointmentsListEvents
import au.com.rendadex.pro.appointments.data.AppointmentsListNews
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentsList
import au.com.rendadex.pro.appointments.entities.qualifiers.GetOwnerProvider
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentListToUIModel
import au.com.rendadex.pro.appointments.entities.qualifiers.MapEmptyListAppointmentsToUIModel
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListTypes
import au.com.rendadex.pro.appointments.uiModels.AppointmentsListUIModel
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.GetCurrentDate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.Unit

import retrofit2.HttpException
import retrofit2.Response

class AppointmentsListViewModel
@Inject constructor(
    private val appResources: AppResources,
    @GetCurrentDate private val getCurrentDateUseCase: UseCase<Unit, String>,
    @GetOwnerProvider private val getOwnerProviderUseCase: SingleUseCase<Unit, Optional<BillingEntity>>,
    @GetAppointmentsList private val getAppointmentsListUseCase: SingleUseCase<ProviderCalendar, List<Appointment>>,
    @MapAppointmentListToUIModel private val mapAppointmentsListToUIModelUseCase: UseCase<List<Appointment>, List<AppointmentsListTypes>>,
    @MapEmptyListAppointmentsToUIModel private val mapEmptyListAppointmentsToUIModel: UseCase<String?, List<AppointmentsListTypes>>) :
    BaseViewModel() {

    // Set only by setData; reading either before that, as openNewAppointmentProvider does, throws
    // UninitializedPropertyAccessException.
    private lateinit var calendarId: String
    private lateinit var providerNumber: String
    private val _liveData = MutableLiveData<AppointmentsListUIModel>()

    val liveData: LiveData<AppointmentsListUIModel> = _liveData

    private val _news = MutableLiveData<Event<AppointmentsListNews>>()

    val news: LiveData<Event<AppointmentsListNews>> = _news

    // Advanced by loadMoreAppointments and reset to 1 by filter, search, sync and clear, then
    // copied into providerCalendar before each fetch.
    private var currentPage = 1

    // Cleared once a page comes back empty, which stops loadMoreAppointments; filterByDate,
    // onSearchUpdated and resetProviderCalendar turn it back on.
    private var canLoadNext = true

    // The current query; each action replaces it with a modified copy, and fetchData works on that
    // snapshot, so a result is judged against the query it was sent with.
    private var providerCalendar = ProviderCalendar()

    private var fetchDisposable: Disposable? = null

    init {
        // A default model is set first so that the liveData.value?.copy calls below have something
        // to copy; with a null value they would leave liveData null.
        _liveData.value = AppointmentsListUIModel()
    }

    private fun onNextNews(news: AppointmentsListNews) {
        // postValue lets news be sent from any thread; each news is wrapped in an Event.
        _news.postValue(Event(news))
    }

    fun setData(providerId: String, calendarId: String) {
        providerNumber = providerId
        this.calendarId = calendarId
        val currentDate = getCurrentDateUseCase.execute(Unit)
        providerCalendar = ProviderCalendar(
            providerNumber = providerNumber,
            calendarId = calendarId,
            startDate = currentDate,
            currentPage = 1)

        fetchData(providerCalendar)
    }

    fun filterByDate(day: Int, month: Int, year: Int) {
        // The month is taken as zero-based and shifted by one, so month 2 and day 5 give a string
        // starting 3/5/; the same day becomes both start and end of the range.
        val dateFormat = "${month + 1}/$day/$year"
        currentPage = 1
        // clearCurrentList makes the result replace the shown list instead of appending; any
        // search text in the query is kept.
        providerCalendar = providerCalendar.copy(startDate = dateFormat, endDate = dateFormat, currentPage = 1, clearCurrentList = true)
        canLoadNext = true
        fetchData(providerCalendar)
    }

    fun syncData() {
        resetProviderCalendar()
        fetchData(providerCalendar)
    }

    private fun fetchData(providerInfo: ProviderCalendar) {
        // An earlier fetch still running is disposed, so only the latest one sets the list.
        fetchDisposable?.dispose()
        // The subscription is kept both in disposables and, through also, in fetchDisposable so
        // that the next fetch can cancel it.
        disposables.add(
            getAppointmentsListUseCase
                .execute(providerInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loading indicator is only shown for the first page
                    when (providerInfo.currentPage) {
                        1 -> _liveData.value = liveData.value?.copy(isLoading = true)
                        else -> null
                    }
                }
                .doOnSuccess {
                    // The flag is cleared on success and on error alike, also for later pages
                    // where it was never set.
                    _liveData.value = liveData.value?.copy(isLoading = false)
                }
                .doOnError {
                    _liveData.value = liveData.value?.copy(isLoading = false)
                }
                .subscribe({ appointmentsList ->
                    if(providerInfo.currentPage == 1 && appointmentsList.isEmpty()){
                        canLoadNext = false
                        showNoAppointmentsMessage(providerInfo.startDate)
                    }
                    else{
                        canLoadNext = appointmentsList.isNotEmpty()
                        loadAppointmentsData(providerInfo.clearCurrentList, appointmentsList)
                    }
                }, {
                    handleError(it)
                })
                .also { fetchDisposable = it }
        )
    }

    private fun showNoAppointmentsMessage(date: String?) {
        // The empty-state mapper gets the query's start date, so the shown entry can refer to the
        // day searched.
        val noAppointments = mapEmptyListAppointmentsToUIModel.execute(date)
        _liveData.postValue(liveData.value?.copy(appointmentsList = noAppointments))
        onNextNews(AppointmentsListNews.IsFetchingDataNews(false))
        // Resetting the flag makes pages fetched afterwards append instead of replace.
        providerCalendar = providerCalendar.copy(clearCurrentList = false)
    }

    private fun loadAppointmentsData(clearCurrentList: Boolean, appointmentsList: List<Appointment>) {
        val uiModel = mapAppointmentsListToUIModelUseCase.execute(appointmentsList)

        when {
            clearCurrentList -> {
                _liveData.value = liveData.value?.copy(appointmentsList = uiModel)
                onNextNews(AppointmentsListNews.IsFetchingDataNews(false))
                // Only the first page of a new query replaces the list; with the flag reset, pages
                // from loadMoreAppointments are appended.
                providerCalendar = providerCalendar.copy(clearCurrentList = false)
            }
            else -> {
                // The list is read back from liveData.value, which already holds every earlier
                // page because pages are set on the main thread.
                val currentList = liveData.value?.appointmentsList ?: emptyList()

                _liveData.value =
                    liveData.value?.copy(
                        appointmentsList = currentList + uiModel
                    )
                onNextNews(AppointmentsListNews.IsFetchingDataNews(false))
            }
        }
    }

    // Does nothing once canLoadNext is false; otherwise asks for the next page with the rest of
    // the query unchanged, so the result is appended.
    fun loadMoreAppointments() {
        if (canLoadNext) {
            currentPage += 1
            providerCalendar = providerCalendar.copy(currentPage = currentPage)
            fetchData(providerCalendar)
        }
    }

    private fun resetProviderCalendar() {
        currentPage = 1
        val currentDate = getCurrentDateUseCase.execute(Unit)
        // Returns to today's date with no end date and no search text and marks the load as
        // replacing; the provider and calendar ids stay as they are.
        providerCalendar = providerCalendar.copy(
            startDate = currentDate,
            endDate = null,
            currentPage = currentPage,
            searchText = null,
            clearCurrentList = true
        )
        canLoadNext = true
    }

    fun clearFilter() {
        resetProviderCalendar()
        fetchData(providerCalendar)
    }

    fun setAppointmentsEvents(appointmentsEvents: Observable<AppointmentsListEvents>) {
        // Only OpenAppointmentDetail is handled; events are moved to the main thread before
        // openAppointmentDetail starts its own lookup.
        disposables.add(appointmentsEvents.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                when (event) {
                    is AppointmentsListEvents.OpenAppointmentDetail -> {
                        openAppointmentDetail(event.appointment)
                    }
                }
            }, {
                handleError(it)
            })
        )
    }

    fun openNewAppointmentProvider() {
        onNextNews(AppointmentsListNews.OpenNewAppointmentProviderNews(providerNumber, calendarId))
    }

    // The search keeps any date range from the current query and restarts at page 1 with a
    // replacing load.
    fun onSearchUpdated(input: String) {
        currentPage = 1
        providerCalendar = providerCalendar.copy(currentPage = 1,
            searchText = input,
            clearCurrentList = true)
        canLoadNext = true
        fetchData(providerCalendar)
    }

    private fun openAppointmentDetail(appointment: AppointmentsListTypes.AppointmentUIModel) {
        disposables.add(
            getOwnerProviderUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The detail uses the owner provider's number and name, not the providerNumber
                    // given to setData; when there is no owner a generic error message is shown
                    // instead.
                    if (it is Some) {
                        val provider = it.toNullable()
                        onNextNews(
                            AppointmentsListNews.OpenAppointmentDetailNews(
                                ProviderAppointment(
                                    providerNumber = provider.providerNumber,
                                    providerName = provider.providerFirstName + " " + (provider.providerLastName
                                        ?: ""),
                                    calendarId = appointment.calendarId,
                                    eventId = appointment.id
                                )
                            )
                        )
                    }
                    else {
                        onNextNews(AppointmentsListNews.ShowMessageNews(appResources.getString(R.string.appointments_module_error)))
                    }
                }, {
                    handleError(it)
                })
        )
    }
    // errorBody().string() reads the response body and may throw IOException, which this
    // annotation declares.
    @Throws(IOException::class)
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            // For HTTP errors the server's error body text becomes the message; any other
            // throwable shows a fixed string resource.
            val response: Response<*>? = throwable.response()
            val error: String? = response?.errorBody()?.string()
            onNextNews(AppointmentsListNews.ShowMessageNews(error.toString()))
        }
        else
            onNextNews(AppointmentsListNews.ShowMessageNews(appResources.getString(R.string.appointment_list_error)))
    }
}
