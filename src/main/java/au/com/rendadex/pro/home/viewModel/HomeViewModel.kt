/*
 * HomeViewModel builds the home screen's card list for the selected practice and turns user taps
 * into one-shot navigation or message events. fetchInformation checks the network, zips profile
 * and tenant, and then threads a Pair of (profile, tenant) with a growing HomeType list through a
 * fixed chain: greeting header, appointments card or link-calendar card, bank details, add
 * provider, new payment and the invite/history row. The result goes to liveData together with
 * loading and network-error flags. The selected practice id in shared preferences is shared state:
 * setPracticeIds and practiceOptionSelected write it, and getSelectedProaccountDetails reads it
 * later in the same chain. Side writes such as storing the profile or selected practice are
 * separate Completables kept in disposables, and their errors surface through handleError.
 */
package au.com.rendadex.pro.home.viewModel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.rendadex.pro.GlobalApp
import au.com.rendadex.pro.R
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.entities.data.ProviderAppointment
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointments
import au.com.rendadex.pro.appointments.entities.qualifiers.GetOwnerProvider
import au.com.rendadex.pro.appointments.entities.qualifiers.StoreOwnerProvider
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.Some
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.core.BaseViewModel
import au.com.rendadex.pro.core.Event
import au.com.rendadex.pro.core.exceptions.NoNetworkAvailabilityException
import au.com.rendadex.pro.core.interfaces.AppResources
import au.com.rendadex.pro.core.qualifiers.GetCurrentDate
import au.com.rendadex.pro.core.qualifiers.StoreProfile
import au.com.rendadex.pro.core.qualifiers.VerifyNetworkAvailability
import au.com.rendadex.pro.home.data.HomeEvent
import au.com.rendadex.pro.home.data.HomeNews
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.qualifiers.CheckGooglePlayServices
import au.com.rendadex.pro.home.entities.qualifiers.GetFormatGreeting
import au.com.rendadex.pro.home.entities.qualifiers.GetTenantDetails
import au.com.rendadex.pro.home.entities.qualifiers.MapAppointmentsListToHomeUIModel
import au.com.rendadex.pro.home.entities.qualifiers.SavePracticeInformation
import au.com.rendadex.pro.home.entities.qualifiers.StoreSelectedPractice
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderAppointmentsInfo
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes
import au.com.rendadex.pro.home.uiModels.HomeType
import au.com.rendadex.pro.home.uiModels.HomeUIModel
import au.com.rendadex.pro.patient.entities.qualifiers.ClearPatientPhoneNumber
import au.com.rendadex.pro.profile.entities.qualifiers.GetProfile
import au.com.rendadex.pro.profile.entities.qualifiers.SubmitFirebaseToken
import au.com.rendadex.pro.util.PracticeSelectedUtil
import au.com.rendadex.pro.util.SharedPrefUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers.io

import kotlin.Pair

import retrofit2.HttpException

/**
 * Every collaborator is a use case picked by its qualifier annotation. The Rx ones return Single,
 * Observable or Completable and are subscribed here. GetCurrentDate, GetFormatGreeting and
 * MapAppointmentsListToHomeUIModel return plain values synchronously.
 */
