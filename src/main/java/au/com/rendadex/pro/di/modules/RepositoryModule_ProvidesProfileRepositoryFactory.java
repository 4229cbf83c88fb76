/*
 * Provides the profile repository, which needs only the payment platform API: the factory stores
 * that provider, and get() resolves it and passes the result to the repository module singleton.
 */
package au.com.rendadex.pro.di.modules;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.profile.entities.interfaces.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider;

  public RepositoryModule_ProvidesProfileRepositoryFactory(
      Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider) {
    this.rendadexApiProvider = rendadexApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // The API is fetched on each get(), so the module is asked again on every call.
    return providesProfileRepository(rendadexApiProvider.get());
  }

  public static RepositoryModule_ProvidesProfileRepositoryFactory create(
      Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider) {
    return new RepositoryModule_ProvidesProfileRepositoryFactory(rendadexApiProvider);
  }

  public static ProfileRepository providesProfileRepository(RendadexPaymentPlatformApiRx rendadexApi) {
    // Throws from Dagger's null check if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesProfileRepository(rendadexApi));
  }
}
