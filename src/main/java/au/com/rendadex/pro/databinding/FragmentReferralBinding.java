/*
 * Binds the fragment_referral layout, whose FrameLayout root contains one included layout with ID
 * include_layout_referral. inflate inflates the layout unattached and adds it to a parent if
 * asked, then calls bind. bind finds the included view and wraps it with
 * LayoutReferralBinding.bind, exposing the nested binding as a field.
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

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutReferralBinding includeLayoutReferral;

  private FragmentReferralBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutReferralBinding includeLayoutReferral) {
    this.rootView = rootView;
    this.includeLayoutReferral = includeLayoutReferral;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives this layout's root; attachToParent then
    // decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    View includeLayoutReferral = rootView.findViewById(R.id.include_layout_referral);
    // A missing include is reported by its own resource name.
    if (includeLayoutReferral == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.include_layout_referral)));
    }
    LayoutReferralBinding binding_includeLayoutReferral = LayoutReferralBinding.bind(includeLayoutReferral);

    // The cast assumes the layout root is a FrameLayout.
    return new FragmentReferralBinding((FrameLayout) rootView, binding_includeLayoutReferral);
  }
}
