/*
 * Dagger factory for UpdateProvidersAppointmentsInfoUseCase, which depends on three other use
 * cases typed by their shape. They are an ObservableUseCase from a String to UserSettings, a
 * SingleUseCase from a String to a list of Calendar, and a CompletableUseCase taking
 * ProAccountsDetails. The dependencies are requested by these interface types, so any binding that
 * supplies the matching parameterization satisfies them. Each get call resolves the three
 * providers in order and builds a new combined use case.
 */
package au.com.rendadex.pro.home.usecases;

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.base.interfaces.CompletableUseCase;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;
import au.com.rendadex.pro.home.entities.data.Calendar;
import au.com.rendadex.pro.home.entities.data.UserSettings;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateProvidersAppointmentsInfoUseCase_Factory implements Factory<UpdateProvidersAppointmentsInfoUseCase> {
  private final Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider;

  private final Provider<SingleUseCase<String, List<Calendar>>> getCalendarsListUseCaseProvider;

  // Typed only by its ProAccountsDetails input and has no output type parameter, unlike the other
  // two dependencies.
  private final Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider;

  public UpdateProvidersAppointmentsInfoUseCase_Factory(
      Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider,
      Provider<SingleUseCase<String, List<Calendar>>> getCalendarsListUseCaseProvider,
      Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider) {
    this.getUserSettingsUseCaseProvider = getUserSettingsUseCaseProvider;
    this.getCalendarsListUseCaseProvider = getCalendarsListUseCaseProvider;
    this.storeSelectedPracticeUseCaseProvider = storeSelectedPracticeUseCaseProvider;
  }

  @Override
  public UpdateProvidersAppointmentsInfoUseCase get() {
    // Invokes the providers in field order, which matches the constructor's parameter order.
    return newInstance(getUserSettingsUseCaseProvider.get(), getCalendarsListUseCaseProvider.get(), storeSelectedPracticeUseCaseProvider.get());
  }

  public static UpdateProvidersAppointmentsInfoUseCase_Factory create(
      Provider<ObservableUseCase<String, UserSettings>> getUserSettingsUseCaseProvider,
      Provider<SingleUseCase<String, List<Calendar>>> getCalendarsListUseCaseProvider,
      Provider<CompletableUseCase<ProAccountsDetails>> storeSelectedPracticeUseCaseProvider) {
    return new UpdateProvidersAppointmentsInfoUseCase_Factory(getUserSettingsUseCaseProvider, getCalendarsListUseCaseProvider, storeSelectedPracticeUseCaseProvider);
  }

  // Lets callers that already hold the three use cases build the combined one without going
  // through providers.
  public static UpdateProvidersAppointmentsInfoUseCase newInstance(
      ObservableUseCase<String, UserSettings> getUserSettingsUseCase,
      SingleUseCase<String, List<Calendar>> getCalendarsListUseCase,
      CompletableUseCase<ProAccountsDetails> storeSelectedPracticeUseCase) {
    return new UpdateProvidersAppointmentsInfoUseCase(getUserSettingsUseCase, getCalendarsListUseCase, storeSelectedPracticeUseCase);
  }
}
