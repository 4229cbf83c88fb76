/*
 * Declares the data-binding base for patient_exp_layout, exposing four text views as public final
 * fields. Each static inflate and bind overload funnels into ViewDataBinding's inflateInternal or
 * bind with R.layout.patient_exp_layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass such as PatientExpLayoutBindingImpl
 * fills the fields through the protected constructor after resolving the views from the inflated
 * tree.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public abstract class PatientExpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvExpPatientMedicareNo;

  @NonNull
  public final CustomFontTextView tvExpPatientTitle;

  @NonNull
  public final CustomFontTextView tvExppatientmobile;

  @NonNull
  public final CustomFontTextView tvExppatientname;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from it.
   * Subclasses pass in the four views they have already resolved.
   */
  protected PatientExpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvExpPatientMedicareNo, CustomFontTextView tvExpPatientTitle,
      CustomFontTextView tvExppatientmobile, CustomFontTextView tvExppatientname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpPatientMedicareNo = tvExpPatientMedicareNo;
    this.tvExpPatientTitle = tvExpPatientTitle;
    this.tvExppatientmobile = tvExppatientmobile;
    this.tvExppatientname = tvExppatientname;
  }

  @NonNull
  public static PatientExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload, but with the application-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static PatientExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for it. The type argument only fixes the return type.
    return ViewDataBinding.<PatientExpLayoutBinding>inflateInternal(inflater, R.layout.patient_exp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatientExpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static PatientExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated detached and the caller must place the root
    // view.
    return ViewDataBinding.<PatientExpLayoutBinding>inflateInternal(inflater, R.layout.patient_exp_layout, null, false, component);
  }

  @NonNull
  public static PatientExpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @Deprecated
  public static PatientExpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type for this layout ID, so the
    // cast narrows it to this class.
    return (PatientExpLayoutBinding)bind(component, view, R.layout.patient_exp_layout);
  }
}
