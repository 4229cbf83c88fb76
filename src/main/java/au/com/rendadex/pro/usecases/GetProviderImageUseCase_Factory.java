/*
 * Builds GetProviderImageUseCase objects for Dagger. The factory holds an ImagesRepository
 * provider. get() reads it and passes the repository to newInstance, which constructs the use
 * case.
 */
package au.com.rendadex.pro.usecases;

import au.com.rendadex.pro.base.interfaces.ImagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProviderImageUseCase_Factory implements Factory<GetProviderImageUseCase> {
  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public GetProviderImageUseCase_Factory(
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public GetProviderImageUseCase get() {
    return newInstance(imagesRepositoryProvider.get());
  }

  public static GetProviderImageUseCase_Factory create(
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new GetProviderImageUseCase_Factory(imagesRepositoryProvider);
  }

  /**
   * Taking the ImagesRepository interface lets tests or other graphs pass any implementation
   * directly.
   */
  public static GetProviderImageUseCase newInstance(ImagesRepository imagesRepository) {
    return new GetProviderImageUseCase(imagesRepository);
  }
}
