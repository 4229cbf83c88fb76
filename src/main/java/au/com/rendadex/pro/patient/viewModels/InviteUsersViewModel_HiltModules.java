/*
 * Registers InviteUsersViewModel with Hilt through two Dagger modules. BindsModule places the view
 * model into a multibound map keyed by its fully qualified class name. KeyModule adds the same
 * name to a multibound set of strings.
 */
package au.com.rendadex.pro.patient.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InviteUsersViewModel_HiltModules {
  /**
   * A private constructor stops this holder of nested modules from being instantiated.
   */
  private InviteUsersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel")
    public abstract ViewModel binds(InviteUsersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey above, because the set entry and the map
      // key name the same view model.
      return "au.com.rendadex.pro.patient.viewModels.InviteUsersViewModel";
    }
  }
}
