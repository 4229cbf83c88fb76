/*
 * Builds GetSelectedProviderNameUseCase objects for Dagger. The use case depends on
 * HomeRepository, which is imported from the home package rather than the profile package. Each
 * get resolves the stored provider and passes the repository to newInstance.
 */
package au.com.rendadex.pro.profile.repositories;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedProviderNameUseCase_Factory implements Factory<GetSelectedProviderNameUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetSelectedProviderNameUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetSelectedProviderNameUseCase get() {
    // A new use case is built on every call, and the repository comes from the provider each time.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetSelectedProviderNameUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetSelectedProviderNameUseCase_Factory(homeRepositoryProvider);
  }

  /**
   * Static construction path that takes a repository already in hand.
   */
  public static GetSelectedProviderNameUseCase newInstance(HomeRepository homeRepository) {
    return new GetSelectedProviderNameUseCase(homeRepository);
  }
}
