/*
 * Backs the new-appointment provider screen. setData stores the provider and calendar ids and
 * loads that provider's details, then publishes them in liveData as a one-item provider list.
 * setProviderEvent subscribes to the view's event stream and turns a provider selection into
 * CreateNewAppointmentNews, carrying the selected provider id and the stored calendar id. setData
 * must run before any selection arrives, because the calendar id is a lateinit set only there.
 * Failures from both the load and the event stream become ShowMessageNews through handleError.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.appointments.data.NewAppointmentProviderEvents
import au.com.rendadex.pro.appointments.data.NewAppointmentProviderNews
import au.com.rendadex.pro.appointments.uiModels.NewAppointmentProviderUIModel
import au.com.rendadex.pro.appointments.uiModels.ProviderUIModel
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.qualifiers.GetProviderDetails

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class NewAppointmentProviderViewModel @Inject constructor(
    @GetProviderDetails private val getProviderDetailsUseCase: SingleUseCase<String, ProviderDetails>
) : BaseViewModel() {

    private lateinit var providerNumber: String
    /**
     * Read when a selection event arrives; reading it before setData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var calendarId: String

    private val _liveData = MutableLiveData<NewAppointmentProviderUIModel>()
    val liveData: LiveData<NewAppointmentProviderUIModel> get() = _liveData
    private val _news = MutableLiveData<Event<NewAppointmentProviderNews>>()
    val news: LiveData<Event<NewAppointmentProviderNews>> get() = _news

    init {
        // Gives the ?.copy in setData a value to copy; without it the loaded details would be
        // dropped.
        _liveData.value = NewAppointmentProviderUIModel()
    }

    fun setData(providerId: String, providerCalendarId: String) {
        providerNumber = providerId
        calendarId = providerCalendarId
        // Details are fetched on the IO scheduler and applied on the main thread. The list is
        // passed positionally, so it replaces the model's first property. Each ProviderUIModel
        // maps the details' practice field to practiceName.
        disposables.add(
            getProviderDetailsUseCase.execute(providerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ providerDetails ->
                    _liveData.value = liveData.value?.copy(
                        listOf(
                            ProviderUIModel(
                                providerNumber = providerDetails.providerNumber,
                                image = providerDetails.image,
                                providerName = providerDetails.providerName,
                                modality = providerDetails.modality,
                                practiceName = providerDetails.practice
                            )
                        )
                    )
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    private fun onNextNews(news: NewAppointmentProviderNews) {
        _news.postValue(Event(news))
    }

    /**
     * The view's events are observed on the main thread, and an error in the stream is reported
     * through handleError.
     */
    fun setProviderEvent(newAppointmentProviderEvents: Observable<NewAppointmentProviderEvents>) {
        disposables.add(
            newAppointmentProviderEvents.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    when (event) {
                        is NewAppointmentProviderEvents.SelectProviderEvent -> {
                            // Pairs the provider id carried by the event, not the one given to
                            // setData, with the calendar id stored by setData.
                            onNextNews(
                                NewAppointmentProviderNews.CreateNewAppointmentNews(
                                    event.providerId,
                                    calendarId
                                )
                            )
                        }
                    }
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * HTTP failures show the error body text, and other failures show the exception message.
     * Either one becomes the string "null" when absent, because toString is called on a nullable
     * value.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()?.string()
            onNextNews(NewAppointmentProviderNews.ShowMessageNews(errorBody.toString()))
        } else {
            onNextNews(NewAppointmentProviderNews.ShowMessageNews(throwable.message.toString()))
        }
    }
}
