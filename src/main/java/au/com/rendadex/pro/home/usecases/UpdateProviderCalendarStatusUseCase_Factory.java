/*
 * Dagger factory that wraps a HomeRepository from its provider in a new
 * UpdateProviderCalendarStatusUseCase each time it is asked.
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
public final class UpdateProviderCalendarStatusUseCase_Factory implements Factory<UpdateProviderCalendarStatusUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public UpdateProviderCalendarStatusUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public UpdateProviderCalendarStatusUseCase get() {
    // The provider is resolved inside get rather than in the constructor, so every use case sees
    // the repository bound at call time.
    return newInstance(homeRepositoryProvider.get());
  }

  public static UpdateProviderCalendarStatusUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new UpdateProviderCalendarStatusUseCase_Factory(homeRepositoryProvider);
  }

  // Static constructor shortcut for callers holding a HomeRepository, which bypasses the provider
  // entirely.
  public static UpdateProviderCalendarStatusUseCase newInstance(HomeRepository homeRepository) {
    return new UpdateProviderCalendarStatusUseCase(homeRepository);
  }
}
