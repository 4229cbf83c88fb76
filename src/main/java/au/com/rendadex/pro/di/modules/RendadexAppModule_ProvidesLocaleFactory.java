/*
 * Provides the app Locale by delegating to the app module singleton and failing through Dagger's
 * null check if it returns null; create() always returns one shared, lazily built factory because
 * the factory holds no state.
 */
package au.com.rendadex.pro.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class RendadexAppModule_ProvidesLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return providesLocale();
  }

  public static RendadexAppModule_ProvidesLocaleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Locale providesLocale() {
    return Preconditions.checkNotNullFromProvides(RendadexAppModule.INSTANCE.providesLocale());
  }

  private static final class InstanceHolder {
    private static final RendadexAppModule_ProvidesLocaleFactory INSTANCE = new RendadexAppModule_ProvidesLocaleFactory();
  }
}
