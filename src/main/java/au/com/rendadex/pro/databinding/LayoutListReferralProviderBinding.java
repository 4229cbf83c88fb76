/*
 * Holds typed references to a referral provider list row, a ConstraintLayout root with an image
 * and a text view. The inflate overloads create the row and pass its root to bind. bind requires
 * both children and throws a NullPointerException naming the first one missing.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class LayoutListReferralProviderBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final CustomFontTextView tvReferralDetails;

  private LayoutListReferralProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFav, @NonNull CustomFontTextView tvReferralDetails) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.tvReferralDetails = tvReferralDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListReferralProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListReferralProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row itself. When attachToParent is
    // true the row is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_list_referral_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListReferralProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(R.id.iv_fav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.tv_referral_details;
      CustomFontTextView tvReferralDetails = rootView.findViewById(R.id.tv_referral_details);
      if (tvReferralDetails == null) {
        break missingId;
      }

      return new LayoutListReferralProviderBinding((ConstraintLayout) rootView, ivFav,
          tvReferralDetails);
    }
    // id holds the lookup that returned null, set just before that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
