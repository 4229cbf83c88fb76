/*
 * Builds the appointments repository for Dagger from three dependencies. get() takes a Context,
 * the appointments API and the preferences helper from their providers, then hands them to the
 * repository module singleton. Unlike the stateless factories, each create() call makes a new
 * factory holding those providers. Every get() asks the module again, and this factory caches
 * nothing.
 */
package au.com.rendadex.pro.di.modules;

import android.content.Context;

import au.com.rendadex.pro.api.model.AppointmentsApiRx;
import au.com.rendadex.pro.appointments.entities.interfaces.AppointmentsRepository;
import au.com.rendadex.pro.core.data.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAppointmentsRepositoryFactory implements Factory<AppointmentsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AppointmentsApiRx> appointmentsApiProvider;

  private final Provider<SharedPreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvidesAppointmentsRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.appointmentsApiProvider = appointmentsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AppointmentsRepository get() {
    // Providers are read in parameter order, once per get(); whatever scoping they apply decides
    // whether the same Context or API instance comes back.
    return providesAppointmentsRepository(contextProvider.get(), appointmentsApiProvider.get(), preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvidesAppointmentsRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<AppointmentsApiRx> appointmentsApiProvider,
      Provider<SharedPreferencesHelper> preferencesHelperProvider) {
    return new RepositoryModule_ProvidesAppointmentsRepositoryFactory(contextProvider, appointmentsApiProvider, preferencesHelperProvider);
  }

  public static AppointmentsRepository providesAppointmentsRepository(Context context, AppointmentsApiRx appointmentsApi, SharedPreferencesHelper preferencesHelper) {
    // Static path that can be called without a factory instance; a null from the module throws
    // here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesAppointmentsRepository(context, appointmentsApi, preferencesHelper));
  }
}
