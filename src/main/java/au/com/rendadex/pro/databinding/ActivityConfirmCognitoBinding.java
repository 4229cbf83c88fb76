/*
 * Binds the activity_confirm_cognito layout to eight typed view fields under a ConstraintLayout
 * root. inflate builds the tree, optionally attaches it, and passes it to bind. bind finds each
 * child by ID in field order and creates the object only once all eight are present. Otherwise it
 * throws instead of returning a partial binding, so every public field of an existing instance is
 * non-null.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

public final class ActivityConfirmCognitoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final EntryDetailView editTextHeading;

  @NonNull
  public final ImageView imgCognitoLoginLogo;

  @NonNull
  public final LinearLayout rlMiddle;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvSubheading;

  private ActivityConfirmCognitoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnContinue,
      @NonNull Button btnResendCode, @NonNull EntryDetailView editTextHeading,
      @NonNull ImageView imgCognitoLoginLogo, @NonNull LinearLayout rlMiddle,
      @NonNull AppCompatTextView tvHeading, @NonNull AppCompatTextView tvSubheading) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnResendCode = btnResendCode;
    this.editTextHeading = editTextHeading;
    this.imgCognitoLoginLogo = imgCognitoLoginLogo;
    this.rlMiddle = rlMiddle;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCognitoBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent: the root gets no layout params from a parent and is
    // not attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root view. Had the
    // inflater attached it, it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_confirm_cognito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCognitoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. On a miss the break skips the remaining lookups and leaves
    // id on the absent view. For example, if only btn_continue is missing, bottom_layout passes,
    // the break happens with id equal to R.id.btn_continue, and btn_resend_code onward are never
    // searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      Button btnResendCode = rootView.findViewById(id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.edit_text_heading;
      EntryDetailView editTextHeading = rootView.findViewById(id);
      if (editTextHeading == null) {
        break missingId;
      }

      id = R.id.imgCognitoLoginLogo;
      ImageView imgCognitoLoginLogo = rootView.findViewById(id);
      if (imgCognitoLoginLogo == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      AppCompatTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      AppCompatTextView tvSubheading = rootView.findViewById(id);
      if (tvSubheading == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups have passed. A root of another type
      // therefore throws ClassCastException instead of the missing-view exception.
      return new ActivityConfirmCognitoBinding((ConstraintLayout) rootView, bottomLayout,
          btnContinue, btnResendCode, editTextHeading, imgCognitoLoginLogo, rlMiddle, tvHeading,
          tvSubheading);
    }
    // The numeric ID is turned into a readable name for the message, for example
    // "au.com.rendadex.pro:id/btn_continue".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at bind time, so a missing view is reported at once instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
