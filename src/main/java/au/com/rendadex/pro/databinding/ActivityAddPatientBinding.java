/*
 * Declares the data-binding form of the activity_add_patient layout: typed references to its views
 * and included bindings, plus two bindable text properties. Instances come from the inflate and
 * bind factories, which delegate to ViewDataBinding and DataBindingUtil. Since the class is
 * abstract, the object returned is a subclass that implements the two setters. The getters only
 * read the protected fields, so a value set through a setter shows there at once, while the views
 * pick it up on the next binding pass.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public abstract class ActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flClaimant;

  @NonNull
  public final FrameLayout flPatient;

  @NonNull
  public final FrameLayout flPractioners;

  @NonNull
  public final FrameLayout flReferral;

  @NonNull
  public final FrameLayout flShowAddProviders;

  /**
   * A nested binding for the included bottom-button layout rather than a view; its own fields give
   * the button views.
   */
  @NonNull
  public final LayoutBottomButtonBinding layoutBottomButton;

  @NonNull
  public final RelativeLayout layoutNoReferralCode;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final AppCompatSpinner spinnerOverrideReferralCode;

  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomFontTextView tvAddNoReferral;

  @NonNull
  public final CustomFontTextView tvReferralOverrideCode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Backing field for getAddNoReferralText; the subclass setter writes it and also marks it dirty
   * for the next binding pass.
   */
  @Bindable
  protected String mAddNoReferralText;

  @Bindable
  protected String mReferralOverrideCodeText;

  /**
   * The int passed to super is the count of observed local fields; the subclass passes 2, for the
   * two included bindings it watches.
   */
  protected ActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout flClaimant, FrameLayout flPatient,
      FrameLayout flPractioners, FrameLayout flReferral, FrameLayout flShowAddProviders,
      LayoutBottomButtonBinding layoutBottomButton, RelativeLayout layoutNoReferralCode,
      RelativeLayout leftDrawer, NestedScrollView nested,
      AppCompatSpinner spinnerOverrideReferralCode, ToolBarBinding toolBar,
      CustomFontTextView tvAddNoReferral, CustomFontTextView tvReferralOverrideCode, View viewLine,
      View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flClaimant = flClaimant;
    this.flPatient = flPatient;
    this.flPractioners = flPractioners;
    this.flReferral = flReferral;
    this.flShowAddProviders = flShowAddProviders;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutNoReferralCode = layoutNoReferralCode;
    this.leftDrawer = leftDrawer;
    this.nested = nested;
    this.spinnerOverrideReferralCode = spinnerOverrideReferralCode;
    this.toolBar = toolBar;
    this.tvAddNoReferral = tvAddNoReferral;
    this.tvReferralOverrideCode = tvReferralOverrideCode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract so the subclass can pair storing the value with dirty-flag and rebind work.
   */
  public abstract void setAddNoReferralText(@Nullable String addNoReferralText);

  @Nullable
  public String getAddNoReferralText() {
    return mAddNoReferralText;
  }

  public abstract void setReferralOverrideCodeText(@Nullable String referralOverrideCodeText);

  @Nullable
  public String getReferralOverrideCodeText() {
    return mReferralOverrideCodeText;
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
    // view is also added to root.
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, null, false, component);
  }

  @NonNull
  public static ActivityAddPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return (ActivityAddPatientBinding)bind(component, view, R.layout.activity_add_patient);
  }
}
