/*
 * Builds AppointmentsRepositoryImpl instances for Dagger from three providers: the appointments
 * API, a cache and a shared-preferences helper. get() asks each provider for a value and passes
 * the values to newInstance. create and newInstance are static, so code can build the factory, or
 * build the repository directly when it already holds the three dependencies.
 */
package au.com.rendadex.pro.appointments.repositories;

import au.com.rendadex.pro.api.model.AppointmentsApiRx;
import au.com.rendadex.pro.base.interfaces.Cache;
import au.com.rendadex.pro.core.data.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentsRepositoryImpl_Factory implements Factory<AppointmentsRepositoryImpl> {
  private final Provider<AppointmentsApiRx> appointmentsApiProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  public AppointmentsRepositoryImpl_Factory(Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<Cache> cacheProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.appointmentsApiProvider = appointmentsApiProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppointmentsRepositoryImpl get() {
    // Each call constructs a new repository; whether the API, cache and helper are shared between
    // repositories depends on how their providers are scoped.
    return newInstance(appointmentsApiProvider.get(), cacheProvider.get(), preferencesHelperProvider.get());
  }

  public static AppointmentsRepositoryImpl_Factory create(
      Provider<AppointmentsApiRx> appointmentsApiProvider, Provider<Cache> cacheProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new AppointmentsRepositoryImpl_Factory(appointmentsApiProvider, cacheProvider, preferencesHelperProvider);
  }

  /**
   * The arguments go to the constructor in the same order as its parameters: API, then cache, then
   * preferences helper.
   */
  public static AppointmentsRepositoryImpl newInstance(AppointmentsApiRx appointmentsApi,
      Cache cache, SharedPreferencesHelper preferencesHelper) {
    return new AppointmentsRepositoryImpl(appointmentsApi, cache, preferencesHelper);
  }
}
