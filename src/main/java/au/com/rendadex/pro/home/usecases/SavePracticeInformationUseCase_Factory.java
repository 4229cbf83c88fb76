/*
 * Dagger factory that creates a SavePracticeInformationUseCase over a HomeRepository obtained from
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
public final class SavePracticeInformationUseCase_Factory implements Factory<SavePracticeInformationUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public SavePracticeInformationUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SavePracticeInformationUseCase get() {
    // Queries the provider on every invocation, so each SavePracticeInformationUseCase receives
    // the repository the binding currently yields.
    return newInstance(homeRepositoryProvider.get());
  }

  public static SavePracticeInformationUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SavePracticeInformationUseCase_Factory(homeRepositoryProvider);
  }

  // Builds the use case directly when the caller already has a HomeRepository, with no Provider
  // lookup.
  public static SavePracticeInformationUseCase newInstance(HomeRepository homeRepository) {
    return new SavePracticeInformationUseCase(homeRepository);
  }
}
