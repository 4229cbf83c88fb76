/*
 * Declares the binding type for fragment_wsv_patient, a layout whose only named part is an
 * included claim-practice layout, exposed as its own binding. The static inflate and bind
 * overloads fill in the default binding component where none is given. They hand the layout id to
 * the ViewDataBinding helpers, which create the concrete subclass and cast it to this type.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.R;

public abstract class FragmentWsvPatientBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWsvClaimPracticeBinding includeLayoutWsvClaimPractice;

  /**
   * _localFieldCount tells the base class how many observable fields it must track for change
   * callbacks; the subclass passes the count.
   */
  protected FragmentWsvPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWsvClaimPracticeBinding includeLayoutWsvClaimPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutWsvClaimPractice = includeLayoutWsvClaimPractice;
  }

  @NonNull
  public static FragmentWsvPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the layout is bound the same way as other layouts
    // that do not name a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWsvPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_wsv_patient and returns its binding. root and
    // attachToRoot act as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentWsvPatientBinding>inflateInternal(inflater, R.layout.fragment_wsv_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWsvPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWsvPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is created detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentWsvPatientBinding>inflateInternal(inflater, R.layout.fragment_wsv_patient, null, false, component);
  }

  public static FragmentWsvPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWsvPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.fragment_wsv_patient on this view, and the
    // cast narrows it to this type.
    return (FragmentWsvPatientBinding)bind(component, view, R.layout.fragment_wsv_patient);
  }
}
