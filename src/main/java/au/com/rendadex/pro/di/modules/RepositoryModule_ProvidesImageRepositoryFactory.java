/*
 * Provides the images repository with no inputs: get() and the static method both call the
 * repository module singleton and reject a null result through Dagger's check.
 */
package au.com.rendadex.pro.di.modules;

import au.com.rendadex.pro.base.interfaces.ImagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvidesImageRepositoryFactory implements Factory<ImagesRepository> {
  @Override
  public ImagesRepository get() {
    return providesImageRepository();
  }

  public static RepositoryModule_ProvidesImageRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImagesRepository providesImageRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesImageRepository());
  }

  private static final class InstanceHolder {
    /**
     * One shared factory, built lazily when create() is first called.
     */
    private static final RepositoryModule_ProvidesImageRepositoryFactory INSTANCE = new RepositoryModule_ProvidesImageRepositoryFactory();
  }
}
