/*
 * Supplies ProfileRepositoryImpl objects to Dagger, each wrapping the RendadexPaymentPlatformApiRx
 * client. The provider given to create is kept. get resolves it on every call and passes the
 * client to newInstance, which runs the repository constructor.
 */
package au.com.rendadex.pro.profile.repositories;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<RendadexPaymentPlatformApiRx> rendadexAPIProvider;

  public ProfileRepositoryImpl_Factory(
      Provider<RendadexPaymentPlatformApiRx> rendadexAPIProvider) {
    this.rendadexAPIProvider = rendadexAPIProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Resolving here rather than at construction defers the API client lookup until a repository
    // is actually requested.
    return newInstance(rendadexAPIProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(
      Provider<RendadexPaymentPlatformApiRx> rendadexAPIProvider) {
    return new ProfileRepositoryImpl_Factory(rendadexAPIProvider);
  }

  public static ProfileRepositoryImpl newInstance(RendadexPaymentPlatformApiRx rendadexAPI) {
    return new ProfileRepositoryImpl(rendadexAPI);
  }
}
