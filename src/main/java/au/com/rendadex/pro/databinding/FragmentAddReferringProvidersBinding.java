/*
 * Builds a typed holder for every required view of the fragment_add_referring_providers screen:
 * six editable fields, two provider and period-code spinners, their divider lines, a bottom
 * button, close and remove text views and an options menu container. Control enters through either
 * inflate overload, which creates the tree and hands it to bind, or through bind directly on an
 * existing tree. bind resolves the fourteen children one after another and stops at the first
 * missing ID. It then either returns a holder with every field set or throws an exception naming
 * that ID. All fields are final and belong to the single view tree passed to bind, so a new tree
 * needs a new binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.R;

public final class FragmentAddReferringProvidersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontEditText etDateDialog;

  @NonNull
  public final CustomFontEditText etProviderType;

  @NonNull
  public final CustomFontEditText etReferralPeriodCode;

  @NonNull
  public final CustomFontEditText etReferrerName;

  @NonNull
  public final CustomFontEditText etReferrerNumber;

  @NonNull
  public final CustomFontEditText etValidMonths;

  @NonNull
  public final LinearLayout layoutOptionsMenu;

  /**
   * Although its name suggests a layout, this field is typed and looked up as a Button. Anything
   * stored here must therefore be a Button or a subclass of it.
   */
  @NonNull
  public final Button rlBottom;

  /**
   * Each spinner has a matching divider-line field, viewLineSpinnerProviderType and
   * viewLineSpinnerPeriodType. Code that hides a spinner may also need to handle its line.
   */
  @NonNull
  public final AppCompatSpinner spinnerProviderType;

  @NonNull
  public final AppCompatSpinner spinnerReferralPeriodCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRemoveProvider;

  /**
   * These divider lines are typed as plain View, so their lookups can fail only when the ID is
   * missing, never on type.
   */
  @NonNull
  public final View viewLineSpinnerPeriodType;

  @NonNull
  public final View viewLineSpinnerProviderType;

  /**
   * The constructor takes fourteen children in the same order as bind looks them up. Six of these
   * parameters share the type CustomFontEditText, so swapping two of them would still compile but
   * would bind the wrong fields.
   */
  private FragmentAddReferringProvidersBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontEditText etDateDialog, @NonNull CustomFontEditText etProviderType,
      @NonNull CustomFontEditText etReferralPeriodCode, @NonNull CustomFontEditText etReferrerName,
      @NonNull CustomFontEditText etReferrerNumber, @NonNull CustomFontEditText etValidMonths,
      @NonNull LinearLayout layoutOptionsMenu, @NonNull Button rlBottom,
      @NonNull AppCompatSpinner spinnerProviderType,
      @NonNull AppCompatSpinner spinnerReferralPeriodCode, @NonNull TextView tvClose,
      @NonNull TextView tvRemoveProvider, @NonNull View viewLineSpinnerPeriodType,
      @NonNull View viewLineSpinnerProviderType) {
    this.rootView = rootView;
    this.etDateDialog = etDateDialog;
    this.etProviderType = etProviderType;
    this.etReferralPeriodCode = etReferralPeriodCode;
    this.etReferrerName = etReferrerName;
    this.etReferrerNumber = etReferrerNumber;
    this.etValidMonths = etValidMonths;
    this.layoutOptionsMenu = layoutOptionsMenu;
    this.rlBottom = rlBottom;
    this.spinnerProviderType = spinnerProviderType;
    this.spinnerReferralPeriodCode = spinnerReferralPeriodCode;
    this.tvClose = tvClose;
    this.tvRemoveProvider = tvRemoveProvider;
    this.viewLineSpinnerPeriodType = viewLineSpinnerPeriodType;
    this.viewLineSpinnerProviderType = viewLineSpinnerProviderType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReferringProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReferringProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params. A parent is attached only
    // through the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_referring_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReferringProvidersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes each null lookup jump past the constructor call with id still set to
    // that lookup's ID. For example, if et_referrer_name is missing, the three edit fields before
    // it have already been found, the ten views after it are never searched, and the message names
    // et_referrer_name.
    missingId: {
      id = R.id.et_date_dialog;
      CustomFontEditText etDateDialog = rootView.findViewById(id);
      if (etDateDialog == null) {
        break missingId;
      }

      id = R.id.et_provider_type;
      CustomFontEditText etProviderType = rootView.findViewById(id);
      if (etProviderType == null) {
        break missingId;
      }

      id = R.id.et_referral_period_code;
      CustomFontEditText etReferralPeriodCode = rootView.findViewById(id);
      if (etReferralPeriodCode == null) {
        break missingId;
      }

      id = R.id.et_referrer_name;
      CustomFontEditText etReferrerName = rootView.findViewById(id);
      if (etReferrerName == null) {
        break missingId;
      }

      id = R.id.et_referrer_number;
      CustomFontEditText etReferrerNumber = rootView.findViewById(id);
      if (etReferrerNumber == null) {
        break missingId;
      }

      id = R.id.et_valid_months;
      CustomFontEditText etValidMonths = rootView.findViewById(id);
      if (etValidMonths == null) {
        break missingId;
      }

      id = R.id.layout_options_menu;
      LinearLayout layoutOptionsMenu = rootView.findViewById(id);
      if (layoutOptionsMenu == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // findViewById returns whatever type is assigned, so a view with this ID that is not a
      // Button causes a ClassCastException here rather than the missing-ID exception.
      Button rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.spinner_provider_type;
      // The spinners use the AppCompat type, so a plain Spinner placed in the layout under this ID
      // would fail this assignment.
      AppCompatSpinner spinnerProviderType = rootView.findViewById(id);
      if (spinnerProviderType == null) {
        break missingId;
      }

      id = R.id.spinner_referral_period_code;
      AppCompatSpinner spinnerReferralPeriodCode = rootView.findViewById(id);
      if (spinnerReferralPeriodCode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_remove_provider;
      TextView tvRemoveProvider = rootView.findViewById(id);
      if (tvRemoveProvider == null) {
        break missingId;
      }

      id = R.id.view_line_spinner_period_type;
      View viewLineSpinnerPeriodType = rootView.findViewById(id);
      if (viewLineSpinnerPeriodType == null) {
        break missingId;
      }

      id = R.id.view_line_spinner_provider_type;
      View viewLineSpinnerProviderType = rootView.findViewById(id);
      if (viewLineSpinnerProviderType == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout throws ClassCastException only
      // after all fourteen lookups have succeeded.
      return new FragmentAddReferringProvidersBinding((FrameLayout) rootView, etDateDialog,
          etProviderType, etReferralPeriodCode, etReferrerName, etReferrerNumber, etValidMonths,
          layoutOptionsMenu, rlBottom, spinnerProviderType, spinnerReferralPeriodCode, tvClose,
          tvRemoveProvider, viewLineSpinnerPeriodType, viewLineSpinnerProviderType);
    }
    // This is reached only by a break. getResourceName turns the remembered ID into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
