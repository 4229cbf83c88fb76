/*
 * Exposes GeneralModule's providesAvailableHoursFormat string to Dagger. Each get() calls that
 * method on the module instance passed at construction and throws if the result is null.
 */
package au.com.rendadex.pro.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvidesAvailableHoursFormatFactory implements Factory<String> {
  /**
   * Held because providesAvailableHoursFormat is an instance method, so a module object is
   * required to call it.
   */
  private final GeneralModule module;

  public GeneralModule_ProvidesAvailableHoursFormatFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesAvailableHoursFormat(module);
  }

  public static GeneralModule_ProvidesAvailableHoursFormatFactory create(GeneralModule module) {
    return new GeneralModule_ProvidesAvailableHoursFormatFactory(module);
  }

  /**
   * Calls the module on every invocation without caching, so a module that returns different
   * values gives different strings.
   */
  public static String providesAvailableHoursFormat(GeneralModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAvailableHoursFormat());
  }
}
