/*
 * Dagger factory that wraps a HomeRepository from its provider in a new GetCalendarsListUseCase.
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
public final class GetCalendarsListUseCase_Factory implements Factory<GetCalendarsListUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetCalendarsListUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCalendarsListUseCase get() {
    // Resolves the repository afresh each time, so the use case is new on every call. Sharing of
    // the repository depends on how it is bound.
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetCalendarsListUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetCalendarsListUseCase_Factory(homeRepositoryProvider);
  }

  // Static path that skips providers when the caller already holds a HomeRepository.
  public static GetCalendarsListUseCase newInstance(HomeRepository homeRepository) {
    return new GetCalendarsListUseCase(homeRepository);
  }
}
