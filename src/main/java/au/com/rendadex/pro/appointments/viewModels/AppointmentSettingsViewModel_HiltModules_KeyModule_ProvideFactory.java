/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create always hands
 * back the single instance from InstanceHolder.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppointmentSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialised lazily on the first create call; JVM class initialisation guarantees it is built
     * once, even with concurrent callers.
     */
    private static final AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