class HomeViewModel(
        private val appResources: AppResources,
        @GetProfile private val getProfileUseCase: SingleUseCase<Unit, Profile>,
        @StoreProfile private val storeProfileUseCase: CompletableUseCase<Profile>,
        @GetCurrentDate private val getCurrentDateUseCase: UseCase<Unit, String>,
        @GetAppointments private val getAppointmentsUseCase: ObservableUseCase<ProviderCalendar, List<Appointment>>,
        @GetOwnerProvider private val getOwnerProviderUseCase: SingleUseCase<Unit, Optional<BillingEntity>>,
        @GetTenantDetails private val getTenantDetailsUseCase: SingleUseCase<Unit, Tenant>,
        @GetFormatGreeting private val getFormatGreetingUseCase: UseCase<Unit, String>,
        @StoreOwnerProvider private val storeOwnerProviderUseCase: CompletableUseCase<BillingEntity>,
        @SubmitFirebaseToken private val submitFirebaseTokenUseCase: CompletableUseCase<Unit>,
        @StoreSelectedPractice private val storeSelectedPracticeUseCase: CompletableUseCase<ProAccountsDetails>,
        @CheckGooglePlayServices private val checkGooglePlayServicesUseCase: SingleUseCase<Unit, Boolean>,
        @SavePracticeInformation private val savePracticeInformationUseCase: CompletableUseCase<Tenant>,
        @ClearPatientPhoneNumber private val clearPatientMobileNumberUseCase: CompletableUseCase<Unit>,
        @VerifyNetworkAvailability private val verifyNetworkAvailabilityUseCase: SingleUseCase<Unit, Boolean>,
        @UpdateProviderAppointmentsInfo private val updateProviderAppointmentsInfoUseCase: ObservableUseCase<Profile, List<BillingEntity>>,
        @MapAppointmentsListToHomeUIModel private val mapAppointmentsListToHomeUIModelUseCase: UseCase<List<Appointment>, List<AppointmentHomeTypes>>
) : BaseViewModel() {

    // Holds the whole screen state. Every update is a copy of the current value, so the value has
    // to be non-null, which is why init seeds it. Fetch steps that may run off the main thread use
    // postValue, and main-thread callbacks assign value directly.
    private val _liveData = MutableLiveData<HomeUIModel>()
    val liveData: LiveData<HomeUIModel>
        get() = _liveData

    // Each HomeNews is wrapped in Event so an observer can consume it once. As with any LiveData
    // postValue, several posts made before the main thread runs collapse into the last one.
    private val _news = MutableLiveData<Event<HomeNews>>()
    val news: LiveData<Event<HomeNews>>
        get() = _news

    init {
        // Without this seed, every `_liveData.value?.copy(...)` would evaluate to null and the
        // screen state would never be set.
        _liveData.value = HomeUIModel()
    }

    // Uses postValue so it can be called from the zip function and the Rx error callbacks, which
    // may run on a background thread.
    private fun onNextNews(news: HomeNews) {
        _news.postValue(Event(news))
    }

    // Refetches each time the view becomes active. fetchInformation disposes any fetch still in
    // flight first, so repeated calls don't stack up.
    fun onViewActive() {
        fetchInformation()
    }

    // Kept apart from disposables so a new fetch can cancel only the previous fetch and leave the
    // other subscriptions running.
    private var informationDisposable: Disposable? = null

    // zip subscribes to both use cases and calls the combiner only after each has emitted. If
    // either fails, the Single fails and the fetch reaches handleErrorProfile.
    private fun getProfileAndTenant(): Single<Pair<Profile,Tenant>> {
        return Single.zip(getProfileUseCase.execute(Unit),
                getTenantDetailsUseCase.execute(Unit), BiFunction<Profile, Tenant, Pair<Profile, Tenant>> { profile, tenant ->
            val practiceDetails = profile.proAccounts
            // Runs inside the combiner, so the selected practice id is normalised and stored
            // before addAppointmentsModule and addProviderItem read it through
            // getSelectedProaccountDetails.
            setPracticeIds(profile, practiceDetails)
            return@BiFunction Pair(profile, tenant)
        })
    }

    // Starts the card list with the header. The list is mutable because the later map steps append
    // to it in place.
    private fun formatGreeting(data: Pair<Profile,Tenant>): Pair<Pair<Profile,Tenant>,MutableList<HomeType>> {
        val greeting = getFormatGreetingUseCase.execute(Unit)
        val personName = data.first.firstName
        // The string resource gets the first name and then the greeting as its format arguments.
        val saluteText = appResources.getString(R.string.salutation_text, personName, greeting)
        return Pair(data, mutableListOf(HomeType.HeaderHome(saluteText)))
    }

    // Passes data through unchanged when no practice is selected or the selected practice has no
    // billing entities. Otherwise it refreshes those entities and appends one appointment-related
    // card per emission. Any failure posts a message and falls back to the incoming data, so the
    // rest of the home screen still loads.
    private fun addAppointmentsModule(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Observable<Pair<Pair<Profile,Tenant>,MutableList<HomeType>>> {
        val profile = data.first.first
        val proAccountDetail: ProAccountsDetails? = getSelectedProaccountDetails(profile)
        return if (proAccountDetail != null) {
            if (proAccountDetail.billingEntities.isNullOrEmpty()) {
                Observable.just(data)
            } else {
                // With switchMap, a newer provider list from the update use case cancels the
                // appointments stream started for the previous list, so only the latest list
                // drives the card.
                updateProviderAppointmentsInfoUseCase.execute(profile).switchMap {
                    // Writes the refreshed entities into the ProAccountsDetails taken from
                    // profile.proAccounts, and then persists that practice asynchronously.
                    proAccountDetail.billingEntities = it
                    storeSelectedPractice(proAccountDetail)
                    // registeredForAppointments is compared with true, so a null value counts as
                    // not registered.
                    return@switchMap if (it.any { provider -> provider.registeredForAppointments == true }) {
                        val registeredProviders = it.filter { it -> it.registeredForAppointments == true }
                        // Posts OpenLinkCalendarNews for the first registered provider whose
                        // calendar list is empty, while the card logic below still runs.
                        checkProviderWithTokenExpired(registeredProviders)
                        // The card is built for the first registered provider that owns at least
                        // one calendar, meaning a calendar with accessRole "owner".
                        val ownerProviderRole = registeredProviders.firstOrNull {
                            provider -> provider.calendars.any {  calendar -> calendar.accessRole == "owner" }
                        }

                        if (ownerProviderRole != null) {
                            storeOwnerAppointmentsProvider(ownerProviderRole)
                            val calendarId = ownerProviderRole.calendars.firstOrNull {
                                calendar -> calendar.accessRole == "owner"
                            }?.id
                            // The appointments query takes the provider number, the first owner
                            // calendar's id and today's date as formatted by the date use case.
                            val providerCalendar = ProviderCalendar(
                                    ownerProviderRole.providerNumber,
                                    calendarId ?: "",
                                    getCurrentDateUseCase.execute(Unit)
                            )

                            // Each appointments emission becomes a single card. An empty list
                            // gives an enabled new-appointment prompt whose tap carries this
                            // provider and calendar. A non-empty list gives the mapped
                            // appointments module.
                            getAppointmentsUseCase.execute(providerCalendar).map {
                                if (it.isEmpty()) {
                                    HomeType.SingleItemView(
                                            R.drawable.new_appointment,
                                            appResources.getString(R.string.new_appointment_text),
                                            appResources.getString(R.string.new_appointment_content),
                                            true,
                                            HomeEvent.OpenNewAppointmentAction(providerCalendar.providerNumber, providerCalendar.calendarId))
                                } else {
                                    HomeType.AppointmentsModule(mapAppointmentsListToHomeUIModelUseCase.execute(it))
                                }
                            }.map {
                                // `data.second + it` builds a new list and leaves data.second
                                // untouched. Each emission therefore yields the earlier cards plus
                                // exactly one appointments card, and the cards from an older
                                // emission never pile up.
                                data.copy(second = (data.second + it).toMutableList())
                            }
                        } else {
                            addLinkCalendarItem(data)
                        }

                    } else {
                        addLinkCalendarItem(data)
                    }
                }.doOnError {
                    onNextNews(HomeNews.ShowMessageNews(appResources.getString(R.string.appointments_module_error)))
                }
                        .onErrorReturn {
                    // The fallback is the incoming data, which holds only the cards added before
                    // this module (the greeting header).
                    data
                }
            }
        } else {
            Observable.just(data)
        }
    }

    // Appends a card that opens the providers calendar on tap and removes itself through
    // RemoveItemAction. It returns a new list instead of mutating data.second.
    private fun addLinkCalendarItem(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Observable<Pair<Pair<Profile,Tenant>,MutableList<HomeType>>> {

        val linkCalendarItem = HomeType.LinkCalendarItem(
                R.drawable.ic_calendar_check,
                appResources.getString(R.string.link_calendar_header_text),
                appResources.getString(R.string.link_calendar_content_text),
                HomeEvent.CalendarAction,
                HomeEvent.RemoveItemAction
        )

        return Observable.just(data.copy(second = (data.second + linkCalendarItem).toMutableList()))
    }

    // Comparing with listOf<Calendar>() matches any empty calendar list. Only the first matching
    // provider gets news, and it carries that provider's number and modality.
    private fun checkProviderWithTokenExpired(entities: List<BillingEntity>) {
        val invalidProvider = entities.firstOrNull {
            it.calendars == listOf<Calendar>()
        }

        if(invalidProvider != null) {
            onNextNews(HomeNews.OpenLinkCalendarNews(
                    invalidProvider.providerNumber,
                    invalidProvider.modality))
        }
    }

    // Fire-and-forget save of the owner provider. openAppointmentDetails and openAppointmentsList
    // later read it back through getOwnerProviderUseCase.
    private fun storeOwnerAppointmentsProvider(billingEntity: BillingEntity) {
        disposables.add(storeOwnerProviderUseCase.execute(billingEntity)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                }, {
                    handleError(it)
                }))
    }

    // Reads the tenant's bank account count. Null or 0 adds a bank-details card, while any
    // positive count enables the menu instead. It runs inside the map chain before observeOn,
    // hence postValue.
    private fun addBankDetailsItem(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Pair<Pair<Profile,Tenant>,MutableList<HomeType>> {
        val item = data.first.second
        if (item.numberOfBankAccounts == 0 || item.numberOfBankAccounts == null) {
            data.second.add(HomeType.SingleItemView(
                    R.drawable.add_bank,
                    appResources.getString(R.string.bank_details_text),
                    appResources.getString(R.string.bank_details_content),
                    true,
                    HomeEvent.OpenBankDetailsAction
            ))

            // Keeps the first two constructor properties of the current model and passes false as
            // the third. The else branch sets isMenuEnabled to true.
            _liveData.postValue(_liveData.value?.let { it.copy(it.component1(), it.component2(), false) })

        } else {
            _liveData.postValue(_liveData.value?.copy(isMenuEnabled = true))
        }
        return data
    }

    // `(n ?: 0) > 0 || n != null` holds exactly when numberOfBankAccounts is non-null. For
    // example, 0 passes and null skips the card. The card is then added only if no practice is
    // selected or the selected practice has no billing entities. It is enabled unless both tenant
    // counts are exactly 0.
    private fun addProviderItem(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Pair<Pair<Profile,Tenant>,MutableList<HomeType>> {
        val item = data.first.second
        val profile = data.first.first
        val proAccountDetails: ProAccountsDetails? = getSelectedProaccountDetails(profile)
        // proAccounts is the same tenant object as item.
        val proAccounts = item

        if ((proAccounts.numberOfBankAccounts ?: 0) > 0
                || proAccounts.numberOfBankAccounts != null) {
            if (proAccountDetails?.billingEntities.isNullOrEmpty()) {
                data.second.add(HomeType.SingleItemView(
                        R.drawable.add_provider,
                        appResources.getString(R.string.add_practitioner_text),
                        appResources.getString(R.string.add_practitioners_content),
                        !(proAccounts.numberOfBankAccounts == 0
                                && proAccounts.numberOfProAccounts == 0),
                        HomeEvent.AddProviderAction
                ))
            }
        }
        return data
    }

    // The new-payment card is always appended. It is disabled only when both counts are exactly 0.
    // For example, bank = 0 with pro = null leaves it enabled.
    private fun addSingleItemView(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Pair<Pair<Profile,Tenant>,MutableList<HomeType>> {
        val item = data.first.second
        data.second.add(
                HomeType.SingleItemView(
                        R.drawable.new_payment,
                        appResources.getString(R.string.new_payments_text),
                        appResources.getString(R.string.new_payment_content),
                        !(item.numberOfBankAccounts == 0
                                && item.numberOfProAccounts == 0),
                        HomeEvent.ChooseClaimAction
                )
        )
        return data
    }

    // The second half of the row (transaction history) is hidden under the same rule that disables
    // the payment card: both counts equal to 0.
    private fun addRowItemView(data: Pair<Pair<Profile,Tenant>,MutableList<HomeType>>): Pair<Pair<Profile,Tenant>,MutableList<HomeType>> {
        val item = data.first.second
        data.second.add(
                HomeType.RowItemView(
                        firsImage = R.drawable.invite_patient,
                        firstHeader = appResources.getString(R.string.invite_patient),
                        firstContent = appResources.getString(R.string.sms_link),
                        secondImage = R.drawable.view_payments,
                        secondHeader = appResources.getString(R.string.your_history_text),
                        secondContent = appResources.getString(R.string.view_transactions_content),
                        isSecondItemVisible = !(item.numberOfBankAccounts == 0
                                && item.numberOfProAccounts == 0),
                        action = HomeEvent.InviteAndShowContactsAction,
                        actionSecondItem = HomeEvent.OpenTransactionsListAction
                )
        )
        return data
    }

    // Must be called on the main thread, because doOnSubscribe runs on the subscribing thread and
    // assigns _liveData.value directly. The steps before observeOn run on whichever thread the
    // upstream emits on.
    fun fetchInformation() {
        val newInformationFetcher = verifyNetworkAvailabilityUseCase.execute(Unit)
                .subscribeOn(io())
                .flatMap {
                    if (it) {
                        getProfileAndTenant()
                    } else {
                        // A missing network fails the chain with this exception, which doOnError
                        // below turns into errorNetwork = true.
                        Single.error(NoNetworkAvailabilityException())
                    }
                }
        // Cancels a fetch still in flight, for example when practiceOptionSelected refetches
        // during a load, so an older result can't overwrite a newer one.
        informationDisposable?.dispose()
        informationDisposable = newInformationFetcher.map {
            formatGreeting(it)
        }.flatMapObservable {
            // flatMapObservable lets the appointments step emit several times. Each emission runs
            // through the remaining card steps and reaches the subscriber again.
            addAppointmentsModule(it)
        }.map {
            addBankDetailsItem(it)
        }.map {
            addProviderItem(it)
        }.map {
            addSingleItemView(it)
        }.map {
            addRowItemView(it)
        }.observeOn(mainThread())
                .doOnSubscribe {
                    // Sets the spinner as soon as the chain is subscribed, before the network
                    // check finishes.
                    _liveData.value = _liveData.value?.copy(isLoading = true)
                }
                .doOnNext {
                    // Every emission clears the spinner, including later ones from the
                    // appointments stream.
                    _liveData.value = _liveData.value?.copy(isLoading = false)
                }
                .doOnError {
                    // Only a missing network sets errorNetwork. Every other error just
                    // stops the spinner, and handleErrorProfile decides the message.
                    if (it is NoNetworkAvailabilityException) {
                        _liveData.value = _liveData.value?.copy(isLoading = false, errorNetwork = true)
                    } else {
                        _liveData.value = _liveData.value?.copy(isLoading = false)
                    }
                }
                .subscribe({(first,second) ->
                    val profile = first.first
                    val tenant = first.second
                    storeProfile(profile)
                    // The practice details are saved only when the tenant has at least one bank
                    // account, a known pro-account count of exactly 0 and an address. For example,
                    // bank = 1, pro = 0 with an address set leads to a save.
                    if ((tenant.numberOfBankAccounts ?: 0) > 0 && tenant.numberOfProAccounts!= null) {
                        if (tenant.numberOfProAccounts == 0 && tenant.address != null) {
                            savePracticeInformation(tenant)
                        }
                    }
                    // A successful emission clears any earlier network error and replaces all
                    // cards with the new list.
                    _liveData.value = _liveData.value?.copy(errorNetwork = false, homeOptions = second)
                    // Runs after every successful emission, so an appointments stream that emits
                    // several times submits the token several times.
                    submitFirebaseToken()
                }, {
                    handleErrorProfile(it)
                })
    }

    // Each call adds another subscription to disposables and none is replaced. Events are handled
    // on the main thread, where most branches just post a HomeNews.
    fun setHomeActions(homeEvent: Observable<HomeEvent>) {
        disposables.add(homeEvent.subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    when(it) {
                        is HomeEvent.OpenBankDetailsAction -> openBankDetails()
                        is HomeEvent.ChooseClaimAction -> openChooseClaim()
                        is HomeEvent.CalendarAction -> openProvidersCalendar()
                        is HomeEvent.AddProviderAction -> openAddProvider()
                        is HomeEvent.InviteAndShowContactsAction -> checkReadContactsPermission()
                        is HomeEvent.OpenTransactionsListAction -> openTransactionsList()
                        is HomeEvent.NoneAction -> Completable.complete()
                        is HomeEvent.OpenAppointmentDetail -> openAppointmentDetails(it.calendarId, it.eventId)
                        is HomeEvent.OpenAppointmentsList -> openAppointmentsList()
                        is HomeEvent.RemoveItemAction -> removeLinkCalendarItem()
                        is HomeEvent.OpenNewAppointmentAction -> createNewAppointment(it.providerNumber, it.calendarId)
                    }
                }, {
                    handleError(it)
                }))
    }

    // Resets the app-wide claims store and adds one empty Claim, so a new transaction starts with
    // exactly one claim.
    fun initNewTransaction(){
        val claims = GlobalApp.getClaims()
        claims.reset()
        claims.addClaim(Claim())
    }

    // Persists the freshly fetched profile in the background. A failure shows a message and
    // doesn't undo the home screen update.
    private fun storeProfile(profile: Profile) {
        disposables.add(storeProfileUseCase.execute(profile)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({

                }, {
                    handleError(it)
                }))
    }

    // Once saved, the profile is fetched again and the practice selection is reapplied through
    // storePracticeSelected.
    private fun savePracticeInformation(tenant: Tenant) {
        disposables.add(savePracticeInformationUseCase.execute(tenant)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    storePracticeSelected()
                }, {
                    handleError(it)
                }))
    }

    // Finds the stored practice id in the profile's proAccounts through PracticeSelectedUtil. An
    // index of -1, such as a stored id missing from the profile, gives null, and the appointments
    // module then passes data through unchanged.
    private fun getSelectedProaccountDetails(profile: Profile) : ProAccountsDetails? {
        val selectedPracticeIndex = PracticeSelectedUtil.getPracticeIdIndex(profile, SharedPrefUtil.loadPracticeSelected(GlobalApp.INSTANCE))

        return if (selectedPracticeIndex != -1) {
            profile.proAccounts[selectedPracticeIndex]
        } else {
            null
        }
    }

    // Reapplies setPracticeIds to a fresh profile, which rewrites the stored id and posts the
    // title along with the practice list.
    private fun storePracticeSelected() {
        disposables.add(
                getProfileUseCase.execute(Unit)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe({
                            val practiceDetails = it.proAccounts
                            setPracticeIds(it, practiceDetails)
                        }, {
                            handleError(it)
                        }))
    }

    // Removes the card by equality with a newly built LinkCalendarItem, so it matches only if
    // LinkCalendarItem compares by value. The list from the current state is changed in place, and
    // copy then republishes it so observers are notified.
    private fun removeLinkCalendarItem() {
        val practiceOptions = (_liveData.value)?.homeOptions as MutableList<HomeType>

        val linkCalendarItem = HomeType.LinkCalendarItem(
                R.drawable.ic_calendar_check,
                appResources.getString(R.string.link_calendar_header_text),
                appResources.getString(R.string.link_calendar_content_text),
                HomeEvent.CalendarAction,
                HomeEvent.RemoveItemAction
        )

        practiceOptions.remove(linkCalendarItem)
        _liveData.value = _liveData.value?.copy(homeOptions = practiceOptions)
    }

    private fun openBankDetails() {
        onNextNews(HomeNews.OpenBankDetailsNews)
    }

    private fun openChooseClaim() {
        onNextNews(HomeNews.OpenChooseClaimNews)
    }

    private fun openProvidersCalendar() {
        onNextNews(HomeNews.OpenProvidersCalendarNews)
    }

    private fun createNewAppointment(providerNumber: String, calendarId: String) {
        onNextNews(HomeNews.OpenCreateAppointmentNews(providerNumber, calendarId))
    }

    private fun openAddProvider() {
        onNextNews(HomeNews.OpenAddProviderNews)
    }

    // The phone number clear runs asynchronously, and the permission news is posted without
    // waiting for it.
    private fun checkReadContactsPermission() {
        clearPatientMobileNumber()
        onNextNews(HomeNews.CheckPermissionToInviteContactsNews)
    }

    private fun openTransactionsList(){
        onNextNews(HomeNews.OpenTransactionsListNews)
    }

    // Needs the owner provider saved during fetchInformation. The name is first name, a space,
    // then the last name or "". For example, first "A" with last null gives "A ". Without a stored
    // provider, a generic appointments error is shown.
    private fun openAppointmentDetails(calendarId: String, eventId: String) {
        disposables.add(
                getOwnerProviderUseCase.execute(Unit)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe({
                            when(it) {
                                is Some -> {
                                    val providerNumber = it.toNullable().providerNumber
                                    val providerName =  it.toNullable().providerFirstName + " " + (it.toNullable().providerLastName ?: "")

                                    val providerAppointment = ProviderAppointment(providerNumber, providerName, calendarId, eventId)
                                    onNextNews(HomeNews.OpenAppointmentDetailsNews(providerAppointment))
                                }
                                else -> onNextNews(HomeNews.ShowMessageNews(appResources.getString(R.string.appointments_module_error)))
                            }
                        }, {
                            handleError(it)
                        }))
    }

    // Opens the list for the stored owner provider's first owner calendar. If that provider has no
    // owner calendar, nothing is posted.
    private fun openAppointmentsList() {
        disposables.add(
                getOwnerProviderUseCase.execute(Unit)
                        .subscribeOn(io())
                        .observeOn(mainThread())
                        .subscribe({
                            when(it) {
                                is Some -> {
                                    val calendarId = it.toNullable().calendars
                                            .firstOrNull { it.accessRole == "owner"}?.id
                                    calendarId?.also { id ->
                                        onNextNews(
                                                HomeNews.OpenAppointmentsListNews(
                                                        it.toNullable().providerNumber,
                                                        id
                                                )
                                        )
                                    }
                                }
                                else -> onNextNews(HomeNews.ShowMessageNews(appResources.getString(R.string.appointments_module_error)))
                            }
                        }, {
                            handleError(it)
                        }))
    }

    private fun clearPatientMobileNumber() {
        disposables.add(clearPatientMobileNumberUseCase.execute(Unit)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({

                }, {
                    handleError(it)
                }))
    }

    private fun storeSelectedPractice(proAccountDetail: ProAccountsDetails) {
        disposables.add(storeSelectedPracticeUseCase.execute(proAccountDetail)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({

                }, {
                    handleError(it)
                }))
    }

    // Persists the chosen practice and posts a title without a practice list, then refetches. The
    // refetch's setPracticeIds later posts the title again with the list.
    fun practiceOptionSelected(proAccountDetail: ProAccountsDetails) {
        SharedPrefUtil.storePracticeSelected(GlobalApp.INSTANCE, proAccountDetail.id)
        val titleFormat = "Practice: " + proAccountDetail.name
        onNextNews(HomeNews.LoadPractitionerDetailsNews(titleFormat))
        fetchInformation()
    }

    // Does nothing for an empty list. A stored id of -1 selects the first practice. Any other
    // stored id is looked up, and coerceAtLeast(0) maps a missing id to the first practice: a
    // stored id absent from the list gives index -1, clamped to 0, and that practice's id is
    // written back.
    private fun setPracticeIds(profile: Profile, practiceDetails: List<ProAccountsDetails>) {
        if (!practiceDetails.isNullOrEmpty()) {
            var title: String
            if (SharedPrefUtil.loadPracticeSelected(GlobalApp.INSTANCE) != -1) {
                val idIndex = PracticeSelectedUtil.getPracticeIdIndex(profile, SharedPrefUtil.loadPracticeSelected(GlobalApp.INSTANCE))
                        .coerceAtLeast(0)
                title = "Practice: " + practiceDetails[idIndex].name
                SharedPrefUtil.storePracticeSelected(GlobalApp.INSTANCE, practiceDetails[idIndex].id)
            }
            else {
                title = "Practice: " + practiceDetails[0].name
                SharedPrefUtil.storePracticeSelected(GlobalApp.INSTANCE, practiceDetails[0].id)
            }
            onNextNews(HomeNews.LoadPractitionerDetailsNews(title, practiceDetails))
        }
    }

    // The Boolean from the Play Services check isn't inspected. The token submission starts once
    // the check emits, and a failure in either step is only logged, never shown.
    private fun submitFirebaseToken() {
        disposables.add(checkGooglePlayServicesUseCase.execute(Unit)
                .flatMapCompletable { submitFirebaseTokenUseCase.execute(Unit) }
                .subscribeOn(io())
                .subscribe({
                }, {
                    // Silent Error
                    Log.e("HomeViewModel", "Error submitFirebaseToken", it)
                }))
    }

    fun onBackPressed() {
        onNextNews(HomeNews.ShowExitAlertNews)
    }

    // For an HttpException, the raw error body text is shown. For anything else, the message is
    // shown, and a null message appears as "null" because toString is applied.
    private fun handleError(throwable: Throwable) {
        if (throwable is HttpException) {
            onNextNews(HomeNews.ShowMessageNews(throwable.response()?.errorBody()?.string().toString()))
        } else {
            onNextNews(HomeNews.ShowMessageNews(throwable.message.toString()))
        }
    }

    // Handles errors from the main fetch. A 401 opens the user details screen, a 500 shows the
    // server's error body, and other HTTP codes and every non-HTTP error, including
    // NoNetworkAvailabilityException, show the generic profile error.
    private fun handleErrorProfile(throwable: Throwable) {
        if (throwable is HttpException) {
            when (throwable.code()) {
                401 -> {
                    onNextNews(HomeNews.OpenUserDetailsNews)
                }
                500 -> {
                    onNextNews(HomeNews.ShowMessageNews(throwable.response()?.errorBody()?.string().toString()))
                }
                else -> {
                    onNextNews(HomeNews.ShowMessageNews(appResources.getString(R.string.profile_error_message)))
                }
            }
        } else {
            onNextNews(HomeNews.ShowMessageNews(appResources.getString(R.string.profile_error_message)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // informationDisposable is held apart from disposables, so it must be disposed here
        // as well.
        informationDisposable?.dispose()
    }
}
