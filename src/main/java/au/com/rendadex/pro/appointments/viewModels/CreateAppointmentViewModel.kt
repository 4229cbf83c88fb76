/*
 * View model for the create-appointment screen. setData stores the provider, calendar and time
 * slot, then loads the provider name off the main thread and fills the screen model with name,
 * date, time and length. attemptToCreateAppointment checks the form in a fixed order and posts one
 * message for the first failing check; if every check passes, it submits the appointment. Screen
 * state flows out through liveData, and one-off messages and navigation flow out through news.
 * setData must run before openAppointmentsList or a submit, because both read the lateinit fields
 * it assigns.
 */
package au.com.rendadex.pro.appointments.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.R
import au.com.rendadex.pro.appointments.data.NewAppointmentNews
import au.com.rendadex.pro.appointments.entities.data.EventTime
import au.com.rendadex.pro.appointments.entities.qualifiers.CreateAppointment
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointmentLength
import au.com.rendadex.pro.appointments.entities.qualifiers.MapAppointmentDateToUIModel
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentModel
import au.com.rendadex.pro.appointments.uiModels.CreateAppointmentUIModel
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.ValidateEmail
import au.com.rendadex.pro.core.qualifiers.ValidatePhone
import au.com.rendadex.pro.profile.entities.qualifiers.GetProviderName

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.HttpException

