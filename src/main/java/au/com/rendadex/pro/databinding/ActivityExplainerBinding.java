/*
 * Finds and holds the views of the activity_explainer screen, a FrameLayout with a top image,
 * heading, subheading, a get-started button and an already-have-account text. inflate builds the
 * tree detached and hands it to bind, which looks up all five ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityExplainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetStartedCreateAccount;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubheading;

  @NonNull
  public final AppCompatTextView txtAlreadyHaveAccount;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ActivityExplainerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGetStartedCreateAccount, @NonNull ImageView ivTopImage,
      @NonNull TextView tvHeading, @NonNull TextView tvSubheading,
      @NonNull AppCompatTextView txtAlreadyHaveAccount) {
    this.rootView = rootView;
    this.btnGetStartedCreateAccount = btnGetStartedCreateAccount;
    this.ivTopImage = ivTopImage;
    this.tvHeading = tvHeading;
    this.tvSubheading = tvSubheading;
    this.txtAlreadyHaveAccount = txtAlreadyHaveAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent;
    // the add is done separately below.
    View root = inflater.inflate(R.layout.activity_explainer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.btn_get_started_create_account;
      Button btnGetStartedCreateAccount = rootView.findViewById(id);
      if (btnGetStartedCreateAccount == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      TextView tvSubheading = rootView.findViewById(id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.txt_already_have_account;
      AppCompatTextView txtAlreadyHaveAccount = rootView.findViewById(id);
      if (txtAlreadyHaveAccount == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException.
      return new ActivityExplainerBinding((FrameLayout) rootView, btnGetStartedCreateAccount,
          ivTopImage, tvHeading, tvSubheading, txtAlreadyHaveAccount);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
