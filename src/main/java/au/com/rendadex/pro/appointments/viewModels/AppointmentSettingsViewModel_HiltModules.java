/*
 * Registers AppointmentSettingsViewModel with Hilt. KeyModule contributes its fully qualified
 * class name into a set of strings, and BindsModule binds the view model into a ViewModel map
 * under that same string. The set entry and the map key must match exactly.
 */
package au.com.rendadex.pro.appointments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppointmentSettingsViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private AppointmentSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.appointments.viewModels.AppointmentSettingsViewModel")
    public abstract ViewModel binds(AppointmentSettingsViewModel vm);
  }
}
