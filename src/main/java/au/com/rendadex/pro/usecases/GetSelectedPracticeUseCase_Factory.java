/*
 * Builds GetSelectedPracticeUseCase objects for Dagger. The factory holds a HomeRepository
 * provider. get() reads it and passes the repository to newInstance, which constructs the use
 * case.
 */
package au.com.rendadex.pro.usecases;

import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedPracticeUseCase_Factory implements Factory<GetSelectedPracticeUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetSelectedPracticeUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetSelectedPracticeUseCase get() {
    // Whether this repository is shared with other use cases depends on how the HomeRepository
    // binding is scoped.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetSelectedPracticeUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetSelectedPracticeUseCase_Factory(homeRepositoryProvider);
  }

  public static GetSelectedPracticeUseCase newInstance(HomeRepository homeRepository) {
    return new GetSelectedPracticeUseCase(homeRepository);
  }
}
