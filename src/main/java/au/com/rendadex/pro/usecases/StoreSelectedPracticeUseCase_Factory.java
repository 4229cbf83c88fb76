/*
 * Builds StoreSelectedPracticeUseCase objects for Dagger. The factory holds a HomeRepository
 * provider. get() reads it and passes the repository to newInstance, which constructs the use
 * case.
 */
package au.com.rendadex.pro.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectedPracticeUseCase_Factory implements Factory<StoreSelectedPracticeUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public StoreSelectedPracticeUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public StoreSelectedPracticeUseCase get() {
    // This factory and the selected-practice reader take the same HomeRepository type. Whether
    // both get one instance depends on the binding's scope.
    return newInstance(homeRepositoryProvider.get());
  }

  public static StoreSelectedPracticeUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new StoreSelectedPracticeUseCase_Factory(homeRepositoryProvider);
  }

  public static StoreSelectedPracticeUseCase newInstance(HomeRepository homeRepository) {
    return new StoreSelectedPracticeUseCase(homeRepository);
  }
}
