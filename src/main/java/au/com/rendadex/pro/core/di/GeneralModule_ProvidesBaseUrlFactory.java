/*
 * Supplies the base URL string from GeneralModule to Dagger. It calls providesBaseUrl on the
 * stored module each time get() runs and refuses a null result.
 */
package au.com.rendadex.pro.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvidesBaseUrlFactory implements Factory<String> {
  private final GeneralModule module;

  public GeneralModule_ProvidesBaseUrlFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesBaseUrl(module);
  }

  public static GeneralModule_ProvidesBaseUrlFactory create(GeneralModule module) {
    return new GeneralModule_ProvidesBaseUrlFactory(module);
  }

  public static String providesBaseUrl(GeneralModule instance) {
    // Throws a NullPointerException if the module returns null, so injection fails instead of
    // delivering a null URL.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseUrl());
  }
}
