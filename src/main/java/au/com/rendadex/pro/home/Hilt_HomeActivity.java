/*
 * Builds the abstract base for HomeActivity that fills in HomeActivity's injected dependencies
 * before super.onCreate runs. It gets the component from this activity, casts it to the
 * HomeActivity injector and passes itself in.
 */
package au.com.rendadex.pro.home;

import android.os.Bundle;

import au.com.rendadex.pro.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseActivity {
  /**
   * Set on the first injection so that later calls to inject do nothing.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstance) {
    // Injection runs before super.onCreate, so the fields are already set when the base class's
    // onCreate logic executes.
    inject();
    super.onCreate(savedInstance);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeActivity(UnsafeCasts.<HomeActivity>unsafeCast(this));
    }
  }
}
