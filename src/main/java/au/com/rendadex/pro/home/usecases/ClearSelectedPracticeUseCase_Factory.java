/*
 * Dagger factory that creates a ClearSelectedPracticeUseCase around a HomeRepository taken from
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
public final class ClearSelectedPracticeUseCase_Factory implements Factory<ClearSelectedPracticeUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public ClearSelectedPracticeUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ClearSelectedPracticeUseCase get() {
    // Asks the provider on every call, so each use case gets whatever HomeRepository the binding
    // yields at that moment.
    return newInstance(homeRepositoryProvider.get());
  }

  public static ClearSelectedPracticeUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new ClearSelectedPracticeUseCase_Factory(homeRepositoryProvider);
  }

  // Builds the use case directly when a HomeRepository is already in hand, with no provider
  // involved.
  public static ClearSelectedPracticeUseCase newInstance(HomeRepository homeRepository) {
    return new ClearSelectedPracticeUseCase(homeRepository);
  }
}
