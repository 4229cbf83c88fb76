/*
 * Drives the appointment settings screen. It loads a provider's details and settings into one UI
 * model that the screen observes, and it changes the appointment length or unlinks the calendar
 * when asked. Every stream runs its work on the io scheduler and handles results on the main
 * thread. Each stream sets isLoading to true when subscribed and back to false when it ends or
 * fails. Results the screen should react to only once are posted as news. Every failure posts the
 * same error message through handleError.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.appointments.data.AppointmentsSettingsNews
import au.com.rendadex.pro.appointments.entities.qualifiers.GetLocalProviderSettings
import au.com.rendadex.pro.appointments.uiModels.AppointmentSettingsUIModel
import au.com.rendadex.pro.appointments.uiModels.ProviderUIModel
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.GetProviderDetails
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.qualifiers.DeleteProviderSettings
import au.com.rendadex.pro.home.entities.qualifiers.GetUserSettings
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderAppointmentsInfo
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderSettings
import au.com.rendadex.pro.profile.entities.qualifiers.GetProfile

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

/**
 * The qualifier annotations pick which binding each parameter receives, because several parameters
 * share the same use-case interface, such as the two SingleUseCase parameters that both take Unit.
 */
class AppointmentSettingsViewModel @Inject constructor(
    private val appResources: AppResources,
    @GetProfile private val getProfileUseCase: SingleUseCase<Unit, Profile>,
    @GetUserSettings private val getUserSettingsUseCase: ObservableUseCase<String, UserSettings>,
    @GetProviderDetails private val getProviderDetailsUseCase: SingleUseCase<String, ProviderDetails>,
    @DeleteProviderSettings private val deleteProviderSettingsUseCase: CompletableUseCase<String>,
    @UpdateProviderSettings private val updateProviderSettingsUseCase: CompletableUseCase<UserSettings>,
    @GetLocalProviderSettings private val getLocalProviderSettingsUseCase: SingleUseCase<Unit, UserSettings>,
    @UpdateProviderAppointmentsInfo
    private val updateProviderAppointmentsInfoUseCase: ObservableUseCase<Profile, List<BillingEntity>>
) : BaseViewModel() {

    /**
     * The init block seeds this with a default model, so the copy calls that use ?. normally act
     * on a real value. It is only written through .value, which must run on the main thread, so
     * every writer runs after observeOn(mainThread).
     */
    private val _liveData = MutableLiveData<AppointmentSettingsUIModel>()
    val liveData: LiveData<AppointmentSettingsUIModel> = _liveData

    /**
     * News is written with postValue, so it can be sent from any thread. If several posts arrive
     * before the main thread runs, LiveData may deliver only the last one.
     */
    private val _news = MutableLiveData<Event<AppointmentsSettingsNews>>()
    val news: LiveData<Event<AppointmentsSettingsNews>> = _news
    /**
     * This holds only the setData subscription. It is kept apart from disposables so that a new
     * setData call, or onCleared, can cancel this stream without touching the others.
     */
    private var appointmentsSettingsDisposable: Disposable? = null

    /**
     * The string is read from resources each time the property is accessed.
     */
    private val errorMessage: String
        get() = appResources.getString(R.string.appointment_settings_error)

    /**
     * The starting model gives the copy calls below a value to copy from before any data has
     * loaded.
     */
    init {
        _liveData.value = AppointmentSettingsUIModel()
    }

    private fun onNextNews(news: AppointmentsSettingsNews) {
        _news.postValue(Event(news))
    }

    /**
     * combineLatest emits only after both sources have emitted, then again each time user settings
     * emits. The provider details are a Single and emit once. For example, details D with settings
     * S1 gives (D, S1), and a later settings value S2 gives (D, S2), which rebuilds the model with
     * the same details.
     */
    fun setData(providerId: String) {
        // Cancels the stream from any earlier call, so an older provider's data cannot overwrite
        // this one's.
        appointmentsSettingsDisposable?.dispose()
        appointmentsSettingsDisposable =
            Observable.combineLatest(
                getProviderDetailsUseCase.execute(providerId).toObservable(),
                getUserSettingsUseCase.execute(providerId),
                BiFunction { providerDetails: ProviderDetails, providerSettings: UserSettings ->
                    providerDetails to providerSettings
                }
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = liveData.value?.copy(isLoading = true) }
                .doOnError { _liveData.value = liveData.value?.copy(isLoading = false) }
                .doOnNext { _liveData.value = liveData.value?.copy(isLoading = false) }
                .subscribe(
                    { (providerDetails, providerSettings) ->
                        _liveData.value = liveData.value?.copy(
                            providerDetails = ProviderUIModel(
                                providerNumber = providerId,
                                providerName = providerDetails.providerName,
                                practiceName = providerDetails.practice,
                                image = providerDetails.image,
                                modality = providerDetails.modality
                            ),
                            appointmentLength = appResources.getString(
                                R.string.appointment_settings_length_content,
                                "${providerSettings.appointmentDuration}"
                            ),
                            isCalendarLinked = providerSettings.isRegisteredForAppointments
                        )
                    },
                    {
                        // The error path only needs to post a message, because doOnError has
                        // already cleared the loading flag.
                        it.printStackTrace()
                        handleError(it)
                    }
                )
    }

    /**
     * When the calendar is not linked, this asks the screen to open the link flow. When it is
     * linked, or the flag is still null before any data has loaded, it shows the disconnect prompt
     * instead.
     */
    fun connectGoogleCalendar() {
        if (liveData.value?.isCalendarLinked == false) {
            onNextNews(
                AppointmentsSettingsNews.OpenLinkCalendarNews(
                    providerNumber = liveData.value?.providerDetails?.providerNumber.toString(),
                    modality = liveData.value?.providerDetails?.modality.toString()
                )
            )
        } else {
            onNextNews(
                AppointmentsSettingsNews.ShowDisconnectCalendarNews(
                    appResources.getString(
                        R.string.appointment_settings_disconnect_calendar
                    )
                )
            )
        }
    }

    /**
     * Reads the locally stored settings and changes only the duration on a copy. It then sends
     * that copy as the update, so every other field keeps its stored value. For example, settings
     * with a duration of 15 and an input of 30 are sent with a duration of 30. The confirmation is
     * posted only after the update completes.
     */
    fun updateAppointmentLength(appointmentLength: Int) {
        disposables.add(
            getLocalProviderSettingsUseCase.execute(Unit)
                .flatMapCompletable { settings ->
                    updateProviderSettingsUseCase.execute(
                        settings.copy(
                            appointmentDuration = appointmentLength
                        )
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = liveData.value?.copy(isLoading = true) }
                .doOnTerminate { _liveData.value = liveData.value?.copy(isLoading = false) }
                .doOnError { _liveData.value = liveData.value?.copy(isLoading = false) }
                .subscribe(
                    {
                        // Runs only when the update completes without error; failures go to
                        // handleError instead.
                        onNextNews(
                            AppointmentsSettingsNews.ShowMessageNews(
                                appResources.getString(
                                    R.string.appointment_settings_update_length_confirmation
                                )
                            )
                        )
                    },
                    { handleError(it) }
                )
        )
    }

    /**
     * The steps run in order. First the settings are deleted using the stored provider number.
     * Only after that completes, andThen fetches the profile and refreshes the appointments info
     * from it. A failure at any step stops the chain and goes to handleError.
     */
    fun disconnectCalendar() {
        disposables.add(
            getLocalProviderSettingsUseCase.execute(Unit)
                .flatMapCompletable {
                    // The provider number comes from the stored local settings, not from the UI
                    // model.
                    deleteProviderSettingsUseCase.execute(it.providerNumber)
                }
                .andThen(
                    getProfileUseCase.execute(Unit).flatMapCompletable {
                        // The refreshed list follows later settings changes and never completes,
                        // so only its first emission is awaited, and the entities are discarded.
                        updateProviderAppointmentsInfoUseCase.execute(it).take(1).ignoreElements()
                    }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = liveData.value?.copy(isLoading = true) }
                .doOnTerminate { _liveData.value = liveData.value?.copy(isLoading = false) }
                .doOnError { _liveData.value = liveData.value?.copy(isLoading = false) }
                .subscribe(
                    {
                        // This confirmation is posted only after both the delete and the refresh
                        // have completed.
                        onNextNews(
                            AppointmentsSettingsNews.ShowMessageNews(
                                appResources.getString(
                                    R.string.appointment_settings_confirmation_calendar_disconnected
                                )
                            )
                        )
                    },
                    { handleError(it) }
                )
        )
    }

    /**
     * Both branches post the same message, so HTTP errors and all other errors look the same to
     * the user.
     */
    private fun handleError(throwable: Throwable) = if (throwable is HttpException) {
        onNextNews(AppointmentsSettingsNews.ShowMessageNews(errorMessage))
    } else {
        onNextNews(AppointmentsSettingsNews.ShowMessageNews(errorMessage))
    }

    /**
     * The setData subscription is not in disposables, so it has to be disposed here separately.
     */
    override fun onCleared() {
        super.onCleared()
        appointmentsSettingsDisposable?.dispose()
    }
}
