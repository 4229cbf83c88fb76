/*
 * Builds SelectProviderCalendarViewModel for Dagger from three providers. These are a use case
 * mapping a String to ProviderDetails, an observable use case that takes Unit and yields
 * Optional<ProAccountsDetails>, and a use case mapping a String to Boolean. get() resolves all
 * three once per call and passes them by position to newInstance, which always constructs a new
 * view model.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.api.model.WPP.ProAccountsDetails;
import au.com.rendadex.pro.base.Optional;
import au.com.rendadex.pro.base.data.ProviderDetails;
import au.com.rendadex.pro.base.interfaces.ObservableUseCase;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class SelectProviderCalendarViewModel_Factory implements Factory<SelectProviderCalendarViewModel> {
  private final Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider;

  /**
   * Kotlin's Unit has exactly one value, so this use case is called without any real input.
   */
  private final Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider;

  /**
   * This and the first field share the String input type but differ in output type. Because of
   * that, the compiler rejects any mix-up between them.
   */
  private final Provider<SingleUseCase<String, Boolean>> checkProviderCalendarUseCaseProvider;

  public SelectProviderCalendarViewModel_Factory(
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider,
      Provider<SingleUseCase<String, Boolean>> checkProviderCalendarUseCaseProvider) {
    this.getProviderDetailsUseCaseProvider = getProviderDetailsUseCaseProvider;
    this.getSelectedPracticeUseCaseProvider = getSelectedPracticeUseCaseProvider;
    this.checkProviderCalendarUseCaseProvider = checkProviderCalendarUseCaseProvider;
  }

  @Override
  public SelectProviderCalendarViewModel get() {
    // The providers are read left to right, in the same order as the view model's constructor
    // parameters, and each is read once per call.
    return newInstance(getProviderDetailsUseCaseProvider.get(), getSelectedPracticeUseCaseProvider.get(), checkProviderCalendarUseCaseProvider.get());
  }

  public static SelectProviderCalendarViewModel_Factory create(
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider,
      Provider<ObservableUseCase<Unit, Optional<ProAccountsDetails>>> getSelectedPracticeUseCaseProvider,
      Provider<SingleUseCase<String, Boolean>> checkProviderCalendarUseCaseProvider) {
    // Unlike the argument-free factories, each create() call returns a new instance, because the
    // factory holds the three providers it is given.
    return new SelectProviderCalendarViewModel_Factory(getProviderDetailsUseCaseProvider, getSelectedPracticeUseCaseProvider, checkProviderCalendarUseCaseProvider);
  }

  public static SelectProviderCalendarViewModel newInstance(
      SingleUseCase<String, ProviderDetails> getProviderDetailsUseCase,
      ObservableUseCase<Unit, Optional<ProAccountsDetails>> getSelectedPracticeUseCase,
      SingleUseCase<String, Boolean> checkProviderCalendarUseCase) {
    // Lets a caller that already holds all three use cases build the view model directly, skipping
    // the providers.
    return new SelectProviderCalendarViewModel(getProviderDetailsUseCase, getSelectedPracticeUseCase, checkProviderCalendarUseCase);
  }
}
