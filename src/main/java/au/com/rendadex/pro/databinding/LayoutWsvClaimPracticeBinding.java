/*
 * Declares the data-binding holder for R.layout.layout_wsv_claim_practice. It extends
 * ViewDataBinding and exposes seventeen fields, two of which are nested bindings for included
 * patient layouts. Every inflate and bind overload funnels into ViewDataBinding's inflateInternal
 * or bind with this layout id, and those resolve the concrete binding. The overloads without a
 * component argument supply DataBindingUtil's default component. Fields are set once in the
 * constructor and never reassigned.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public abstract class LayoutWsvClaimPracticeBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutPatient;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMorePatient;

  @NonNull
  public final ImageView ivPatientPlus;

  /**
   * This is the binding of an included layout, not a View. Its own views are reached through it,
   * and lPatient.getRoot() gives its top view.
   */
  @NonNull
  public final PatientLayoutBinding lPatient;

  /**
   * Also an included layout's binding; its views are reached through its fields, not through
   * findViewById on this root.
   */
  @NonNull
  public final PatientExpLayoutBinding layoutExp;

  @NonNull
  public final LinearLayout llWsvSearchPatientRow;

  @NonNull
  public final ListView lvPatientsList;

  @NonNull
  public final RelativeLayout rlAddPatientDetails;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPatient;

  @NonNull
  public final RelativeLayout rlPatientInfo;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final SearchView svPatientPhno;

  @NonNull
  public final ImageView tvSearchYourContacts;

  @NonNull
  public final CustomFontTextView tvTotalPatients;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking. The subclass passes 2, one for each included binding.
   */
  protected LayoutWsvClaimPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomButton, ExpandableLinearLayout expandableLayoutPatient, FrameLayout flTop,
      ImageView ivMorePatient, ImageView ivPatientPlus, PatientLayoutBinding lPatient,
      PatientExpLayoutBinding layoutExp, LinearLayout llWsvSearchPatientRow,
      ListView lvPatientsList, RelativeLayout rlAddPatientDetails, RelativeLayout rlBottom,
      RelativeLayout rlPatient, RelativeLayout rlPatientInfo, RelativeLayout rlPlus,
      SearchView svPatientPhno, ImageView tvSearchYourContacts, CustomFontTextView tvTotalPatients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.expandableLayoutPatient = expandableLayoutPatient;
    this.flTop = flTop;
    this.ivMorePatient = ivMorePatient;
    this.ivPatientPlus = ivPatientPlus;
    this.lPatient = lPatient;
    this.layoutExp = layoutExp;
    this.llWsvSearchPatientRow = llWsvSearchPatientRow;
    this.lvPatientsList = lvPatientsList;
    this.rlAddPatientDetails = rlAddPatientDetails;
    this.rlBottom = rlBottom;
    this.rlPatient = rlPatient;
    this.rlPatientInfo = rlPatientInfo;
    this.rlPlus = rlPlus;
    this.svPatientPhno = svPatientPhno;
    this.tvSearchYourContacts = tvSearchYourContacts;
    this.tvTotalPatients = tvTotalPatients;
  }

  @NonNull
  public static LayoutWsvClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWsvClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handled by the base inflation; with true the inflated tree is added to root.
    return ViewDataBinding.<LayoutWsvClaimPracticeBinding>inflateInternal(inflater, R.layout.layout_wsv_claim_practice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWsvClaimPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWsvClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is inflated detached.
    return ViewDataBinding.<LayoutWsvClaimPracticeBinding>inflateInternal(inflater, R.layout.layout_wsv_claim_practice, null, false, component);
  }

  @NonNull
  public static LayoutWsvClaimPracticeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWsvClaimPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type for callers.
    return (LayoutWsvClaimPracticeBinding)bind(component, view, R.layout.layout_wsv_claim_practice);
  }
}
