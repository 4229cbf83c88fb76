/*
 * Produces HomeViewModel_AssistedFactory objects for the dependency graph: the static create
 * method wraps seventeen Provider handles in this Factory, get() hands those same handles to
 * newInstance, and newInstance passes them unchanged to the assisted factory's constructor. No
 * provider is resolved here, so building this object or calling get() never produces a use case;
 * that happens only when HomeViewModel_AssistedFactory.create later calls get() on each handle.
 * The seventeen parameters appear in one shared order in the constructor, create, newInstance and
 * the assisted factory's constructor, and that order alone routes each provider to its slot.
 */
package au.com.rendadex.pro.home.viewModel;

import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.api.model.WPP.Tenant;
import au.com.rendadex.pro.appointments.entities.data.Appointment;
import au.com.rendadex.pro.appointments.entities.data.ProviderCalendar;
import au.com.rendadex.pro.base.Optional;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.base.interfaces.UseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;
import au.com.rendadex.pro.home.uiModels.AppointmentHomeTypes;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * As a dagger.internal.Factory it is itself a Provider of the assisted factory, so the graph can
 * hand it to anything expecting Provider<HomeViewModel_AssistedFactory>; it keeps no built
 * instance, and each get() returns a new assisted factory unless a caller caches it.
 */
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  /**
   * Unlike the assisted factory, this class never calls get() on any of these fields; it only
   * forwards them.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider;

  private final Provider<CompletableUseCase<Profile>> storeProfileUseCaseProvider;

  /**
   * Same generic type as getFormatGreetingUseCaseProvider, and this class puts no qualifiers on
   * its parameters, so only argument position keeps the two apart.
   */
  private final Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider;

  private final Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCaseProvider;

  private final Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider;

  private final Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCaseProvider;

  private final Provider<UseCase<Unit, String>> getFormatGreetingUseCaseProvider;

  private final Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCaseProvider;

  /**
   * Shares CompletableUseCase<Unit> with clearPatientMobileNumberUseCaseProvider, so reordering
   * arguments anywhere in this class would compile yet put each use case in the other's slot.
   */
  private final Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCaseProvider;

  private final Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider;

  /**
   * Shares SingleUseCase<Unit, Boolean> with verifyNetworkAvailabilityUseCaseProvider; the same
   * positional rule applies.
   */
  private final Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCaseProvider;

  private final Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCaseProvider;

  private final Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider;

  private final Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCaseProvider;

  private final Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider;

  private final Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCaseProvider;

  /**
   * Public and without qualifiers, unlike the assisted factory's constructor, so the caller must
   * already have chosen the correctly qualified provider for each position, usually by going
   * through create.
   */
  public HomeViewModel_AssistedFactory_Factory(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider,
      Provider<CompletableUseCase<Profile>> storeProfileUseCaseProvider,
      Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider,
      Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCaseProvider,
      Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider,
      Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCaseProvider,
      Provider<UseCase<Unit, String>> getFormatGreetingUseCaseProvider,
      Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCaseProvider,
      Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCaseProvider,
      Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCaseProvider,
      Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCaseProvider,
      Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider,
      Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCaseProvider) {
    // Only stores references; a null provider is accepted here and would show up only as a
    // NullPointerException when the assisted factory later calls get() on it.
    this.appResourcesProvider = appResourcesProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.storeProfileUseCaseProvider = storeProfileUseCaseProvider;
    this.getCurrentDateUseCaseProvider = getCurrentDateUseCaseProvider;
    this.getAppointmentsUseCaseProvider = getAppointmentsUseCaseProvider;
    this.getOwnerProviderUseCaseProvider = getOwnerProviderUseCaseProvider;
    this.getTenantDetailsUseCaseProvider = getTenantDetailsUseCaseProvider;
    this.getFormatGreetingUseCaseProvider = getFormatGreetingUseCaseProvider;
    this.storeOwnerProviderUseCaseProvider = storeOwnerProviderUseCaseProvider;
    this.submitFirebaseTokenUseCaseProvider = submitFirebaseTokenUseCaseProvider;
    this.storeSelectedPracticeUseCaseProvider = storeSelectedPracticeUseCaseProvider;
    this.checkGooglePlayServicesUseCaseProvider = checkGooglePlayServicesUseCaseProvider;
    this.savePracticeInformationUseCaseProvider = savePracticeInformationUseCaseProvider;
    this.clearPatientMobileNumberUseCaseProvider = clearPatientMobileNumberUseCaseProvider;
    this.verifyNetworkAvailabilityUseCaseProvider = verifyNetworkAvailabilityUseCaseProvider;
    this.updateProviderAppointmentsInfoUseCaseProvider = updateProviderAppointmentsInfoUseCaseProvider;
    this.mapAppointmentsListToHomeUIModelUseCaseProvider = mapAppointmentsListToHomeUIModelUseCaseProvider;
  }

  /**
   * Each call builds a fresh HomeViewModel_AssistedFactory from the stored handles, so two calls
   * return distinct objects that hold the same provider objects.
   */
  @Override
  public HomeViewModel_AssistedFactory get() {
    // Delegates to newInstance so that construction through the graph and direct construction
    // share one code path and one argument order.
    return newInstance(appResourcesProvider, getProfileUseCaseProvider, storeProfileUseCaseProvider, getCurrentDateUseCaseProvider, getAppointmentsUseCaseProvider, getOwnerProviderUseCaseProvider, getTenantDetailsUseCaseProvider, getFormatGreetingUseCaseProvider, storeOwnerProviderUseCaseProvider, submitFirebaseTokenUseCaseProvider, storeSelectedPracticeUseCaseProvider, checkGooglePlayServicesUseCaseProvider, savePracticeInformationUseCaseProvider, clearPatientMobileNumberUseCaseProvider, verifyNetworkAvailabilityUseCaseProvider, updateProviderAppointmentsInfoUseCaseProvider, mapAppointmentsListToHomeUIModelUseCaseProvider);
  }

  /**
   * Static wiring entry point that wraps the providers in a new Factory without touching them, so
   * this node can be set up without producing any dependency.
   */
  public static HomeViewModel_AssistedFactory_Factory create(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider,
      Provider<CompletableUseCase<Profile>> storeProfileUseCaseProvider,
      Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider,
      Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCaseProvider,
      Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider,
      Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCaseProvider,
      Provider<UseCase<Unit, String>> getFormatGreetingUseCaseProvider,
      Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCaseProvider,
      Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCaseProvider,
      Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCaseProvider,
      Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCaseProvider,
      Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider,
      Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCaseProvider) {
    // Arguments pass straight through in declaration order; adding a dependency means adding it at
    // the same position here, in newInstance, in the constructor and in
    // HomeViewModel_AssistedFactory.
    return new HomeViewModel_AssistedFactory_Factory(appResourcesProvider, getProfileUseCaseProvider, storeProfileUseCaseProvider, getCurrentDateUseCaseProvider, getAppointmentsUseCaseProvider, getOwnerProviderUseCaseProvider, getTenantDetailsUseCaseProvider, getFormatGreetingUseCaseProvider, storeOwnerProviderUseCaseProvider, submitFirebaseTokenUseCaseProvider, storeSelectedPracticeUseCaseProvider, checkGooglePlayServicesUseCaseProvider, savePracticeInformationUseCaseProvider, clearPatientMobileNumberUseCaseProvider, verifyNetworkAvailabilityUseCaseProvider, updateProviderAppointmentsInfoUseCaseProvider, mapAppointmentsListToHomeUIModelUseCaseProvider);
  }

  /**
   * Builds one assisted factory directly from providers, without a Factory wrapper; because this
   * method is public and in the same package, it gives code elsewhere access to the
   * package-private constructor.
   */
  public static HomeViewModel_AssistedFactory newInstance(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider,
      Provider<CompletableUseCase<Profile>> storeProfileUseCaseProvider,
      Provider<UseCase<Unit, String>> getCurrentDateUseCaseProvider,
      Provider<ObservableUseCase<ProviderCalendar, List<Appointment>>> getAppointmentsUseCaseProvider,
      Provider<SingleUseCase<Unit, Optional<BillingEntity>>> getOwnerProviderUseCaseProvider,
      Provider<SingleUseCase<Unit, Tenant>> getTenantDetailsUseCaseProvider,
      Provider<UseCase<Unit, String>> getFormatGreetingUseCaseProvider,
      Provider<CompletableUseCase<BillingEntity>> storeOwnerProviderUseCaseProvider,
      Provider<CompletableUseCase<Unit>> submitFirebaseTokenUseCaseProvider,
      Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> checkGooglePlayServicesUseCaseProvider,
      Provider<CompletableUseCase<Tenant>> savePracticeInformationUseCaseProvider,
      Provider<CompletableUseCase<Unit>> clearPatientMobileNumberUseCaseProvider,
      Provider<SingleUseCase<Unit, Boolean>> verifyNetworkAvailabilityUseCaseProvider,
      Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider,
      Provider<UseCase<List<Appointment>, List<AppointmentHomeTypes>>> mapAppointmentsListToHomeUIModelUseCaseProvider) {
    // The returned factory holds the very provider objects passed in, so any state a provider
    // keeps is shared by every assisted factory built from it.
    return new HomeViewModel_AssistedFactory(appResourcesProvider, getProfileUseCaseProvider, storeProfileUseCaseProvider, getCurrentDateUseCaseProvider, getAppointmentsUseCaseProvider, getOwnerProviderUseCaseProvider, getTenantDetailsUseCaseProvider, getFormatGreetingUseCaseProvider, storeOwnerProviderUseCaseProvider, submitFirebaseTokenUseCaseProvider, storeSelectedPracticeUseCaseProvider, checkGooglePlayServicesUseCaseProvider, savePracticeInformationUseCaseProvider, clearPatientMobileNumberUseCaseProvider, verifyNetworkAvailabilityUseCaseProvider, updateProviderAppointmentsInfoUseCaseProvider, mapAppointmentsListToHomeUIModelUseCaseProvider);
  }
}
