/*
 * Registers CreateAppointmentViewModel with Dagger multibindings under its fully qualified class
 * name: BindsModule contributes the instance to a String-keyed map of ViewModel, and KeyModule
 * adds the same name to a set of strings.
 */
package au.com.rendadex.pro.appointments.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAppointmentViewModel_HiltModules {
  private CreateAppointmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel")
    public abstract ViewModel binds(CreateAppointmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character.
      return "au.com.rendadex.pro.appointments.viewModels.CreateAppointmentViewModel";
    }
  }
}
