/*
 * Wraps include_layout_password_policy, a LinearLayout whose only required child is the
 * grid_password_detail GridView. The inflate overloads inflate the layout, attach it to the parent
 * when asked, and pass the root to bind. bind returns a binding only when the grid is found, and
 * otherwise throws with the id's resource name.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class IncludeLayoutPasswordPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridPasswordDetail;

  private IncludeLayoutPasswordPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridPasswordDetail) {
    this.rootView = rootView;
    this.gridPasswordDetail = gridPasswordDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutPasswordPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params and addView below does
    // any attaching. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.include_layout_password_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutPasswordPolicyBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check is enough. Any failure can only name this
    // one id.
    GridView gridPasswordDetail = (GridView) rootView.findViewById(R.id.grid_password_detail);
    if (gridPasswordDetail == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.grid_password_detail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a LinearLayout; another root type throws
    // ClassCastException here.
    return new IncludeLayoutPasswordPolicyBinding((LinearLayout) rootView, gridPasswordDetail);
  }
}
