/*
 * Drives the link-calendar screen: it fetches a calendar-linking URL for a provider and modality
 * and hands it to the view as OpenWebView news. On request, it also looks up the provider's name
 * to post a confirmation message while updating the provider's calendar status in the background.
 * Screen state lives in liveData as a loading flag, and one-off outcomes go out through news.
 * Every failure in the three reactive chains becomes a message news. setData must run before
 * showConfirmationMessage, because it stores the provider number that the later call reads.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.LinkCalendarNews
import au.com.rendadex.pro.appointments.entities.data.UserAgentWebView
import au.com.rendadex.pro.appointments.entities.qualifiers.GetLinkCalendarUrl
import au.com.rendadex.pro.appointments.entities.qualifiers.GetUserAgentSettings
import au.com.rendadex.pro.appointments.uiModels.LinkCalendarUIModel
import au.com.rendadex.pro.base.data.ProviderModality
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderCalendarStatus
import au.com.rendadex.pro.profile.entities.qualifiers.GetProviderName

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class LinkCalendarViewModel @Inject constructor(
    private val appResources: AppResources,
    @GetProviderName private val getProviderNameUseCase: SingleUseCase<String, String>,
    @GetLinkCalendarUrl private val getLinkCalendarUrlUseCase: SingleUseCase<ProviderModality, String>,
    @GetUserAgentSettings private val getUserAgentSettingsUseCase: UseCase<Unit, UserAgentWebView>,
    @UpdateProviderCalendarStatus private val updateProviderCalendarStatusUseCase: CompletableUseCase<Unit>
) : BaseViewModel() {

    /**
     * Set only by setData; reading it in showConfirmationMessage before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var providerNumber: String

    private val _liveData = MutableLiveData<LinkCalendarUIModel>()
    val liveData: LiveData<LinkCalendarUIModel> get() = _liveData
    private val _news = MutableLiveData<Event<LinkCalendarNews>>()
    val news: LiveData<Event<LinkCalendarNews>> get() = _news

    init {
        // Seeds a default model so the later ?.copy calls have a value to copy from; without it
        // they would leave the state null.
        _liveData.value = LinkCalendarUIModel()
    }

    private fun onNextNews(news: LinkCalendarNews) {
        // postValue accepts calls from any thread, and the view receives each outcome wrapped in
        // Event.
        _news.postValue(Event(news))
    }

    fun setData(providerNumber: String, modality: String) {
        this.providerNumber = providerNumber

        // Subscribing switches isLoading on, and termination turns it off again after either
        // success or error. A fetched URL is then sent as OpenWebView news, and a failure goes to
        // handleError.
        disposables.add(
            getLinkCalendarUrlUseCase.execute(ProviderModality(providerNumber, modality))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _liveData.value = liveData.value?.copy(isLoading = true)
                }.doOnTerminate {
                    _liveData.value = liveData.value?.copy(isLoading = false)
                }.doOnError {
                    _liveData.value = liveData.value?.copy(isLoading = false)
                }.subscribe({ url ->
                    onNextNews(LinkCalendarNews.OpenWebView(url))
                }, { throwable ->
                    handleError(throwable)
                })
        )
    }

    /**
     * Runs the use case synchronously on the caller's thread and returns its result directly,
     * unlike the reactive calls in this class.
     */
    fun getUserAgentSettings(): UserAgentWebView {
        return getUserAgentSettingsUseCase.execute(Unit)
    }

    /**
     * Needs providerNumber from setData. Once the name arrives, it starts the calendar status
     * update and, without waiting for that update, posts the confirmation text.
     */
    fun showConfirmationMessage() {
        disposables.add(
            getProviderNameUseCase.execute(providerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ name ->
                    updateProviderCalendarStatus()
                    // The provider name is passed as the format argument of the confirmation
                    // string resource.
                    val message = appResources.getString(R.string.link_calendar_confirmation_text, name)
                    onNextNews(LinkCalendarNews.ShowConfirmationMessage(message))
                }, {
                    throwable -> handleError(throwable)
                })
        )
    }

    /**
     * Fire-and-forget: success is ignored and failure becomes message news. The view can therefore
     * get both a confirmation and an error message.
     */
    private fun updateProviderCalendarStatus() {
        disposables.add(
            updateProviderCalendarStatusUseCase.execute(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { },
                    Consumer { throwable -> handleError(throwable) })
        )
    }

    /**
     * HTTP failures show the server's error body text, which becomes the string "null" when the
     * response or body is absent. Other failures show a fixed string resource.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            val errorBody = throwable.response()?.errorBody()?.string()
            onNextNews(LinkCalendarNews.ShowMessageNews(errorBody.toString()))
        } else {
            onNextNews(LinkCalendarNews.ShowMessageNews(appResources.getString(R.string.link_calendar_url_error)))
        }
    }
}
