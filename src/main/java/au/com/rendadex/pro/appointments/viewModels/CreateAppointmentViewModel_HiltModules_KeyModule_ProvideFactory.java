/*
 * Supplies the CreateAppointmentViewModel key string through one shared factory: create returns
 * the instance held by InstanceHolder, which the JVM builds once on first access, and get and
 * provide return KeyModule.provide after a non-null check.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateAppointmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
