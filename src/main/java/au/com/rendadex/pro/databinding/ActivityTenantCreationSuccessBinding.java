/*
 * Binds the activity_tenant_creation_success layout: a RelativeLayout root and one required text
 * view, tvContinue. inflate creates the tree and passes its root to bind. bind finds tvContinue by
 * id and throws, naming the id, if it is absent, so every instance holds both views.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ActivityTenantCreationSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvContinue;

  private ActivityTenantCreationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView tvContinue) {
    this.rootView = rootView;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantCreationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantCreationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException; otherwise
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tenant_creation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantCreationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_continue;
      // A view with this id whose class is not CustomFontTextView fails with ClassCastException
      // rather than with the missing-view error.
      CustomFontTextView tvContinue = (CustomFontTextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      return new ActivityTenantCreationSuccessBinding((RelativeLayout) rootView, tvContinue);
    }
    // Reached only after the break, when tv_continue was not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
