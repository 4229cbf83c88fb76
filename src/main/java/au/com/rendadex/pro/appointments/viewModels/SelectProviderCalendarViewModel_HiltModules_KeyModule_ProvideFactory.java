/*
 * Passes the SelectProviderCalendarViewModel key string to Dagger through one lazily created
 * shared factory. A null value from the module throws instead of being injected.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SelectProviderCalendarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProviderCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
