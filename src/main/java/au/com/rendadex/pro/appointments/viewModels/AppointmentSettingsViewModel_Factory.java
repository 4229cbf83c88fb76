/*
 * Builds AppointmentSettingsViewModel for Dagger from eight providers: AppResources plus seven use
 * cases of the Single, Observable and Completable kinds. The constructor or create stores the
 * providers. Each get call resolves all eight once and passes them, in constructor order, to
 * newInstance, which calls the view model constructor. No other state is kept, so get can be
 * called repeatedly. Whether repeated calls share dependencies depends on each binding's scope.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.base.data.ProviderDetails;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.core.interfaces.AppResources;
import au.com.rendadex.pro.home.entities.data.UserSettings;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

public final class AppointmentSettingsViewModel_Factory implements Factory<AppointmentSettingsViewModel> {
  /**
   * All eight provider fields are final and set only in the constructor, so one factory always
   * resolves the same bindings.
   */
  private final Provider<AppResources> appResourcesProvider;

  /**
   * kotlin.Unit as input means the use case is invoked with no meaningful argument; it yields a
   * Profile.
   */
  private final Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider;

  /**
   * Takes a String and produces UserSettings through an ObservableUseCase, unlike the
   * SingleUseCase that also yields UserSettings further down.
   */
  private final Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider;

  private final Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider;

  private final Provider<CompletableUseCase<String>> deleteProviderSettingsUseCaseProvider;

  private final Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider;

  /**
   * Produces UserSettings from a Unit input, the same type that
   * updateProviderSettingsUseCaseProvider's use case accepts.
   */
  private final Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider;

  /**
   * Its input type, Profile, matches the output type of the use case behind
   * getProfileUseCaseProvider; its output is a list of BillingEntity.
   */
  private final Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider;

  public AppointmentSettingsViewModel_Factory(Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider,
      Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider,
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<CompletableUseCase<String>> deleteProviderSettingsUseCaseProvider,
      Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider,
      Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider,
      Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.getProviderDetailsUseCaseProvider = getProviderDetailsUseCaseProvider;
    this.deleteProviderSettingsUseCaseProvider = deleteProviderSettingsUseCaseProvider;
    this.updateProviderSettingsUseCaseProvider = updateProviderSettingsUseCaseProvider;
    this.getLocalProviderSettingsUseCaseProvider = getLocalProviderSettingsUseCaseProvider;
    this.updateProviderAppointmentsInfoUseCaseProvider = updateProviderAppointmentsInfoUseCaseProvider;
  }

  @Override
  public AppointmentSettingsViewModel get() {
    // Resolves the providers in the exact parameter order of the view model constructor. No two
    // parameters share a full generic type: for example, SingleUseCase<Unit, Profile> and
    // SingleUseCase<Unit, UserSettings> differ. Reordering any pair therefore fails to compile
    // instead of passing a wrong use case.
    return newInstance(appResourcesProvider.get(), getProfileUseCaseProvider.get(), getUserSettingsUseCaseProvider.get(), getProviderDetailsUseCaseProvider.get(), deleteProviderSettingsUseCaseProvider.get(), updateProviderSettingsUseCaseProvider.get(), getLocalProviderSettingsUseCaseProvider.get(), updateProviderAppointmentsInfoUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor; it only stores the eight providers and resolves none of them.
   */
  public static AppointmentSettingsViewModel_Factory create(
      Provider<AppResources> appResourcesProvider,
      Provider<SingleUseCase<Unit, Profile>> getProfileUseCaseProvider,
      Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider,
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<CompletableUseCase<String>> deleteProviderSettingsUseCaseProvider,
      Provider<CompletableUseCase<UserSettings>> updateProviderSettingsUseCaseProvider,
      Provider<SingleUseCase<Unit, UserSettings>> getLocalProviderSettingsUseCaseProvider,
      Provider<ObservableUseCase<Profile, List<BillingEntity>>> updateProviderAppointmentsInfoUseCaseProvider) {
    return new AppointmentSettingsViewModel_Factory(appResourcesProvider, getProfileUseCaseProvider, getUserSettingsUseCaseProvider, getProviderDetailsUseCaseProvider, deleteProviderSettingsUseCaseProvider, updateProviderSettingsUseCaseProvider, getLocalProviderSettingsUseCaseProvider, updateProviderAppointmentsInfoUseCaseProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies; get delegates here, so direct
   * callers and Dagger construct it identically.
   */
  public static AppointmentSettingsViewModel newInstance(AppResources appResources,
      SingleUseCase<Unit, Profile> getProfileUseCase,
      ObservableUseCase<String, UserSettings> getUserSettingsUseCase,
      SingleUseCase<String, ProviderDetails> getProviderDetailsUseCase,
      CompletableUseCase<String> deleteProviderSettingsUseCase,
      CompletableUseCase<UserSettings> updateProviderSettingsUseCase,
      SingleUseCase<Unit, UserSettings> getLocalProviderSettingsUseCase,
      ObservableUseCase<Profile, List<BillingEntity>> updateProviderAppointmentsInfoUseCase) {
    return new AppointmentSettingsViewModel(appResources, getProfileUseCase, getUserSettingsUseCase, getProviderDetailsUseCase, deleteProviderSettingsUseCase, updateProviderSettingsUseCase, getLocalProviderSettingsUseCase, updateProviderAppointmentsInfoUseCase);
  }
}
