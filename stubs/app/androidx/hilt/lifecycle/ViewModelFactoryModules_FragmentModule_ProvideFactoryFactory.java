/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's generated provider of the same name (no
 * registry serves the alpha that the app's generated code was built against).
 */
package androidx.hilt.lifecycle;

import androidx.fragment.app.Fragment;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/** The generated component calls this to get the fragment's assisted view model factory. */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
    private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
    }

    public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return ViewModelFactoryModules.FragmentModule.provideFactory(fragment, application, viewModelFactories);
    }
}
