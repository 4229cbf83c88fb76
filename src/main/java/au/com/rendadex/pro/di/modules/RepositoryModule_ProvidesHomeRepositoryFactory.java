/*
 * Builds the home repository from four providers: Context, the payment platform API, the
 * appointments API and the preferences helper. get() resolves all four in that order and passes
 * them to the repository module singleton, whose result must be non-null. Each create() call makes
 * a new factory because the factory carries these providers.
 */
package au.com.rendadex.pro.di.modules;

import android.content.Context;

import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.AppointmentsApiRx;
import au.com.rendadex.pro.core.data.SharedPreferencesHelper;
import au.com.rendadex.pro.home.entities.interfaces.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider;

  private final Provider<AppointmentsApiRx> appointmentsApiProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvidesHomeRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.rendadexApiProvider = rendadexApiProvider;
    this.appointmentsApiProvider = appointmentsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public HomeRepository get() {
    // Each get() resolves all four dependencies afresh and calls the module again, so nothing is
    // cached at this level; an exception from any provider stops the build before the module is
    // reached.
    return providesHomeRepository(contextProvider.get(), rendadexApiProvider.get(), appointmentsApiProvider.get(), preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvidesHomeRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<RendadexPaymentPlatformApiRx> rendadexApiProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new RepositoryModule_ProvidesHomeRepositoryFactory(contextProvider, rendadexApiProvider, appointmentsApiProvider, preferencesHelperProvider);
  }

  public static HomeRepository providesHomeRepository(Context context, RendadexPaymentPlatformApiRx rendadexApi, AppointmentsApiRx appointmentsApi, SharedPreferencesHelper preferencesHelper) {
    // Argument order must match the module method, with the payment API before the appointments
    // API.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesHomeRepository(context, rendadexApi, appointmentsApi, preferencesHelper));
  }
}
