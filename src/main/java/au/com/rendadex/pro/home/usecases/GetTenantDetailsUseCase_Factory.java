/*
 * Dagger factory that creates a GetTenantDetailsUseCase, passing in a HomeRepository resolved from
 * the stored provider.
 */
package au.com.rendadex.pro.home.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTenantDetailsUseCase_Factory implements Factory<GetTenantDetailsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetTenantDetailsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetTenantDetailsUseCase get() {
    // Calls the provider each time get runs, so every result is a new use case object over the
    // currently bound repository.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetTenantDetailsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetTenantDetailsUseCase_Factory(homeRepositoryProvider);
  }

  // Static constructor route that needs no Provider, for callers that already hold a repository.
  public static GetTenantDetailsUseCase newInstance(HomeRepository homeRepository) {
    return new GetTenantDetailsUseCase(homeRepository);
  }
}
