/*
 * Declares the data-binding base for patient_layout, exposing eight text views as public final
 * fields: name, mobile, address, suburb line, PHI name and number, and the Medicare label and
 * number. Callers inflate or bind through the static overloads. Each of these passes the layout ID
 * to ViewDataBinding's inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass such as PatientLayoutBindingImpl supplies the
 * resolved views through the protected constructor, in the parameter order declared there.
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

public abstract class PatientLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView tvPatientMedicareLabel;

  @NonNull
  public final CustomFontTextView tvPatientMedicareNo;

  @NonNull
  public final CustomFontTextView tvPatientPhiName;

  @NonNull
  public final CustomFontTextView tvPatientPhiNumber;

  @NonNull
  public final CustomFontTextView tvPatientSuburbStatePostcode;

  @NonNull
  public final CustomFontTextView tvPatientaddress1;

  @NonNull
  public final CustomFontTextView tvPatientmobile;

  @NonNull
  public final CustomFontTextView tvPatientname;

  /**
   * The parameters are in alphabetical field order, not layout order. Any subclass must pass the
   * views in exactly this sequence, or views of the same type end up in the wrong fields without
   * any error.
   */
  protected PatientLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView tvPatientMedicareLabel, CustomFontTextView tvPatientMedicareNo,
      CustomFontTextView tvPatientPhiName, CustomFontTextView tvPatientPhiNumber,
      CustomFontTextView tvPatientSuburbStatePostcode, CustomFontTextView tvPatientaddress1,
      CustomFontTextView tvPatientmobile, CustomFontTextView tvPatientname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPatientMedicareLabel = tvPatientMedicareLabel;
    this.tvPatientMedicareNo = tvPatientMedicareNo;
    this.tvPatientPhiName = tvPatientPhiName;
    this.tvPatientPhiNumber = tvPatientPhiNumber;
    this.tvPatientSuburbStatePostcode = tvPatientSuburbStatePostcode;
    this.tvPatientaddress1 = tvPatientaddress1;
    this.tvPatientmobile = tvPatientmobile;
    this.tvPatientname = tvPatientname;
  }

  @NonNull
  public static PatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so inflation and
    // binding go through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static PatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.patient_layout under root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<PatientLayoutBinding>inflateInternal(inflater, R.layout.patient_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PatientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and falls through to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @NonNull
  @Deprecated
  public static PatientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag produce a detached view tree. The caller places the root view.
    return ViewDataBinding.<PatientLayoutBinding>inflateInternal(inflater, R.layout.patient_layout, null, false, component);
  }

  @NonNull
  public static PatientLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as Object.
   */
  @Deprecated
  public static PatientLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout ID, and the cast narrows its general return
    // type to this class.
    return (PatientLayoutBinding)bind(component, view, R.layout.patient_layout);
  }
}
