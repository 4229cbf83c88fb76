/*
 * Drives a screen for editing a provider's weekly available hours. onViewActive reads the stored
 * settings and then the provider details, and builds one flat list: a provider header first, then
 * the day and hour rows mapped from the settings, published through liveData. Picker and add-slot
 * events arrive through setAvailableHoursEvents, and setTime and removeAvailableTimeSlot edit that
 * same list by position, so positions count the header too. attemptToUpdateAvailableHours maps the
 * list back to AvailableDay values, blocks the save if any day has duplicated entries, and
 * otherwise writes the stored settings. One-off messages go out separately through news.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.AvailableHoursEvents
import au.com.rendadex.pro.appointments.data.AvailableHoursNews
import au.com.rendadex.pro.appointments.entities.qualifiers.CheckDuplicatedEntries
import au.com.rendadex.pro.appointments.entities.qualifiers.GetLocalProviderSettings
import au.com.rendadex.pro.appointments.entities.qualifiers.MapModelToAvailableDay
import au.com.rendadex.pro.appointments.entities.qualifiers.MapProviderAvailableHours
import au.com.rendadex.pro.appointments.entities.qualifiers.MapTimeSlotToNumericValues
import au.com.rendadex.pro.appointments.uiModels.AvailableHoursUIModel
import au.com.rendadex.pro.appointments.uiModels.AvailableTimeSlotsTypes
import au.com.rendadex.pro.base.data.ProviderDetails
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.FormatHour
import au.com.rendadex.pro.core.qualifiers.GetDayOfWeek
import au.com.rendadex.pro.core.qualifiers.GetProviderDetails
import au.com.rendadex.pro.home.entities.data.AvailableDay
import au.com.rendadex.pro.home.entities.data.TimeSlot
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderSettings
import au.com.rendadex.pro.base.TIME_CONVERSION_HOURS_MINUTES

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlin.Unit

import retrofit2.HttpException

/**
 * Each dependency is resolved by its qualifier annotation, so a parameter must keep its annotation
 * to receive the intended use case.
 */
