/*
 * Supplies CheckProviderCalendarsUseCase with its only dependency, an observable use case that
 * takes Unit and emits an Optional of ProAccountsDetails. get() draws that use case from the
 * stored provider and passes it to newInstance, which calls the constructor.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.base.Optional;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class CheckProviderCalendarsUseCase_Factory implements Factory<CheckProviderCalendarsUseCase> {
  /**
   * The Unit input type means the injected use case is run with no arguments, and its Optional
   * output lets it emit a result that holds no account details.
   */
  private final Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider;

  public CheckProviderCalendarsUseCase_Factory(
      Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider) {
    this.getSelectedPracticeUseCaseProvider = getSelectedPracticeUseCaseProvider;
  }

  @Override
  public CheckProviderCalendarsUseCase get() {
    // The dependency is read from the provider on every call, not when the factory is built, so
    // each new use case gets whatever instance the provider returns at that time.
    return newInstance(getSelectedPracticeUseCaseProvider.get());
  }

  public static CheckProviderCalendarsUseCase_Factory create(
      Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider) {
    return new CheckProviderCalendarsUseCase_Factory(getSelectedPracticeUseCaseProvider);
  }

  public static CheckProviderCalendarsUseCase newInstance(
      ObservableUseCase<Unit, Optional<ProAccountsDetails>> getSelectedPracticeUseCase) {
    return new CheckProviderCalendarsUseCase(getSelectedPracticeUseCase);
  }
}
