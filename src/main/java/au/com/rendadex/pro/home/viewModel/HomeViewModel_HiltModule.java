/*
 * Adds HomeViewModel_AssistedFactory to a Dagger map of view model factories, under the key string
 * "au.com.rendadex.pro.home.viewModel.HomeViewModel", so lookups by that name return it.
 */
package au.com.rendadex.pro.home.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("au.com.rendadex.pro.home.viewModel.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