class AvailableHoursViewModel @Inject constructor(
    private val appResources: AppResources,
    @FormatHour private val formatHourUseCase: UseCase<Date, String>,
    @GetDayOfWeek private val getDayOfWeekUseCase: UseCase<String, String>,
    @GetProviderDetails private val getProviderDetailsUseCase: SingleUseCase<String, ProviderDetails>,
    @CheckDuplicatedEntries private val checkDuplicatedEntriesUseCase: UseCase<AvailableDay, Boolean>,
    @MapModelToAvailableDay private val mapUIModelToAvailableHoursUseCase: UseCase<List<AvailableTimeSlotsTypes>, List<AvailableDay>>,
    @UpdateProviderSettings private val updateProviderSettingsUseCase: CompletableUseCase<UserSettings>,
    @GetLocalProviderSettings private val getLocalProviderSettingsUseCase: SingleUseCase<Unit, UserSettings>,
    @MapProviderAvailableHours private val mapAvailableHoursToUIModelUseCase: UseCase<UserSettings, List<AvailableTimeSlotsTypes>>,
    @MapTimeSlotToNumericValues private val mapTimeSlotToNumericValues: UseCase<AvailableTimeSlotsTypes.HoursUIModel, TimeSlot>
) : BaseViewModel() {

    /**
     * Single UI state; every change replaces it with a copy rather than mutating it, so observers
     * always get a new value.
     */
    private val _liveData: MutableLiveData<AvailableHoursUIModel> = MutableLiveData()
    val liveData: LiveData<AvailableHoursUIModel>
        get() = _liveData

    /**
     * postValue can be called off the main thread, but several posts before delivery can collapse
     * into only the last one.
     */
    private val _news: MutableLiveData<Event<AvailableHoursNews>> = MutableLiveData()
    val news: LiveData<Event<AvailableHoursNews>>
        get() = _news

    /**
     * Gives the state a non-null start, since every later `?.copy` would otherwise yield null and
     * the screen would never update.
     */
    init {
        _liveData.value = AvailableHoursUIModel()
    }

    private fun onNextNews(news: AvailableHoursNews) {
        _news.postValue(Event(news))
    }

    /**
     * Each call adds a new subscription and rebuilds the whole list, replacing any unsaved edits.
     * Settings are read first because their providerNumber is needed to fetch the details. Work
     * runs on io and results on main, where setting `_liveData.value` is allowed.
     */
    fun onViewActive() {
        disposables.add(getLocalProviderSettingsUseCase.execute(Unit)
            .flatMap { userSettings ->
                getProviderDetailsUseCase.execute(userSettings.providerNumber).map { details ->
                    Pair(userSettings, details)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _liveData.value = _liveData.value?.copy(isLoading = true) }
            .doOnTerminate { _liveData.value = _liveData.value?.copy(isLoading = false) }
            .doOnError { _liveData.value = _liveData.value?.copy(isLoading = false) }
            .subscribe(
                { (userSettings, providerDetails) ->
                    val availableHours = mutableListOf<AvailableTimeSlotsTypes>()
                    // The header goes in first, so the first day or hour row sits at index 1, not
                    // 0.
                    with(providerDetails) {
                        availableHours += AvailableTimeSlotsTypes.ProviderUIModel(
                            providerNumber = providerNumber,
                            picture = image,
                            name = providerName,
                            modality = modality,
                            practiceLocation = practice)
                    }
                    // Rows mapped from the stored settings follow the header in the order the
                    // mapper returns.
                    availableHours += mapAvailableHoursToUIModelUseCase.execute(userSettings)
                    _liveData.value = _liveData.value?.copy(availableTimeSlotsInfo = availableHours)
                },
                { throwable ->
                    handleError(throwable)
                }
            ))
    }

    /**
     * Events are handled on main because both handlers set `_liveData.value` or post news; any
     * other event type is ignored.
     */
    fun setAvailableHoursEvents(availableHoursEvents: Observable<AvailableHoursEvents>) {
        disposables.add(availableHoursEvents.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is AvailableHoursEvents.OpenTimePickerEvent ->
                            openTimePicker(it.position, it.isStart, it.timeSlot)
                        is AvailableHoursEvents.AddSlotEvent -> addSlot(it.data)
                    }
                },
                { throwable ->
                    handleError(throwable)
                }
            ))
    }

    private fun openTimePicker(
        position: Int,
        isStart: Boolean,
        timeSlot: AvailableTimeSlotsTypes.HoursUIModel
    ) {
        // The slot is turned into numeric values so the picker can open at the slot's current
        // times.
        val timeMinutes = mapTimeSlotToNumericValues.execute(timeSlot)
        onNextNews(
            AvailableHoursNews.OpenTimePicketNews(
                position,
                isStart,
                timeMinutes
            )
        )
    }

    fun attemptToUpdateAvailableHours() {
        // requireNotNull throws IllegalArgumentException if the model holds no list, so this is
        // meant to run after onViewActive has filled it.
        val updateData = mapUIModelToAvailableHoursUseCase.execute(requireNotNull(_liveData.value?.availableTimeSlotsInfo))
        // Only the first day the duplicate check flags is reported; the whole save is skipped,
        // even if other days are valid.
        val invalidDay = updateData.firstOrNull {
            checkDuplicatedEntriesUseCase.execute(it)
        }
        when (invalidDay) {
            null -> updateAvailableHours(updateData)
            else -> {
                onNextNews(
                    AvailableHoursNews.ShowMessageNews(
                        appResources.getString(
                            R.string.appointment_available_hours_invalid_input,
                            getDayOfWeekUseCase.execute(invalidDay.dayOfWeek)
                        )
                    )
                )
            }
        }
    }

    private fun updateAvailableHours(availableDays: List<AvailableDay>) {
        // Stored settings are reread and only availableHours is replaced, so all other settings
        // are written back with their stored values.
        disposables.add(getLocalProviderSettingsUseCase.execute(Unit)
            .flatMapCompletable { userSettings ->
                updateProviderSettingsUseCase.execute(
                    userSettings.copy(
                        availableHours = availableDays
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _liveData.value = _liveData.value?.copy(isLoading = true) }
            .doOnTerminate { _liveData.value = _liveData.value?.copy(isLoading = false) }
            .doOnError { _liveData.value = _liveData.value?.copy(isLoading = false) }
            .subscribe(
                {
                    // The confirmation is sent only after the update completes without error;
                    // errors go to handleError instead.
                    onNextNews(AvailableHoursNews.ShowConfirmationUpdateNews(appResources.getString(
                        R.string.appointment_settings_update_available_hours)))
                },
                { throwable ->
                    handleError(throwable)
                }
            ))
    }

    fun setTime(
        position: Int,
        isStart: Boolean,
        hour: Int,
        minute: Int,
        timeSlot: TimeSlot
    ) {
        val availableTimeSlotsInfo =
            _liveData.value?.availableTimeSlotsInfo?.toMutableList() ?: mutableListOf()
        // Turns the picked time into a single number, hour times TIME_CONVERSION_HOURS_MINUTES
        // plus minute, to compare with the slot's numeric start and end.
        val timeInMinutes = hour * TIME_CONVERSION_HOURS_MINUTES + minute
        // The checks are strict, so a start equal to the end is accepted. A start after the
        // current end or an end before the current start is rejected with a message, and the list
        // is left unchanged.
        when {
            (isStart && timeSlot.endTime < timeInMinutes) -> {
                onNextNews(
                    AvailableHoursNews.ShowMessageNews(
                        appResources.getString(R.string.appointment_available_hours_error_start_time)
                    )
                )
            }
            (!isStart && timeSlot.startTime > timeInMinutes) -> {
                onNextNews(
                    AvailableHoursNews.ShowMessageNews(
                        appResources.getString(R.string.appointment_available_hours_error_end_time)
                    )
                )
            }
            else -> {
                val time = getTime(hour, minute)
                // The cast assumes position points at an hour row; the header or a day row throws
                // ClassCastException, and a position outside the list throws
                // IndexOutOfBoundsException.
                val availableTime = availableTimeSlotsInfo[position] as AvailableTimeSlotsTypes.HoursUIModel
                availableTimeSlotsInfo[position] = if (isStart) {
                    availableTime.copy(startTime = time)
                } else {
                    availableTime.copy(endTime = time)
                }
                // The edited copy, not the old list, is published, so observers see a new list
                // instance.
                _liveData.value = _liveData.value?.copy(availableTimeSlotsInfo = availableTimeSlotsInfo)
            }
        }
    }

    private fun getTime(hourOfDay: Int, minute: Int): String {
        // Only the hour and minute are set on the current date and time; the rest of the Calendar
        // is left as is before formatting.
        return Calendar.getInstance()
            .apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }.time.let { formatHourUseCase.execute(it) }
    }

    private fun addSlot(data: AvailableTimeSlotsTypes.DaysUIModel) {
        // Inserts a default hour row at the end of the given day's hours. The day row is found by
        // equality, and the insert point is the next day row after it. Example: for [Provider,
        // Mon, H, H, Tue, H], adding to Mon finds index 1, then Tue at 4, and inserts at 4. Adding
        // to Tue finds no later day, so position becomes size 6 and the row is appended.
        val availableTimes = liveData.value?.availableTimeSlotsInfo?.toMutableList() ?: mutableListOf()
        // Default times are fixed strings and are not produced by formatHourUseCase.
        val defaultTime = AvailableTimeSlotsTypes.HoursUIModel(
            startTime = "09:00 am",
            endTime = "05:00 pm"
        )
        var position = 0
        availableTimes.forEachIndexed { index, hours ->
            if (hours == data) {
                position = availableTimes.size
                for (i in index + 1 until availableTimes.size) {
                    val item = availableTimes[i]
                    if (item is AvailableTimeSlotsTypes.DaysUIModel) {
                        position = i
                        break
                    }
                }
            }
        }
        // If no row equals data, position stays 0 and a non-empty list gets the row at index 0; an
        // empty list gets it appended.
        if (position < availableTimes.size) {
            availableTimes.add(position, defaultTime)
        } else {
            availableTimes.add(defaultTime)
        }
        _liveData.value = liveData.value?.copy(
            isLoading = false,
            availableTimeSlotsInfo = availableTimes
        )
    }

    fun removeAvailableTimeSlot(position: Int) {
        val availableTimes = _liveData.value?.availableTimeSlotsInfo?.toMutableList() ?: mutableListOf()
        // Any row type can be removed by position. A position outside the list throws
        // IndexOutOfBoundsException.
        availableTimes.removeAt(position)
        _liveData.value = liveData.value?.copy(availableTimeSlotsInfo = availableTimes)
    }

    private fun handleError(throwable: Throwable) {
        // For HTTP failures the raw error body text is shown. A missing response or body becomes
        // the text "null" through toString, as does a missing message for other errors.
        if (throwable is HttpException) {
            val errorMessage = throwable.response()?.errorBody()?.string()
            onNextNews(AvailableHoursNews.ShowMessageNews(errorMessage.toString()))
        } else {
            onNextNews(AvailableHoursNews.ShowMessageNews(throwable.message.toString()))
        }
    }
}
