/*
 * Injects AppointmentSettingsActivity's dependencies before the base onCreate runs. It does this
 * by treating itself as a component holder and calling the matching injector interface on the
 * component that holder returns.
 */
package au.com.rendadex.pro.appointments;

import android.os.Bundle;

import au.com.rendadex.pro.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppointmentSettingsActivity extends BaseActivity {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the injected fields are already set for any code
    // the base class runs there.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {

    // The flag turns repeat calls to inject() into no-ops, so each instance is injected only once.
    if (!injected) {
      injected = true;
      ((AppointmentSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppointmentSettingsActivity(UnsafeCasts.<AppointmentSettingsActivity>unsafeCast(this));
    }
  }
}
