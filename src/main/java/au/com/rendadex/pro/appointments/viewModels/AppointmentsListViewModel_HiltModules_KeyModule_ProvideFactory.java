/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and provide return
 * KeyModule.provide after a non-null check, and create always returns the one instance held by
 * InstanceHolder.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppointmentsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create call, because JVM class initialisation is lazy and
     * thread-safe.
     */
    private static final AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
