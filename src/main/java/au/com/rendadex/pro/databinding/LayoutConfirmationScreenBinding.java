/*
 * Holds typed references to the confirmation screen layout, whose ConstraintLayout root doubles as
 * one of its named views. bind checks two children by id and throws a NullPointerException naming
 * either one if it is missing. Both inflate overloads end in bind.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class LayoutConfirmationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirmation;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmationScreen;

  @NonNull
  public final TextView tvConfirmationMessage;

  private LayoutConfirmationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfirmation, @NonNull ConstraintLayout layoutConfirmationScreen,
      @NonNull TextView tvConfirmationMessage) {
    this.rootView = rootView;
    this.ivConfirmation = ivConfirmation;
    this.layoutConfirmationScreen = layoutConfirmationScreen;
    this.tvConfirmationMessage = tvConfirmationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root rather than the parent, then attaches by
    // hand when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirmation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmationScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_confirmation;
      ImageView ivConfirmation = rootView.findViewById(R.id.iv_confirmation);
      if (ivConfirmation == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so this step can only fail by
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutConfirmationScreen = (ConstraintLayout) rootView;

      id = R.id.tv_confirmation_message;
      TextView tvConfirmationMessage = rootView.findViewById(R.id.tv_confirmation_message);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      return new LayoutConfirmationScreenBinding((ConstraintLayout) rootView, ivConfirmation,
          layoutConfirmationScreen, tvConfirmationMessage);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
