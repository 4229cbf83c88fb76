/*
 * Supplies the key string from LinkCalendarViewModel_HiltModules.KeyModule to Dagger. It does this
 * through one shared factory instance, and it throws if the module returns null.
 */
package au.com.rendadex.pro.appointments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException when provide() returns null, because
    // a non-nullable @Provides result may not be null.
    return Preconditions.checkNotNullFromProvides(LinkCalendarViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only initialized on the first create() call. JVM class initialization
   * makes that single construction thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkCalendarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
