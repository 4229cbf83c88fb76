/*
 * Exposes KeyModule's key string as a Dagger Factory. Both get and provide delegate to
 * KeyModule.provide and reject a null result through checkNotNullFromProvides. create returns one
 * shared instance held by InstanceHolder.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppointmentDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created only when create first reads it; JVM class initialisation makes that single creation
     * thread-safe without explicit locking.
     */
    private static final AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppointmentDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
