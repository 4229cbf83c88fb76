/*
 * Implements the home repository over two REST clients and a key-value cache, keeping state in two
 * BehaviorSubjects. The selected practice is restored from the cache at construction, saved by
 * storeSelectedPractice and removed by clear, and each change is pushed to observers of
 * getSelectedPractice. Provider settings reach their subject only through fetchProviderSettings,
 * so updateProviderCalendarStatus works only after an earlier fetch has stored a provider number.
 */
package au.com.rendadex.pro.home.repositories

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx
import au.com.rendadex.pro.api.model.AppointmentsApiRx
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.base.None
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.toOptional
import au.com.rendadex.pro.base.interfaces.Cache
import au.com.rendadex.pro.core.data.SharedPreferencesHelper
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
        private val whitecoaApi: RendadexPaymentPlatformApiRx,
        private val appointmentsApi: AppointmentsApiRx,
        private val cacheProAccount: Cache,
        private val preferencesHelper: SharedPreferencesHelper
) : HomeRepository {

    /**
     * Holds None from construction until a practice is restored or stored, so new subscribers get
     * a value at once.
     */
    private val proAccountSubject: BehaviorSubject<Optional<ProAccountsDetails>>
    /**
     * Starts empty and holds the settings of whichever provider was fetched last.
     */
    private val providerSettingsSubject: BehaviorSubject<UserSettings>
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        proAccountSubject = BehaviorSubject.create()
        proAccountSubject.onNext(None)
        providerSettingsSubject = BehaviorSubject.create()
        disposables.clear()
        // Reads the same key that storeSelectedPractice writes, replacing the initial None.
        if (cacheProAccount.containsValues()) {
            val gson = Gson()
            // A missing entry falls back to an empty string, for which Gson returns null, hence
            // the nullable type.
            val selectedPractice: ProAccountsDetails? = gson.fromJson(cacheProAccount.readString("selected_practice")
                    ?: "", ProAccountsDetails::class.java)
            proAccountSubject.onNext(selectedPractice.toOptional())
        }
    }

    override fun getTenantDetails(): Single<Tenant> {
        return whitecoaApi.getTenantDetailsAsSingle()
                .map {
                    it.toBaseModel()
                }
    }

    override fun savePracticeForTenant(proAccountsDetails: ProAccountsDetails): Completable {
        return whitecoaApi.savePracticeForTenantAsCompletable(proAccountsDetails)
    }

    override fun updateProviderCalendarStatus(): Completable {
        // Throws IllegalArgumentException at call time if no settings were fetched yet; take(1)
        // completes after the first refreshed settings arrive.
        return getProviderSettings(requireNotNull(providerSettingsSubject.value?.providerNumber)).take(1).ignoreElements()
    }

    override fun getProviderSettings(providerNumber: String): Observable<UserSettings> {
        // The fetch completes only after the subject holds the new settings, so the later
        // subscription replays them; the filter drops settings held for another provider number.
        return fetchProviderSettings(providerNumber)
                .andThen(getLocalProviderSettings())
                .filter { it.providerNumber == providerNumber }
    }

    override fun deleteProviderSettings(providerNumber: String): Completable {
        return appointmentsApi.deleteProviderSettings(providerNumber)
    }

    private fun fetchProviderSettings(providerNumber: String): Completable {
        return appointmentsApi.getProviderSettings(providerNumber)
                .map{it.toBaseModel()}
                .doOnNext { providerSettingsSubject.onNext(it) }
                .ignoreElements()
    }

    override fun updateProviderSettings(providerSettingsModel: UserSettings): Completable {
        return appointmentsApi.updateProviderSettings(providerSettingsModel.providerNumber, providerSettingsModel.toModel())
                .andThen(fetchProviderSettings(providerSettingsModel.providerNumber))
    }

    override fun getCalendarsList(providerNumber: String): Single<List<Calendar>> {
        return appointmentsApi.getCalendarsList(providerNumber)
                .map { it.map { it.toBaseModel() } }
    }

    override fun storeSelectedPractice(proAccountsDetails: ProAccountsDetails): Completable {
        // Runs only on subscribe; the cache is written before observers are told.
        return Completable.fromRunnable {
            val gson = Gson()
            val selectedPractice = gson.toJson(proAccountsDetails)
            cacheProAccount.saveString("selected_practice", selectedPractice)
            proAccountSubject.onNext(proAccountsDetails.toOptional())
        }
    }

    override fun getSelectedPractice(): Observable<Optional<ProAccountsDetails>> {
        // hide stops callers from casting back to the subject and emitting into it.
        return proAccountSubject.hide()
    }

    override fun getLocalProviderSettings(): Observable<UserSettings> {
        return providerSettingsSubject.hide()
    }

    override fun clear(): Completable {
        return Completable.fromRunnable {
            cacheProAccount.removeValue("selected_practice")
            // Emits None rather than completing, so subscribers stay attached.
            proAccountSubject.onNext(None)
        }
    }
}
