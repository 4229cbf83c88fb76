/*
 * Registers NewAppointmentProviderViewModel with Dagger in two multibindings. BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings. The two literals are identical, so a name taken from the set is also a
 * key in the map.
 */
package au.com.rendadex.pro.appointments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewAppointmentProviderViewModel_HiltModules {
  /**
   * The private constructor stops instances of this holder class, which only groups the two
   * modules.
   */
  private NewAppointmentProviderViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel")
    public abstract ViewModel binds(NewAppointmentProviderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "au.com.rendadex.pro.appointments.viewModels.NewAppointmentProviderViewModel";
    }
  }
}
