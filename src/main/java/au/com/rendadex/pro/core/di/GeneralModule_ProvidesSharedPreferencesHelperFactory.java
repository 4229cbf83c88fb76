/*
 * Provides a SharedPreferencesHelper from GeneralModule to Dagger. get() calls
 * providesSharedPreferencesHelper on the module given at construction each time and throws on a
 * null result. Any reuse of one helper across calls comes only from the module method or from a
 * scope applied where this factory is used.
 */
package au.com.rendadex.pro.core.di;

import au.com.rendadex.pro.core.data.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralModule_ProvidesSharedPreferencesHelperFactory implements Factory<SharedPreferencesHelper> {
  /**
   * The module instance whose provider method is called. It must be non-null before get() runs, or
   * the call fails.
   */
  private final GeneralModule module;

  public GeneralModule_ProvidesSharedPreferencesHelperFactory(GeneralModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Nothing here caches the helper, so calling get() twice makes two calls to the module method.
    return providesSharedPreferencesHelper(module);
  }

  public static GeneralModule_ProvidesSharedPreferencesHelperFactory create(GeneralModule module) {
    return new GeneralModule_ProvidesSharedPreferencesHelperFactory(module);
  }

  public static SharedPreferencesHelper providesSharedPreferencesHelper(GeneralModule instance) {
    // A null helper from the module makes checkNotNullFromProvides throw immediately, rather than
    // letting a null reach injected code.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesHelper());
  }
}
