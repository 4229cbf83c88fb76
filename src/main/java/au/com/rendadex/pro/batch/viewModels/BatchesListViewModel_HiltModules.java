/*
 * Registers BatchesListViewModel with Dagger. BindsModule maps its fully qualified class name to
 * the view model in a ViewModel map, and KeyModule adds the same name to a string set. The
 * identical literals keep each set entry pointing to a map key.
 */
package au.com.rendadex.pro.batch.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BatchesListViewModel_HiltModules {
  private BatchesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("au.com.rendadex.pro.batch.viewModels.BatchesListViewModel")
    public abstract ViewModel binds(BatchesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "au.com.rendadex.pro.batch.viewModels.BatchesListViewModel";
    }
  }
}
