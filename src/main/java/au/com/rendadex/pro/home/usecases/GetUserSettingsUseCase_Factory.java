/*
 * Dagger factory that produces a GetUserSettingsUseCase backed by a HomeRepository from its
 * provider.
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
public final class GetUserSettingsUseCase_Factory implements Factory<GetUserSettingsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetUserSettingsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    // The repository is looked up on every call, and a separate GetUserSettingsUseCase is returned
    // each time.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetUserSettingsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetUserSettingsUseCase_Factory(homeRepositoryProvider);
  }

  // Allows building the use case directly from an existing HomeRepository without Dagger
  // providers.
  public static GetUserSettingsUseCase newInstance(HomeRepository homeRepository) {
    return new GetUserSettingsUseCase(homeRepository);
  }
}
