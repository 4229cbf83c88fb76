/*
 * Registers SelectProviderCalendarViewModel with Dagger in two ways. It adds the view model to a
 * ViewModel map under its fully qualified class name, and it adds the same name to a string set.
 * Because the two strings match, a name from the set finds the map entry.
 */
package au.com.rendadex.pro.appointments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectProviderCalendarViewModel_HiltModules {
  /**
   * Private, so this class only serves as a namespace for the two nested modules.
   */
  private SelectProviderCalendarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel")
    public abstract ViewModel binds(SelectProviderCalendarViewModel vm);
  }

  /**
   * KeyModule is final with a private constructor, and its only method is static. Dagger therefore
   * never needs a module instance to call it.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "au.com.rendadex.pro.appointments.viewModels.SelectProviderCalendarViewModel";
    }
  }
}
