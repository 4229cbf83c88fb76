/*
 * Builds NewAppointmentProviderViewModel for Dagger from a provider of a use case that maps a
 * String to ProviderDetails. get() asks that provider again on each call and always constructs a
 * new view model, so nothing is cached here.
 */
package au.com.rendadex.pro.appointments.viewModels;

import au.com.rendadex.pro.base.data.ProviderDetails;
import au.com.rendadex.pro.base.interfaces.SingleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAppointmentProviderViewModel_Factory implements Factory<NewAppointmentProviderViewModel> {
  /**
   * Kept as a Provider rather than the use case itself, so the dependency is only resolved when
   * get() runs and not when the factory is built.
   */
  private final Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider;

  public NewAppointmentProviderViewModel_Factory(
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider) {
    this.getProviderDetailsUseCaseProvider = getProviderDetailsUseCaseProvider;
  }

  @Override
  public NewAppointmentProviderViewModel get() {
    // Each call makes a fresh view model. Whether the use case is shared between calls depends
    // only on how its Provider is bound.
    return newInstance(getProviderDetailsUseCaseProvider.get());
  }

  public static NewAppointmentProviderViewModel_Factory create(
      Provider<SingleUseCase<String, ProviderDetails>> getProviderDetailsUseCaseProvider) {
    return new NewAppointmentProviderViewModel_Factory(getProviderDetailsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model directly, without wrapping
   * it in a Provider.
   */
  public static NewAppointmentProviderViewModel newInstance(
      SingleUseCase<String, ProviderDetails> getProviderDetailsUseCase) {
    return new NewAppointmentProviderViewModel(getProviderDetailsUseCase);
  }
}
