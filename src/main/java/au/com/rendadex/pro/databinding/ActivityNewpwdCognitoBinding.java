/*
 * Binds the activity_newpwd_cognito layout to typed fields. The inflate methods expand the layout
 * without attaching it, add it to a parent if asked, and then pass the root to bind. bind looks up
 * thirteen child views by id in a fixed order and stops at the first one it cannot find. The
 * resulting instance holds the root plus those views for the caller's lifetime of the screen.
 * Nothing is looked up again after construction, so the references stay tied to the one inflated
 * tree.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and never change afterwards.
 */
public final class ActivityNewpwdCognitoBinding implements ViewBinding {
  /**
   * The exact view that bind received, cast to RelativeLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLoginPassword;

  @NonNull
  public final CustomFontEditText etCognitoPassword;

  @NonNull
  public final CustomFontEditText etCognitoPhone;

  @NonNull
  public final ImageView imgCognitoLoginLogo;

  @NonNull
  public final TextInputLayout inputLayoutCognitoPassword;

  @NonNull
  public final TextInputLayout inputLayoutCognitoPhone;

  @NonNull
  public final ImageView ivClearCognitoPassword;

  @NonNull
  public final ImageView ivClearCognitoPhone;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CustomFontTextView txtFooterText;

  @NonNull
  public final CustomFontTextView txtLoginLabel;

  @NonNull
  public final CustomFontTextView txtPwdRules;

  private ActivityNewpwdCognitoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLoginPassword, @NonNull CustomFontEditText etCognitoPassword,
      @NonNull CustomFontEditText etCognitoPhone, @NonNull ImageView imgCognitoLoginLogo,
      @NonNull TextInputLayout inputLayoutCognitoPassword,
      @NonNull TextInputLayout inputLayoutCognitoPhone,
      @NonNull ImageView ivClearCognitoPassword, @NonNull ImageView ivClearCognitoPhone,
      @NonNull ImageView ivFooter, @NonNull RelativeLayout rlBottom,
      @NonNull CustomFontTextView txtFooterText, @NonNull CustomFontTextView txtLoginLabel,
      @NonNull CustomFontTextView txtPwdRules) {
    this.rootView = rootView;
    this.cardLoginPassword = cardLoginPassword;
    this.etCognitoPassword = etCognitoPassword;
    this.etCognitoPhone = etCognitoPhone;
    this.imgCognitoLoginLogo = imgCognitoLoginLogo;
    this.inputLayoutCognitoPassword = inputLayoutCognitoPassword;
    this.inputLayoutCognitoPhone = inputLayoutCognitoPhone;
    this.ivClearCognitoPassword = ivClearCognitoPassword;
    this.ivClearCognitoPhone = ivClearCognitoPhone;
    this.ivFooter = ivFooter;
    this.rlBottom = rlBottom;
    this.txtFooterText = txtFooterText;
    this.txtLoginLabel = txtLoginLabel;
    this.txtPwdRules = txtPwdRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewpwdCognitoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no LayoutParams from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewpwdCognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so that it can supply the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_newpwd_cognito, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewpwdCognitoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    // Each step assigns id before its lookup, so after a break the variable still holds the id
    // that failed. For example, if both et_cognito_phone and txt_pwd_rules are absent, the message
    // names et_cognito_phone, because the checks stop at the first null.
    missingId: {
      id = R.id.card_login_password;
      CardView cardLoginPassword = rootView.findViewById(id);
      if (cardLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_cognito_password;
      CustomFontEditText etCognitoPassword = rootView.findViewById(id);
      if (etCognitoPassword == null) {
        break missingId;
      }

      id = R.id.et_cognito_phone;
      CustomFontEditText etCognitoPhone = rootView.findViewById(id);
      if (etCognitoPhone == null) {
        break missingId;
      }

      id = R.id.imgCognitoLoginLogo;
      ImageView imgCognitoLoginLogo = rootView.findViewById(id);
      if (imgCognitoLoginLogo == null) {
        break missingId;
      }

      id = R.id.input_layout_cognito_password;
      TextInputLayout inputLayoutCognitoPassword = rootView.findViewById(id);
      if (inputLayoutCognitoPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_cognito_phone;
      TextInputLayout inputLayoutCognitoPhone = rootView.findViewById(id);
      if (inputLayoutCognitoPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_cognito_password;
      ImageView ivClearCognitoPassword = rootView.findViewById(id);
      if (ivClearCognitoPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_cognito_phone;
      ImageView ivClearCognitoPhone = rootView.findViewById(id);
      if (ivClearCognitoPhone == null) {
        break missingId;
      }

      id = R.id.iv_footer;
      ImageView ivFooter = rootView.findViewById(id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txtFooterText;
      CustomFontTextView txtFooterText = rootView.findViewById(id);
      if (txtFooterText == null) {
        break missingId;
      }

      id = R.id.txt_login_label;
      CustomFontTextView txtLoginLabel = rootView.findViewById(id);
      if (txtLoginLabel == null) {
        break missingId;
      }

      id = R.id.txt_pwd_rules;
      CustomFontTextView txtPwdRules = rootView.findViewById(id);
      if (txtPwdRules == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed. A layout whose root is
      // not a RelativeLayout would pass every lookup and then fail with ClassCastException.
      return new ActivityNewpwdCognitoBinding((RelativeLayout) rootView, cardLoginPassword,
          etCognitoPassword, etCognitoPhone, imgCognitoLoginLogo, inputLayoutCognitoPassword,
          inputLayoutCognitoPhone, ivClearCognitoPassword, ivClearCognitoPhone, ivFooter, rlBottom,
          txtFooterText, txtLoginLabel, txtPwdRules);
    }
    // getResourceName returns the full "package:type/entry" form, which is appended to the
    // message. The failure is reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
