/*
 * Builds a HomeRepositoryImpl from four providers: a payment platform API, an appointments API, a
 * Cache and a SharedPreferencesHelper. The constructor or create stores the providers once. Each
 * get call then takes one value from every provider, in that fixed order, and hands them to
 * newInstance, which calls the repository constructor.
 */
package au.com.rendadex.pro.home.repositories;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.AppointmentsApiRx;
import au.com.rendadex.pro.base.interfaces.Cache;
import au.com.rendadex.pro.core.data.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  // Supplies the payment platform API and is passed as the constructor's first argument.
  private final Provider<RendadexPaymentPlatformApiRx> whitecoaApiProvider;

  private final Provider<AppointmentsApiRx> appointmentsApiProvider;

  private final Provider<Cache> cacheProAccountProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  public HomeRepositoryImpl_Factory(
      Provider<RendadexPaymentPlatformApiRx> whitecoaApiProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<Cache> cacheProAccountProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.whitecoaApiProvider = whitecoaApiProvider;
    this.appointmentsApiProvider = appointmentsApiProvider;
    this.cacheProAccountProvider = cacheProAccountProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Builds a new HomeRepositoryImpl on every call, because this factory caches nothing. Any
    // reuse of a repository depends on how the provider binding is scoped.
    return newInstance(whitecoaApiProvider.get(), appointmentsApiProvider.get(), cacheProAccountProvider.get(), preferencesHelperProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<RendadexPaymentPlatformApiRx> whitecoaApiProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<Cache> cacheProAccountProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new HomeRepositoryImpl_Factory(whitecoaApiProvider, appointmentsApiProvider, cacheProAccountProvider, preferencesHelperProvider);
  }

  // Static entry point that builds the repository from values already resolved, without providers.
  // The argument order must match the HomeRepositoryImpl constructor.
  public static HomeRepositoryImpl newInstance(RendadexPaymentPlatformApiRx whitecoaApi,
      AppointmentsApiRx appointmentsApi, Cache cacheProAccount,
      SharedPreferencesHelper preferencesHelper) {
    return new HomeRepositoryImpl(whitecoaApi, appointmentsApi, cacheProAccount, preferencesHelper);
  }
}
