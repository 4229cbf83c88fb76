/*
 * Binds the activity_resetpwd_cognito layout, whose root is a ConstraintLayout, to typed fields.
 * inflate expands it detached, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the button, both password entry views and the middle container, then wraps the included
 * password-policy layout in its own binding. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;

/**
 * All fields are final and filled only by the private constructor that bind calls.
 */
public final class ActivityResetpwdCognitoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView passwordText;

  @NonNull
  public final EntryDetailView reenterPasswordText;

  @NonNull
  public final LinearLayout rlMiddle;

  /**
   * A nested binding for the included password-policy layout rather than a view. Its child views
   * are reached through this object.
   */
  @NonNull
  public final IncludeLayoutPasswordPolicyBinding tvPasswordHint;

  private ActivityResetpwdCognitoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EntryDetailView passwordText,
      @NonNull EntryDetailView reenterPasswordText, @NonNull LinearLayout rlMiddle,
      @NonNull IncludeLayoutPasswordPolicyBinding tvPasswordHint) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.passwordText = passwordText;
    this.reenterPasswordText = reenterPasswordText;
    this.rlMiddle = rlMiddle;
    this.tvPasswordHint = tvPasswordHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetpwdCognitoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpwdCognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. The parent, if given,
    // only supplies LayoutParams unless attachToParent asks for addView, which then requires it to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_resetpwd_cognito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpwdCognitoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, without password_text the message reports password_text even if later views
      // exist.
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.password_text;
      EntryDetailView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.reenter_password_text;
      EntryDetailView reenterPasswordText = rootView.findViewById(id);
      if (reenterPasswordText == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      View tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }
      // Runs only once the include was found, and passes the included view alone to the nested
      // bind. Any exception from it leaves this method before construction.
      IncludeLayoutPasswordPolicyBinding binding_tvPasswordHint = IncludeLayoutPasswordPolicyBinding.bind(tvPasswordHint);

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new ActivityResetpwdCognitoBinding((ConstraintLayout) rootView, bottomButton,
          passwordText, reenterPasswordText, rlMiddle, binding_tvPasswordHint);
    }
    // getResourceName expands the failing id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
