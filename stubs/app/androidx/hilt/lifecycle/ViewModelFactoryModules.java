/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (no registry
 * serves the alpha that the app's generated code was built against).
 */
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Modules the generated component lists for activities and fragments. Each provides a factory that
 * builds a view model from the assisted-factory map, keyed by class name, and leaves any other
 * view model to the plain saved-state factory.
 */
public final class ViewModelFactoryModules {
    private ViewModelFactoryModules() {
    }

    @dagger.Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }

        public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner) activity;
            Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
            return factory(owner, defaultArgs, application, viewModelFactories);
        }
    }

    @dagger.Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }

        public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
            return factory(fragment, fragment.getArguments(), application, viewModelFactories);
        }
    }

    static ViewModelProvider.Factory factory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        SavedStateViewModelFactory fallback = new SavedStateViewModelFactory(application, owner, defaultArgs);
        return new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                    @NonNull SavedStateHandle handle) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> provider =
                        viewModelFactories.get(modelClass.getName());
                if (provider == null) {
                    return fallback.create(key, modelClass);
                }
                return (T) provider.get().create(handle);
            }
        };
    }
}
