/*
 * Binds the fragment_claimant layout, whose FrameLayout root contains one included layout with ID
 * include_layout_claimant. inflate inflates the layout unattached and adds it to a parent if
 * asked, then hands it to bind. bind finds the included view and passes it to
 * LayoutClaimantBinding.bind, exposing the result as a nested binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class FragmentClaimantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutClaimantBinding includeLayoutClaimant;

  private FragmentClaimantBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutClaimantBinding includeLayoutClaimant) {
    this.rootView = rootView;
    this.includeLayoutClaimant = includeLayoutClaimant;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives this layout's own root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_claimant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    View includeLayoutClaimant = rootView.findViewById(R.id.include_layout_claimant);
    // A missing include is reported with its own resource name before any nested binding is
    // attempted.
    if (includeLayoutClaimant == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.include_layout_claimant)));
    }
    LayoutClaimantBinding binding_includeLayoutClaimant = LayoutClaimantBinding.bind(includeLayoutClaimant);

    // The cast assumes the layout root is a FrameLayout.
    return new FragmentClaimantBinding((FrameLayout) rootView, binding_includeLayoutClaimant);
  }
}
