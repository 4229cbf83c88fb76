/*
 * Supplies UpdateProviderSettingsUseCase to Dagger by resolving a HomeRepository from its Provider
 * on each get() and passing it through newInstance to the use case's constructor, so each call
 * yields a new use case.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProviderSettingsUseCase_Factory implements Factory<UpdateProviderSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Only stores the Provider; the repository is not requested until get() is called.
   */
  public UpdateProviderSettingsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public UpdateProviderSettingsUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateProviderSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateProviderSettingsUseCase_Factory(homeRepositoryProvider);
  }

  public static UpdateProviderSettingsUseCase newInstance(HomeRepository homeRepository) {
    return new UpdateProviderSettingsUseCase(homeRepository);
  }
}
