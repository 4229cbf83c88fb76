/*
 * Gives typed access to the activity_create_account layout: a button, three EntryDetailView
 * inputs, a LinearLayout, and a nested binding for the included password-policy view. inflate
 * creates the views and bind collects them by ID. bind fails fast with an exception naming the
 * first absent view, so a returned instance has every field filled.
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

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final EntryDetailView emailText;

  @NonNull
  public final EntryDetailView passwordText;

  @NonNull
  public final EntryDetailView reenterPasswordText;

  @NonNull
  public final LinearLayout rlMiddle;

  /**
   * A nested binding over the view with ID tv_password_hint. That view's own children are reached
   * through this object, not as fields here.
   */
  @NonNull
  public final IncludeLayoutPasswordPolicyBinding tvPasswordHint;

  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull EntryDetailView emailText,
      @NonNull EntryDetailView passwordText, @NonNull EntryDetailView reenterPasswordText,
      @NonNull LinearLayout rlMiddle,
      @NonNull IncludeLayoutPasswordPolicyBinding tvPasswordHint) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.emailText = emailText;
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
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root that bind expects. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null jumps out of the labelled block with id still
    // set, so only the earliest missing view is reported even when several are absent.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = rootView.findViewById(id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.email_text;
      EntryDetailView emailText = rootView.findViewById(id);
      if (emailText == null) {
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
      // Looked up as a plain View because it is handed to IncludeLayoutPasswordPolicyBinding.bind,
      // not stored directly. The null check comes first, so that call never receives null.
      View tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }
      IncludeLayoutPasswordPolicyBinding binding_tvPasswordHint = IncludeLayoutPasswordPolicyBinding.bind(tvPasswordHint);

      // The ConstraintLayout cast happens only after all six lookups succeed, so a root of the
      // wrong type fails with ClassCastException here.
      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, bottomButton, emailText,
          passwordText, reenterPasswordText, rlMiddle, binding_tvPasswordHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
