/*
 * Tells Dagger which concrete use-case class to supply when a home-screen consumer asks for one of
 * the generic use-case interfaces. Each abstract method maps its parameter type to its return type
 * under a qualifier annotation. The binding key is therefore the qualifier together with the full
 * generic type. Dagger never calls these methods. It reads them while generating the component,
 * and the build fails if a parameter type cannot be constructed or the same key is bound twice.
 */
package au.com.rendadex.pro.home.di

import au.com.rendadex.pro.api.model.WPP.BillingEntity
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails
import au.com.rendadex.pro.api.model.WPP.Profile
import au.com.rendadex.pro.api.model.WPP.Tenant
import au.com.rendadex.pro.appointments.entities.data.Appointment
import au.com.rendadex.pro.appointments.usecases.DeleteProviderSettingsUseCase
import au.com.rendadex.pro.appointments.usecases.UpdateProviderSettingsUseCase
import au.com.rendadex.pro.base.Optional
import au.com.rendadex.pro.base.interfaces.CompletableUseCase
import au.com.rendadex.pro.base.interfaces.ObservableUseCase
import au.com.rendadex.pro.base.interfaces.SingleUseCase
import au.com.rendadex.pro.base.interfaces.UseCase
import au.com.rendadex.pro.home.entities.data.Calendar
import au.com.rendadex.pro.home.entities.data.UserSettings
import au.com.rendadex.pro.home.entities.qualifiers.CheckGooglePlayServices
import au.com.rendadex.pro.home.entities.qualifiers.ClearSelectedPractice
import au.com.rendadex.pro.home.entities.qualifiers.DeleteProviderSettings
import au.com.rendadex.pro.home.entities.qualifiers.GetCalendarsList
import au.com.rendadex.pro.home.entities.qualifiers.GetFormatGreeting
import au.com.rendadex.pro.home.entities.qualifiers.GetSelectedPractice
import au.com.rendadex.pro.home.entities.qualifiers.GetTenantDetails
import au.com.rendadex.pro.home.entities.qualifiers.GetUserSettings
import au.com.rendadex.pro.home.entities.qualifiers.MapAppointmentsListToHomeUIModel
import au.com.rendadex.pro.home.entities.qualifiers.SavePracticeInformation
import au.com.rendadex.pro.home.entities.qualifiers.StoreSelectedPractice
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderAppointmentsInfo
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderCalendarStatus
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderSettings
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes
import au.com.rendadex.pro.home.usecases.ClearSelectedPracticeUseCase
import au.com.rendadex.pro.home.usecases.GetCalendarsListUseCase
import au.com.rendadex.pro.home.usecases.GetFormatGreetingUseCase
import au.com.rendadex.pro.home.usecases.GetTenantDetailsUseCase
import au.com.rendadex.pro.home.usecases.GetUserSettingsUseCase
import au.com.rendadex.pro.home.usecases.MapAppointmentsListToHomeUIModelUseCase
import au.com.rendadex.pro.home.usecases.SavePracticeInformationUseCase
import au.com.rendadex.pro.home.usecases.UpdateProviderCalendarStatusUseCase
import au.com.rendadex.pro.home.usecases.UpdateProvidersAppointmentsInfoUseCase
import au.com.rendadex.pro.usecases.CheckGooglePlayServicesUseCase
import au.com.rendadex.pro.usecases.GetSelectedPracticeUseCase
import au.com.rendadex.pro.usecases.StoreSelectedPracticeUseCase

import dagger.Binds
import dagger.Module

import kotlin.Unit

@Module
abstract class HomeModule {

    @Binds
    @GetFormatGreeting
    abstract fun bindsGetFormatGreetingUseCase(getFormatGreetingUseCase : GetFormatGreetingUseCase): UseCase<Unit , String?>

    /**
     * Type arguments are part of the key, so the injection site must request exactly these list
     * types under this qualifier.
     */
    @Binds
    @MapAppointmentsListToHomeUIModel
    abstract fun bindsMapAppointmentsListToHomeUIModelUseCase(mapAppointmentsListToHomeUIModelUseCase : MapAppointmentsListToHomeUIModelUseCase): UseCase<List<Appointment>, List<AppointmentHomeTypes>>

    /**
     * The parameter class must implement SingleUseCase<String, List<Calendar>>, or Dagger rejects
     * the binding at compile time.
     */
    @Binds
    @GetCalendarsList
    abstract fun bindsGetCalendarsListUseCase(getCalendarsList: GetCalendarsListUseCase): SingleUseCase<String, List<Calendar>>

    @Binds
    @UpdateProviderCalendarStatus
    abstract fun bindsUpdateProviderCalendarStatusUseCase(updateProviderCalendarStatusUseCase: UpdateProviderCalendarStatusUseCase): CompletableUseCase<Unit>

    /**
     * The implementation comes from the appointments package but is exposed here under a home
     * qualifier.
     */
    @Binds
    @UpdateProviderSettings
    abstract fun bindsUpdateProviderSettingsUseCase(updateProviderSettingsUseCase: UpdateProviderSettingsUseCase):
            CompletableUseCase<UserSettings>

    /**
     * The key is the qualifier plus ObservableUseCase<String, UserSettings>.
     */
    @Binds
    @GetUserSettings
    abstract fun bindsGetUserSettingsUseCase(getUserSettingsUseCase: GetUserSettingsUseCase): ObservableUseCase<String, UserSettings>

    @Binds
    @DeleteProviderSettings
    abstract fun bindsDeleteProviderSettingsUseCase(deleteProviderSettingsUseCase: DeleteProviderSettingsUseCase): CompletableUseCase<String>

    @Binds
    @GetTenantDetails
    abstract fun bindsGetTenantDetailsUseCase(getTenantDetailsUseCase: GetTenantDetailsUseCase): SingleUseCase<Unit , Tenant>

    @Binds
    @GetSelectedPractice
    abstract fun bindsGetSelectedPracticeUseCase(getSelectedPracticeUseCase: GetSelectedPracticeUseCase): ObservableUseCase<Unit, Optional<ProAccountsDetails?>>

    @Binds
    @StoreSelectedPractice
    abstract fun bindsStoreSelectedPracticeUseCase(storeSelectedPracticeUseCase: StoreSelectedPracticeUseCase): CompletableUseCase<ProAccountsDetails>

    @Binds
    @ClearSelectedPractice
    abstract fun bindsClearSelectedPracticeUseCase(clearSelectedPracticeUseCase: ClearSelectedPracticeUseCase): CompletableUseCase<Unit>

    /**
     * The key combines this qualifier with ObservableUseCase<Profile, List<BillingEntity>>.
     */
    @Binds
    @UpdateProviderAppointmentsInfo
    abstract fun bindsUpdateProvidersAppointmentsInfoUseCase(updateProvidersAppointmentsInfoUseCase : UpdateProvidersAppointmentsInfoUseCase): ObservableUseCase<Profile, List<BillingEntity>>

    /**
     * The key combines this qualifier with CompletableUseCase<Tenant>.
     */
    @Binds
    @SavePracticeInformation
    abstract fun bindsSavePracticeInformationUseCase(savePracticeInformationUseCase: SavePracticeInformationUseCase): CompletableUseCase<Tenant>

    /**
     * Dagger ignores the method name, so only the qualifier and return type decide what gets
     * injected.
     */
    @Binds
    @CheckGooglePlayServices
    abstract fun bindsCheckGooglePlayServiceUseCase(checkGooglePlayServicesUseCase: CheckGooglePlayServicesUseCase): SingleUseCase<Unit , Boolean>

}
