/*
 * Makes GeneralModule's providesDateFilterFormat string available to Dagger. Every get() calls the
 * stored module again and throws if the value is null.
 */
package au.com.rendadex.pro.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvidesDateFilterFormatFactory implements Factory<String> {
  private final GeneralModule module;

  public GeneralModule_ProvidesDateFilterFormatFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDateFilterFormat(module);
  }

  /**
   * Returns a new factory per call, bound to the given module, so the factory's value always comes
   * from that one module object.
   */
  public static GeneralModule_ProvidesDateFilterFormatFactory create(GeneralModule module) {
    return new GeneralModule_ProvidesDateFilterFormatFactory(module);
  }

  public static String providesDateFilterFormat(GeneralModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateFilterFormat());
  }
}
