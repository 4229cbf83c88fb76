/*
 * Registers AppointmentDetailViewModel with Hilt. KeyModule adds its fully qualified class name to
 * a set of strings, and BindsModule puts the view model into a ViewModel map under that same
 * string. The two strings must stay identical for a lookup by name to match.
 */
package au.com.rendadex.pro.appointments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppointmentDetailViewModel_HiltModules {
  /**
   * Private so the class only groups the two nested modules and is never instantiated.
   */
  private AppointmentDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.appointments.viewModels.AppointmentDetailViewModel")
    public abstract ViewModel binds(AppointmentDetailViewModel vm);
  }
}
