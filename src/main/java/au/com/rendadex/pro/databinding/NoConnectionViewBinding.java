/*
 * Holds typed references to the no_connection_view layout's retry button, image and two text
 * views. inflate attaches the layout's views to the caller's parent and binds against that parent,
 * so the parent becomes the binding's root. bind resolves the four IDs one by one and throws at
 * the first absent view, so a constructed instance always has all four fields set.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class NoConnectionViewBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ImageView ivNoConnection;

  @NonNull
  public final CustomFontTextView tvNoConnectionDescription;

  @NonNull
  public final CustomFontTextView tvNoConnectionTitle;

  private NoConnectionViewBinding(@NonNull View rootView, @NonNull MaterialButton buttonRetry,
      @NonNull ImageView ivNoConnection,
      @NonNull CustomFontTextView tvNoConnectionDescription,
      @NonNull CustomFontTextView tvNoConnectionTitle) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.ivNoConnection = ivNoConnection;
    this.tvNoConnectionDescription = tvNoConnectionDescription;
    this.tvNoConnectionTitle = tvNoConnectionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the inflated views only
    // become reachable through parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload adds the layout's views to parent instead of
    // returning a separate tree.
    inflater.inflate(R.layout.no_connection_view, parent);
    // The inflated views are searched for as descendants of parent, and parent is also what
    // getRoot returns afterwards.
    return bind(parent);
  }

  @NonNull
  public static NoConnectionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup that returns null breaks out of the block, and id is left holding that view's
    // ID for the error message below.
    missingId: {
      id = R.id.button_retry;
      MaterialButton buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.iv_no_connection;
      ImageView ivNoConnection = rootView.findViewById(id);
      if (ivNoConnection == null) {
        break missingId;
      }

      id = R.id.tv_no_connection_description;
      CustomFontTextView tvNoConnectionDescription = rootView.findViewById(id);
      if (tvNoConnectionDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_connection_title;
      CustomFontTextView tvNoConnectionTitle = rootView.findViewById(id);
      if (tvNoConnectionTitle == null) {
        break missingId;
      }

      return new NoConnectionViewBinding(rootView, buttonRetry, ivNoConnection,
          tvNoConnectionDescription, tvNoConnectionTitle);
    }
    // Turns the numeric ID into its package:type/name form. For example, a missing retry button
    // yields a message naming the button_retry resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
