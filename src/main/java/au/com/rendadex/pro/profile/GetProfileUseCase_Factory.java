/*
 * Builds GetProfileUseCase objects for Dagger from a ProfileRepository provider. create or the
 * constructor stores the provider. Each get resolves it and hands the repository to newInstance.
 */
package au.com.rendadex.pro.profile;

import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public GetProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // The repository is obtained on every get, so its lifetime is governed by the provider's
    // scope.
    return newInstance(profileRepositoryProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetProfileUseCase_Factory(profileRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a repository.
   */
  public static GetProfileUseCase newInstance(ProfileRepository profileRepository) {
    return new GetProfileUseCase(profileRepository);
  }
}
