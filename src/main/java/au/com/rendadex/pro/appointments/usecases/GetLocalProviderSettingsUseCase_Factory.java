/*
 * Builds GetLocalProviderSettingsUseCase for Dagger from a HomeRepository provider. get() resolves
 * the repository and hands it to newInstance, which code can also call directly with a repository
 * it already holds.
 */
package au.com.rendadex.pro.appointments.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalProviderSettingsUseCase_Factory implements Factory<GetLocalProviderSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetLocalProviderSettingsUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetLocalProviderSettingsUseCase get() {
    // A new use case is returned on each call, and the repository is taken from the provider when
    // the call is made.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetLocalProviderSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetLocalProviderSettingsUseCase_Factory(homeRepositoryProvider);
  }

  public static GetLocalProviderSettingsUseCase newInstance(HomeRepository homeRepository) {
    return new GetLocalProviderSettingsUseCase(homeRepository);
  }
}
