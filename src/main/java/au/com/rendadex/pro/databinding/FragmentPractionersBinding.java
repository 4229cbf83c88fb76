/*
 * Binds the fragment_practioners layout, whose FrameLayout root contains one included layout with
 * ID include_layout_claim_practioner. inflate inflates the layout unattached and adds it to a
 * parent if asked, then calls bind. bind locates the included view and hands it to
 * LayoutClaimPractionerBinding.bind, storing the nested binding in a public final field.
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

public final class FragmentPractionersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutClaimPractionerBinding includeLayoutClaimPractioner;

  private FragmentPractionersBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutClaimPractionerBinding includeLayoutClaimPractioner) {
    this.rootView = rootView;
    this.includeLayoutClaimPractioner = includeLayoutClaimPractioner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPractionersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPractionersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_practioners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPractionersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    View includeLayoutClaimPractioner = rootView.findViewById(R.id.include_layout_claim_practioner);
    // Fails with the include's resource name before any nested binding is attempted.
    if (includeLayoutClaimPractioner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.include_layout_claim_practioner)));
    }
    LayoutClaimPractionerBinding binding_includeLayoutClaimPractioner = LayoutClaimPractionerBinding.bind(includeLayoutClaimPractioner);

    // The cast assumes the layout root is a FrameLayout.
    return new FragmentPractionersBinding((FrameLayout) rootView, binding_includeLayoutClaimPractioner);
  }
}
