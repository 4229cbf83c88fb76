/*
 * Declares the binding contract for layout_claim_practice, a layout with a search view, a list
 * view, an expandable layout, image views, two switches and three included layouts. Views are
 * exposed as public final fields, and the included layouts appear as nested bindings marked
 * nullable. A subclass fills every field from an array built by mapping the inflated tree, in
 * constructor order. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and delegate to ViewDataBinding with the layout id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public abstract class LayoutClaimPracticeBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLinearLayout expandableLayoutPatient;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMorePatient;

  @NonNull
  public final ImageView ivPatientPlus;

  /**
   * This field is the binding of an included layout, not a plain view. The subclass registers it
   * as a contained binding and tracks its changes as local field 1.
   */
  @Nullable
  public final PatientLayoutBinding lPatient;

  @NonNull
  public final RelativeLayout layoutCevIndicator;

  @NonNull
  public final RelativeLayout layoutClaimant;

  /**
   * Included-layout binding whose changes the subclass tracks as local field 0.
   */
  @Nullable
  public final PatientExpLayoutBinding layoutExp;

  @NonNull
  public final ListView lvPatientsList;

  /**
   * Included-layout binding whose changes the subclass tracks as local field 2.
   */
  @Nullable
  public final InvitePatientLayoutBinding noPatientInfo;

  @NonNull
  public final RelativeLayout rlAddPatientDetails;

  @NonNull
  public final RelativeLayout rlPatient;

  /**
   * This is the container that holds the patient_layout and invite_patient_layout includes, bound
   * in lPatient and noPatientInfo.
   */
  @NonNull
  public final RelativeLayout rlPatientInfo;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final SearchView svPatientPhno;

  @NonNull
  public final Switch swCev;

  @NonNull
  public final Switch swClaimant;

  @NonNull
  public final TextView tvCev;

  @NonNull
  public final CustomFontTextView tvSearchYourContacts;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 3, one per included
   * binding. The other parameters arrive in this exact order from the subclass's mapped array, so
   * reordering them breaks the casts there.
   */
  protected LayoutClaimPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLinearLayout expandableLayoutPatient, FrameLayout flTop, ImageView ivMorePatient,
      ImageView ivPatientPlus, PatientLayoutBinding lPatient, RelativeLayout layoutCevIndicator,
      RelativeLayout layoutClaimant, PatientExpLayoutBinding layoutExp, ListView lvPatientsList,
      InvitePatientLayoutBinding noPatientInfo, RelativeLayout rlAddPatientDetails,
      RelativeLayout rlPatient, RelativeLayout rlPatientInfo, RelativeLayout rlPlus,
      SearchView svPatientPhno, Switch swCev, Switch swClaimant, TextView tvCev,
      CustomFontTextView tvSearchYourContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayoutPatient = expandableLayoutPatient;
    this.flTop = flTop;
    this.ivMorePatient = ivMorePatient;
    this.ivPatientPlus = ivPatientPlus;
    this.lPatient = lPatient;
    this.layoutCevIndicator = layoutCevIndicator;
    this.layoutClaimant = layoutClaimant;
    this.layoutExp = layoutExp;
    this.lvPatientsList = lvPatientsList;
    this.noPatientInfo = noPatientInfo;
    this.rlAddPatientDetails = rlAddPatientDetails;
    this.rlPatient = rlPatient;
    this.rlPatientInfo = rlPatientInfo;
    this.rlPlus = rlPlus;
    this.svPatientPhno = svPatientPhno;
    this.swCev = swCev;
    this.swClaimant = swClaimant;
    this.tvCev = tvCev;
    this.tvSearchYourContacts = tvSearchYourContacts;
  }

  @NonNull
  public static LayoutClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_claim_practice and returns the binding created for it. It
    // adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutClaimPracticeBinding>inflateInternal(inflater, R.layout.layout_claim_practice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClaimPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClaimPracticeBinding>inflateInternal(inflater, R.layout.layout_claim_practice, null, false, component);
  }

  @NonNull
  public static LayoutClaimPracticeBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads without a component pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for an already inflated view. The
    // result is cast to this type.
    return (LayoutClaimPracticeBinding)bind(component, view, R.layout.layout_claim_practice);
  }
}
