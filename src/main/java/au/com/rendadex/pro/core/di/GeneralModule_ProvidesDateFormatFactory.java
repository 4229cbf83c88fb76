/*
 * Gives Dagger the date format string from GeneralModule. Each get() calls providesDateFormat on
 * the stored module and checks the result for null.
 */
package au.com.rendadex.pro.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvidesDateFormatFactory implements Factory<String> {
  private final GeneralModule module;

  public GeneralModule_ProvidesDateFormatFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDateFormat(module);
  }

  public static GeneralModule_ProvidesDateFormatFactory create(GeneralModule module) {
    return new GeneralModule_ProvidesDateFormatFactory(module);
  }

  /**
   * The static form lets a caller get the value from any GeneralModule instance, not only the one
   * held in the field.
   */
  public static String providesDateFormat(GeneralModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateFormat());
  }
}
