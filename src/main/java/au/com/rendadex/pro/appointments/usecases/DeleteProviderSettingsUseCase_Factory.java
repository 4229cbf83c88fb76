/*
 * Builds DeleteProviderSettingsUseCase for Dagger from a HomeRepository provider, not from the
 * appointments repository. get() fetches the repository and passes it to newInstance, which calls
 * the constructor.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProviderSettingsUseCase_Factory implements Factory<DeleteProviderSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public DeleteProviderSettingsUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public DeleteProviderSettingsUseCase get() {
    // A new use case is created on every call, and the repository is looked up when the call is
    // made.
    return newInstance(homeRepositoryProvider.get());
  }

  public static DeleteProviderSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new DeleteProviderSettingsUseCase_Factory(homeRepositoryProvider);
  }

  public static DeleteProviderSettingsUseCase newInstance(HomeRepository homeRepository) {
    return new DeleteProviderSettingsUseCase(homeRepository);
  }
}
