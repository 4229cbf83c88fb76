/*
 * Hands the NewAppointmentProviderViewModel key string from KeyModule to Dagger through a lazily
 * created singleton factory. A null result throws.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The static provide() lets callers get the key without a factory instance. get() simply
    // delegates here.
    return Preconditions.checkNotNullFromProvides(NewAppointmentProviderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewAppointmentProviderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
