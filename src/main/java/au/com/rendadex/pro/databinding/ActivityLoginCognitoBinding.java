/*
 * Gives typed access to the login screen: a ConstraintLayout root with a logo image, title and
 * subtitle texts, email and password entry views, a forgot-password text, a bottom layout and a
 * bottom button. Both inflate overloads end in bind, which looks up nine required children in a
 * fixed order and builds the binding only when all exist. Unlike the drawer-based screens, the
 * root is not exposed as a separate public field; getRoot is the only way to reach it.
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

public final class ActivityLoginCognitoBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Email and password use the project's EntryDetailView type rather than a platform text field.
   */
  @NonNull
  public final EntryDetailView emailText;

  @NonNull
  public final ImageView imgCognitoLoginLogo;

  @NonNull
  public final EntryDetailView passwordText;

  @NonNull
  public final LinearLayout rlMiddle;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtGetStartedSubtitle;

  @NonNull
  public final AppCompatTextView txtGetStartedTitle;

  /**
   * Arguments are positional and several share a type, so bind must pass them in exactly this
   * order or views would be wired to the wrong fields without a compile error.
   */
  private ActivityLoginCognitoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull LinearLayout bottomLayout,
      @NonNull EntryDetailView emailText, @NonNull ImageView imgCognitoLoginLogo,
      @NonNull EntryDetailView passwordText, @NonNull LinearLayout rlMiddle,
      @NonNull AppCompatTextView txtForgotPassword,
      @NonNull AppCompatTextView txtGetStartedSubtitle,
      @NonNull AppCompatTextView txtGetStartedTitle) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomLayout = bottomLayout;
    this.emailText = emailText;
    this.imgCognitoLoginLogo = imgCognitoLoginLogo;
    this.passwordText = passwordText;
    this.rlMiddle = rlMiddle;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGetStartedSubtitle = txtGetStartedSubtitle;
    this.txtGetStartedTitle = txtGetStartedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCognitoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_cognito, parent, false);
    // The inflater is told not to attach so bind always gets the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCognitoBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its id before the lookup; a null breaks out of the block, leaving id
    // pointing at the missing view for the exception below.
    missingId: {
      id = R.id.bottom_button;
      // findViewById searches every descendant of rootView; a view of another class with this id
      // would fail the assignment with ClassCastException.
      Button bottomButton = rootView.findViewById(R.id.bottom_button);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.email_text;
      EntryDetailView emailText = rootView.findViewById(R.id.email_text);
      if (emailText == null) {
        break missingId;
      }

      // This id is camel-cased in the layout, unlike its neighbours, and must be referenced
      // exactly as declared.
      id = R.id.imgCognitoLoginLogo;
      ImageView imgCognitoLoginLogo = rootView.findViewById(R.id.imgCognitoLoginLogo);
      if (imgCognitoLoginLogo == null) {
        break missingId;
      }

      id = R.id.password_text;
      EntryDetailView passwordText = rootView.findViewById(R.id.password_text);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      LinearLayout rlMiddle = rootView.findViewById(R.id.rl_middle);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      AppCompatTextView txtForgotPassword = rootView.findViewById(R.id.txt_forgot_password);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_get_started_subtitle;
      AppCompatTextView txtGetStartedSubtitle = rootView.findViewById(R.id.txt_get_started_subtitle);
      if (txtGetStartedSubtitle == null) {
        break missingId;
      }

      // If several views are missing, only the earliest in this order is named; with all nine
      // absent, bottom_button is reported.
      id = R.id.txt_get_started_title;
      AppCompatTextView txtGetStartedTitle = rootView.findViewById(R.id.txt_get_started_title);
      if (txtGetStartedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException here, after every lookup has succeeded, if the layout
      // root is not a ConstraintLayout.
      return new ActivityLoginCognitoBinding((ConstraintLayout) rootView, bottomButton,
          bottomLayout, emailText, imgCognitoLoginLogo, passwordText, rlMiddle, txtForgotPassword,
          txtGetStartedSubtitle, txtGetStartedTitle);
    }
    // The stored id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
