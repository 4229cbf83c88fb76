/*
 * Declares the data-binding type for the fragment_patient layout and exposes the binding of its
 * included layout as a field. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_patient. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentPatientBinding extends ViewDataBinding {
  @NonNull
  public final LayoutClaimPracticeBinding includeLayoutClaimPractice;

  /**
   * Protected, so only a subclass constructs it; _localFieldCount is how many observed fields that
   * subclass tracks, and it is handed straight to ViewDataBinding.
   */
  protected FragmentPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutClaimPracticeBinding includeLayoutClaimPractice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayoutClaimPractice = includeLayoutClaimPractice;
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places the root view.
    return ViewDataBinding.<FragmentPatientBinding>inflateInternal(inflater, R.layout.fragment_patient, null, false, component);
  }

  @NonNull
  public static FragmentPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout ID and narrows the general ViewDataBinding
    // result to this type.
    return (FragmentPatientBinding)bind(component, view, R.layout.fragment_patient);
  }
}
