/*
 * Holds typed references to the views of the activity_create_new_wsv_patient_details layout: the
 * drawer, five EntryDetailView inputs, the bottom button and title, plus the included tool bar and
 * progress indicator bindings. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, so the object returned is whatever concrete
 * subclass the data-binding library maps to that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so each short form behaves the same as its
 * longer form.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

public abstract class ActivityCreateNewWsvPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView dobText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EntryDetailView firstNameText;

  @NonNull
  public final EntryDetailView lastNameText;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutCreateWsvPatient;

  /**
   * Held as the include's own binding rather than a View, so the progress indicator's inner views
   * are reached through this object.
   */
  @NonNull
  public final ProgressIndicatorBinding layoutProgressIndicator;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final EntryDetailView mobileText;

  @NonNull
  public final LinearLayout rlMiddle;

  /**
   * Binding for the included tool bar layout; its child views are reached through it, not through
   * this class.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final EntryDetailView wsvParticipantText;

  /**
   * Every field is final and set only here, so a binding's references stay fixed for its whole
   * life; _localFieldCount is the number of observed fields the base class tracks for this layout.
   */
  protected ActivityCreateNewWsvPatientDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomButton, EntryDetailView dobText,
      DrawerLayout drawerLayout, EntryDetailView firstNameText, EntryDetailView lastNameText,
      RelativeLayout layoutBottomButton, LinearLayout layoutCreateWsvPatient,
      ProgressIndicatorBinding layoutProgressIndicator, RelativeLayout leftDrawer,
      EntryDetailView mobileText, LinearLayout rlMiddle, ToolBarBinding toolBar,
      AppCompatTextView tvTitle, EntryDetailView wsvParticipantText) {
    // The base class keeps the root view, the binding component and the observed-field count
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.dobText = dobText;
    this.drawerLayout = drawerLayout;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutCreateWsvPatient = layoutCreateWsvPatient;
    this.layoutProgressIndicator = layoutProgressIndicator;
    this.leftDrawer = leftDrawer;
    this.mobileText = mobileText;
    this.rlMiddle = rlMiddle;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.wsvParticipantText = wsvParticipantText;
  }

  @NonNull
  public static ActivityCreateNewWsvPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which gives the same result as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCreateNewWsvPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true the inflated tree is added to it.
    return ViewDataBinding.<ActivityCreateNewWsvPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_create_new_wsv_patient_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewWsvPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCreateNewWsvPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCreateNewWsvPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_create_new_wsv_patient_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; nothing is inflated here, the existing tree is
   * mapped onto a binding.
   */
  public static ActivityCreateNewWsvPatientDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCreateNewWsvPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id; the library returns the
    // binding type it maps to that layout.
    return (ActivityCreateNewWsvPatientDetailsBinding)bind(component, view, R.layout.activity_create_new_wsv_patient_details);
  }
}