class CreateAppointmentViewModel @Inject constructor(
    private val appResources: AppResources,
    @ValidateEmail private val validateEmailUseCase: UseCase<String, Boolean>,
    @ValidatePhone private val validatePhoneUseCase: UseCase<String, Boolean>,
    @GetProviderName private val getSelectedProviderNameUseCase: SingleUseCase<String, String>,
    @CreateAppointment private val createAppointmentUseCase: CompletableUseCase<CreateAppointmentModel>,
    @GetAppointmentLength private val getAppointmentLengthUseCase: UseCase<EventTime, Int>,
    @MapAppointmentDateToUIModel private val mapAppointmentDateToUIModelUseCase: UseCase<String, Pair<String,String>>
) :
    BaseViewModel() {

    /**
     * These four lateinit fields are assigned only in setData, so reading them before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var providerNumber: String
    private lateinit var calendarId: String
    private lateinit var startTime: String
    private lateinit var endTime: String
    private val _liveData = MutableLiveData<CreateAppointmentUIModel>()
    val liveData: LiveData<CreateAppointmentUIModel> get() = _liveData
    /**
     * Each message or navigation request is wrapped in a new Event, kept apart from the persistent
     * screen state in _liveData.
     */
    private val _news = MutableLiveData<Event<NewAppointmentNews>>()
    val news: LiveData<Event<NewAppointmentNews>> get() = _news

    init {
        // The model is seeded here so every later liveData.value?.copy(...) has a value to copy;
        // with a null value those updates would leave it null.
        _liveData.value = CreateAppointmentUIModel()
    }

    private fun onNextNews(news: NewAppointmentNews) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread dispatches, LiveData delivers only the last one.
        _news.postValue(Event(news))
    }

    fun setData(
        providerId: String,
        providerCalendarId: String,
        startTimeAppointment: String,
        endTimeAppointment: String
    ) {
        providerNumber = providerId
        calendarId = providerCalendarId
        startTime = startTimeAppointment
        endTime = endTimeAppointment
        // The length is computed synchronously, before the name request starts, and the success
        // lambda captures it.
        val appointmentLength = getAppointmentLengthUseCase.execute(
                EventTime(
                    startTimeAppointment,
                    endTimeAppointment
                )
            )

        disposables.add(
            getSelectedProviderNameUseCase.execute(providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { name ->
                        val (date,time) = mapAppointmentDateToUIModelUseCase.execute(startTimeAppointment)
                        _liveData.value = liveData.value?.copy(
                            providerName = name,
                            appointmentDate = date,
                            appointmentTime = time,
                            appointmentLength = appResources.getString(
                                R.string.appointment_settings_length_content,
                                appointmentLength.toString()
                            )
                        )
                    },
                    {
                        // A failed name lookup goes through the same error path as a failed
                        // create, so an HTTP error shows its raw body.
                        handleError(it)
                    }
                )
        )

    }

    /**
     * This reuses the provider and calendar ids stored by setData.
     */
    fun openAppointmentsList() {
        onNextNews(NewAppointmentNews.OpenAppointmentsListNews(providerNumber, calendarId))
    }

    fun setPatientPhoneNumber(number: String) {
        // Only an invalid number produces feedback; a valid one is neither stored nor
        // acknowledged.
        validatePhoneNUmber(number)
    }

    fun attemptToCreateAppointment(
        patientName: String,
        patientLastName: String,
        mobile: String,
        email: String,
        summary: String
    ) {
        // The phone validator runs before any check, but its result matters only once name, last
        // name and mobile are non-empty. For example, an empty name with a bad phone posts only
        // the empty-name message.
        val isNotValidPhone = !validatePhoneUseCase.execute(mobile)
        when {
            patientName.isEmpty() -> {
                onNextNews(
                    NewAppointmentNews.ShowMessageNews(
                        appResources.getString(R.string.create_appointment_empty_name)
                    )
                )
            }
            patientLastName.isEmpty() -> onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    appResources.getString(R.string.create_appointment_empty_last_name)
                )
            )
            mobile.isEmpty() -> onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    appResources.getString(R.string.create_appointment_empty_mobile)
                )
            )
            isNotValidPhone -> onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    appResources.getString(R.string.create_appointment_phone_invalid_format)
                )
            )
            email.isEmpty() -> onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    appResources.getString(R.string.create_appointment_empty_email)
                )
            )
            // The email validator runs only when every earlier branch is false.
            !validateEmailUseCase.execute(email) -> onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    appResources.getString(R.string.create_appointment_email_invalid_format)
                )
            )
            else -> {
                // This is reached only when all six checks pass, so at most one message or one
                // submit results from each attempt.
                createAppointment(
                    patientName,
                    patientLastName,
                    mobile,
                    email,
                    summary
                )
            }
        }
    }

    private fun validatePhoneNUmber(number: String) {
        val isValidPhone = validatePhoneUseCase.execute(number)
        if (!isValidPhone) onNextNews(
            NewAppointmentNews.ShowMessageNews(
                appResources.getString(R.string.create_appointment_phone_invalid_format)
            )
        )
    }

    private fun createAppointment(
        patientName: String,
        patientLastName: String,
        mobile: String,
        email: String,
        summary: String
    ) {
        // The request combines the slot and ids from setData with the form fields. Loading becomes
        // true on subscribe and false again on completion or error. These updates set .value,
        // which LiveData allows only on the main thread; attemptToCreateAppointment is called
        // there, and observeOn moves the later callbacks back to it.
        disposables.add(
            createAppointmentUseCase.execute(
                CreateAppointmentModel(
                    providerNumber,
                    summary,
                    calendarId,
                    patientName,
                    patientLastName,
                    mobile,
                    email,
                    startTime,
                    endTime
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _liveData.value = liveData.value?.copy(isLoading = true) }
                .doOnTerminate { _liveData.value = liveData.value?.copy(isLoading = false) }
                .doOnError { _liveData.value = liveData.value?.copy(isLoading = false) }
                .subscribe(
                    {
                        // Success posts ShowConfirmationMessage rather than ShowMessageNews, so
                        // the screen can treat it differently from a validation or error message.
                        onNextNews(
                            NewAppointmentNews.ShowConfirmationMessage(
                                appResources.getString(R.string.create_appointment_confirmation_text)
                            )
                        )
                    },
                    {
                        handleError(it)
                    }
                )
        )
    }

    /**
     * Errors from both setData and createAppointment arrive here and are turned into a
     * ShowMessageNews.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            // The server's error body is read as text and shown verbatim; if the response or its
            // body is null, errorBody is null and the user sees the text "null". Any other
            // throwable shows the generic create_appointment_error string.
            val errorBody = throwable.response()?.errorBody()?.string()
            onNextNews(
                NewAppointmentNews.ShowMessageNews(
                    errorBody.toString()
                )
            )
        } else onNextNews(
            NewAppointmentNews.ShowMessageNews(
                appResources.getString(R.string.create_appointment_error)
            )
        )
    }
}
