/*
 * Declares the home package's data operations as RxJava types: Single for one-shot reads,
 * Completable for writes and deletes, and Observable for provider settings and the selected
 * practice, which can emit repeatedly. HomeRepositoryImpl backs it with REST clients, a key-value
 * cache and in-memory subjects.
 */
package au.com.rendadex.pro.home.entities.interfaces

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.data.UserSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface HomeRepository {

    fun getTenantDetails(): Single<Tenant>

    fun savePracticeForTenant(proAccountsDetails: ProAccountsDetails) : Completable

    fun updateProviderCalendarStatus(): Completable

    fun getProviderSettings(providerNumber: String) : Observable<UserSettings>

    fun getLocalProviderSettings() : Observable<UserSettings>

    fun deleteProviderSettings(providerNumber: String): Completable

    fun updateProviderSettings(providerSettingsModel: UserSettings) : Completable

    fun getCalendarsList(providerNumber: String) : Single<List<Calendar>>

    fun storeSelectedPractice(proAccountsDetails: ProAccountsDetails) : Completable

    /**
     * Optional lets the stream report that no practice is selected instead of staying silent.
     */
    fun getSelectedPractice(): Observable<Optional<ProAccountsDetails>>

    fun clear(): Completable
}
