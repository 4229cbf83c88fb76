/*
 * Builds the billing entities of the practice selected in a profile, marking which are registered
 * for appointments and attaching their calendars. execute finds the selected pro account, watches
 * user settings for each entity, and on each settled combination fetches calendars for the
 * registered ones, stores the updated account, then emits the list. The entity objects are changed
 * in place, so every stage works on the same instances. An empty list is emitted when no practice
 * matches or it has no billing entities.
 */
package au.com.rendadex.pro.home.usecases

import au.com.rendadex.pro.GlobalApp
import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.qualifiers.GetCalendarsList
import au.com.rendadex.pro.home.entities.qualifiers.GetUserSettings
import au.com.rendadex.pro.home.entities.qualifiers.StoreSelectedPractice
import au.com.rendadex.pro.util.PracticeSelectedUtil
import au.com.rendadex.pro.util.SharedPrefUtil

import io.reactivex.Observable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.HttpException

class UpdateProvidersAppointmentsInfoUseCase @Inject constructor(
    @GetUserSettings private val getUserSettingsUseCase: ObservableUseCase<String, UserSettings>,
    @GetCalendarsList private val getCalendarsListUseCase: SingleUseCase<String, List<Calendar>>,
    @StoreSelectedPractice private val storeSelectedPracticeUseCase: CompletableUseCase<ProAccountsDetails>
): ObservableUseCase<Profile, @JvmSuppressWildcards List<BillingEntity>>() {

    override fun execute(input: Profile): Observable<List<BillingEntity>> {
        // A null account, from an unmatched practice index, falls through to the empty list at the
        // end.
        return getSelectedProaccountDetails(input)?.run {
            if (!billingEntities.isNullOrEmpty())
            {
                // switchMapSingle drops any calendar fetch still running when a newer settings
                // result arrives, so only the latest registration state is used.
                validateIfBillingEntitiesAreRegisteredForAppointments(billingEntities!!)
                    .switchMapSingle { billingEntities ->
                                getCalendarsBillingEntities(billingEntities).flatMap {
                                    billingEntities ->
                                    this.billingEntities = billingEntities
                                    // The account is saved with the new entities before the list
                                    // is emitted; if saving fails, the stream fails instead of
                                    // emitting.
                                    storeSelectedPracticeUseCase.execute(this).andThen(Single.just(billingEntities))
                    }
                }
            } else {
                Observable.just(listOf())
            }
        }?: Observable.just(listOf())
    }

    private fun validateIfBillingEntitiesAreRegisteredForAppointments(billingEntities: List<BillingEntity>): Observable<List<BillingEntity>> {
        // One settings stream per entity; distinctUntilChanged ignores emissions equal to the
        // previous one for that entity.
        val userSettingsObservables = billingEntities.map { billingEntity ->
           getUserSettingsUseCase.execute(billingEntity.providerNumber)
               .distinctUntilChanged()
               .map {
                userSettings ->
                   billingEntity.registeredForAppointments = userSettings.isRegisteredForAppointments
                   billingEntity
                }
        }
           // combineLatest emits nothing until every entity's stream has emitted once, and the 500
           // ms debounce collapses a burst of updates into one list, for example three entities
           // reporting within 100 ms give a single emission.
           return Observable.combineLatest(userSettingsObservables) { results ->
               results.map { it as BillingEntity }
           }
            .debounce(500, TimeUnit.MILLISECONDS)

    }

    /**
     * Entity flags are updated in place, so the returned list holds the same objects that were
     * passed in.
     */
    internal  fun getCalendarsBillingEntities(billingEntities: List<BillingEntity>):Single<List<BillingEntity>> {
        val calendarObservables = billingEntities.map { billingEntity ->
            if (billingEntity.registeredForAppointments) {
                getCalendarsListUseCase.execute(billingEntity.providerNumber)
                    .map {
                        billingEntity.apply {
                            calendars = it
                        }
                    }
                    .onErrorReturn {throwable ->
                        // HTTP 307 keeps the registration with no calendars; any other error marks it as not registered
                        if (throwable is HttpException && throwable.code() == 307) {
                            billingEntity.apply {
                                calendars = listOf()
                            }
                        } else {
                            billingEntity.apply {
                                registeredForAppointments = false
                            }
                        }
                    }
            } else {
                // Entities not registered get an empty calendar list without any request.
                billingEntity.apply {
                    calendars = listOf()
                }
                Single.just(billingEntity)
            }
        }

        // zip waits for every per-entity Single and keeps input order; because each request
        // recovers through onErrorReturn, one entity's failure does not fail the whole list.
        return Single.zip(calendarObservables){ result ->
            result.map { it as BillingEntity }
        }
    }

    private fun getSelectedProaccountDetails(selectedProfile: Profile): ProAccountsDetails? {
        // An index of -1 means the saved practice is not in this profile, giving null; any other
        // value indexes proAccounts directly.
        return PracticeSelectedUtil.getPracticeIdIndex(
            selectedProfile,
            SharedPrefUtil.loadPracticeSelected(GlobalApp.INSTANCE)
        ).takeIf { it != -1 }?.run {
            selectedProfile.proAccounts[this]
        }
    }
}
