/*
 * Binds referral_holder_row, a LinearLayout holding a heading text view and a heading-count text
 * view. inflate produces the root and passes it to bind, which finds the two views and returns the
 * binding, or throws a NullPointerException naming whichever lookup failed first.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

@SuppressWarnings("unused")
public final class ReferralHolderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvHeading;

  @NonNull
  public final CustomFontTextView tvHeadingCount;

  /**
   * Used only by bind, once both views have been found.
   */
  private ReferralHolderRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvHeading, @NonNull CustomFontTextView tvHeadingCount) {
    this.rootView = rootView;
    this.tvHeading = tvHeading;
    this.tvHeadingCount = tvHeadingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralHolderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralHolderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this layout's root, not the parent; attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_holder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralHolderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If tv_heading is missing, the block is left with id at R.id.tv_heading and tv_heading_count
    // is never searched; if only the count view is missing, id is R.id.tv_heading_count.
    missingId: {
      id = R.id.tv_heading;
      CustomFontTextView tvHeading = rootView.findViewById(id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading_count;
      CustomFontTextView tvHeadingCount = rootView.findViewById(id);
      if (tvHeadingCount == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, matching the type getRoot returns.
      return new ReferralHolderRowBinding((LinearLayout) rootView, tvHeading, tvHeadingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, with the name from
    // getResourceName appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
