/*
 * Base activity that creates its dependency component lazily and injects
 * AppointmentDetailActivity's fields before super.onCreate runs. componentManager() builds the
 * manager once, and generatedComponent() and inject() read through it.
 */
package au.com.rendadex.pro.appointments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for AppointmentDetailActivity that owns its activity component, injects before onCreate and hands
 * out Hilt's view model factory.
 */
public abstract class Hilt_AppointmentDetailActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread passing the unlocked null check sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Dedicated lock object, so locking does not contend with other code that synchronizes on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must precede super.onCreate; state restored there may already need injected fields.
    inject();
    // Injection first, so injected fields are ready when super.onCreate restores state that may
    // use them.
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager() calls at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock stops two threads that both saw null from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes inject() a no-op after the first call, so subclasses may call it early.
    if (!injected) {
      // Set before injecting so a repeated or re-entrant call does not inject twice.
      injected = true;
      ((AppointmentDetailActivity_GeneratedInjector) this.generatedComponent()).injectAppointmentDetailActivity(UnsafeCasts.<AppointmentDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this);
  }
}
