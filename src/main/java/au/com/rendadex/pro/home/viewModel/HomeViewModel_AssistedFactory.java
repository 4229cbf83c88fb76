/*
 * Builds HomeViewModel objects on request: the constructor receives seventeen Provider handles,
 * one per dependency, and keeps them unresolved, and each call to create asks every provider for a
 * value and passes the results, in a fixed order, to the HomeViewModel constructor. Because only
 * providers are held, no use case is produced until a view model is built, and whether two view
 * models share a dependency object depends on how that binding is scoped, not on this class. The
 * SavedStateHandle that create receives comes from the ViewModelAssistedFactory signature and is
 * not passed on.
 */
package au.com.rendadex.pro.home.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.api.model.WPP.Tenant;
import au.com.rendadex.pro.appointments.entities.data.Appointment;
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar;
import au.com.rendadex.pro.appointments.entities.qualifiers.GetAppointments;
import au.com.rendadex.pro.appointments.entities.qualifiers.GetOwnerProvider;
import au.com.rendadex.pro.appointments.entities.qualifiers.StoreOwnerProvider;
import au.com.rendadex.pro.base.Optional;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;
import au.com.rendadex.pro.core.qualifiers.GetCurrentDate;
import au.com.rendadex.pro.core.qualifiers.StoreProfile;
import au.com.rendadex.pro.core.qualifiers.VerifyNetworkAvailability;
import au.com.rendadex.pro.home.entities.qualifiers.CheckGooglePlayServices;
import au.com.rendadex.pro.home.entities.qualifiers.GetFormatGreeting;
import au.com.rendadex.pro.home.entities.qualifiers.GetTenantDetails;
import au.com.rendadex.pro.home.entities.qualifiers.MapAppointmentsListToHomeUIModel;
import au.com.rendadex.pro.home.entities.qualifiers.SavePracticeInformation;
import au.com.rendadex.pro.home.entities.qualifiers.StoreSelectedPractice;
import au.com.rendadex.pro.home.entities.qualifiers.UpdateProviderAppointmentsInfo;
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes;
import au.com.rendadex.pro.patient.entities.qualifiers.ClearPatientPhoneNumber;
import au.com.rendadex.pro.profile.entities.qualifiers.GetProfile;
import au.com.rendadex.pro.profile.entities.qualifiers.SubmitFirebaseToken;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  /**
   * AppResources is the only dependency injected without a qualifier; every use-case provider
   * below is told apart by the qualifier on its constructor parameter, because several share one
   * generic type.
   */
  private final Provider<AppResources> appResources;

  private final Provider<SingleUseCase<Unit, Profile>> getProfileUseCase;

  private final Provider<CompletableUseCase<Profile>> storeProfileUseCase;

  private final Provider<UseCase<Unit, String>> getCurrentDateUseCase;

  private final Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCase;

  private final Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCase;

  private final Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCase;

  private final Provider<UseCase<Unit, String>> getFormatGreetingUseCase;

  private final Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCase;

  /**
   * Shares CompletableUseCase<Unit> with clearPatientMobileNumberUseCase, so swapping the two in
   * the create argument list would still compile.
   */
  private final Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCase;

  private final Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCase;

  /**
   * Shares SingleUseCase<Unit, Boolean> with verifyNetworkAvailabilityUseCase, so the two differ
   * only by qualifier and position.
   */
  private final Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCase;

  private final Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCase;

  private final Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCase;

  private final Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCase;

  /**
   * Takes a Profile and, as an ObservableUseCase, may emit several lists of BillingEntity, whereas
   * getOwnerProviderUseCase yields one Optional<BillingEntity>.
   */
  private final Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCase;

  /**
   * Its input type, List<Appointment>, matches the item type that getAppointmentsUseCase emits.
   */
  private final Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCase;

  @Inject
  HomeViewModel_AssistedFactory(Provider<AppResources> appResources,
      @GetProfile Provider<SingleUseCase<Unit, Profile>> getProfileUseCase,
      @StoreProfile Provider<CompletableUseCase<Profile>> storeProfileUseCase,
      @GetCurrentDate Provider<UseCase<Unit, String>> getCurrentDateUseCase,
      @GetAppointments Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCase,
      @GetOwnerProvider Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCase,
      @GetTenantDetails Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCase,
      @GetFormatGreeting Provider<UseCase<Unit, String>> getFormatGreetingUseCase,
      @StoreOwnerProvider Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCase,
      @SubmitFirebaseToken Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCase,
      @StoreSelectedPractice Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCase,
      @CheckGooglePlayServices Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCase,
      @SavePracticeInformation Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCase,
      @ClearPatientPhoneNumber Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCase,
      @VerifyNetworkAvailability Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCase,
      @UpdateProviderAppointmentsInfo Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCase,
      @MapAppointmentsListToHomeUIModel Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCase) {
    // Stores the providers themselves instead of calling get() here, which defers producing every
    // use case until create runs.
    this.appResources = appResources;
    this.getProfileUseCase = getProfileUseCase;
    this.storeProfileUseCase = storeProfileUseCase;
    this.getCurrentDateUseCase = getCurrentDateUseCase;
    this.getAppointmentsUseCase = getAppointmentsUseCase;
    this.getOwnerProviderUseCase = getOwnerProviderUseCase;
    this.getTenantDetailsUseCase = getTenantDetailsUseCase;
    this.getFormatGreetingUseCase = getFormatGreetingUseCase;
    this.storeOwnerProviderUseCase = storeOwnerProviderUseCase;
    this.submitFirebaseTokenUseCase = submitFirebaseTokenUseCase;
    this.storeSelectedPracticeUseCase = storeSelectedPracticeUseCase;
    this.checkGooglePlayServicesUseCase = checkGooglePlayServicesUseCase;
    this.savePracticeInformationUseCase = savePracticeInformationUseCase;
    this.clearPatientMobileNumberUseCase = clearPatientMobileNumberUseCase;
    this.verifyNetworkAvailabilityUseCase = verifyNetworkAvailabilityUseCase;
    this.updateProviderAppointmentsInfoUseCase = updateProviderAppointmentsInfoUseCase;
    this.mapAppointmentsListToHomeUIModelUseCase = mapAppointmentsListToHomeUIModelUseCase;
  }

  @Override
  public HomeViewModel create(SavedStateHandle handle) {
    // Calls get() on all seventeen providers in the HomeViewModel constructor's parameter order;
    // the three pairs of same-typed use cases must stay in exactly these positions, since the
    // compiler cannot tell them apart. Java evaluates every argument before the constructor runs,
    // so if any get() throws, create throws and no view model is built.
    return new HomeViewModel(appResources.get(), getProfileUseCase.get(), storeProfileUseCase.get(), getCurrentDateUseCase.get(), getAppointmentsUseCase.get(), getOwnerProviderUseCase.get(), getTenantDetailsUseCase.get(), getFormatGreetingUseCase.get(), storeOwnerProviderUseCase.get(), submitFirebaseTokenUseCase.get(), storeSelectedPracticeUseCase.get(), checkGooglePlayServicesUseCase.get(), savePracticeInformationUseCase.get(), clearPatientMobileNumberUseCase.get(), verifyNetworkAvailabilityUseCase.get(), updateProviderAppointmentsInfoUseCase.get(), mapAppointmentsListToHomeUIModelUseCase.get());
  }
}
