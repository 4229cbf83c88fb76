/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's generated provider of the same name (no
 * registry serves the alpha that the app's generated code was built against).
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/** The generated component calls this to get the activity's assisted view model factory. */
public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
    private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
    }

    public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return ViewModelFactoryModules.ActivityModule.provideFactory(activity, application, viewModelFactories);
    }
}
