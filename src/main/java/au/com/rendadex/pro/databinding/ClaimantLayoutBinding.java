/*
 * Binds R.layout.claimant_layout, a LinearLayout holding four project text views, to typed fields.
 * inflate builds the tree and passes its root to bind, which finds the four views by ID in a fixed
 * order and then calls the private constructor. When several views are missing, only the first in
 * that order is named in the NullPointerException.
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

public final class ClaimantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvClaimantMedicareLabel;

  @NonNull
  public final CustomFontTextView tvClaimantMedicareNo;

  /**
   * Named with a lower-case m, matching the ID tv_claimantmobile that bind looks up.
   */
  @NonNull
  public final CustomFontTextView tvClaimantmobile;

  @NonNull
  public final CustomFontTextView tvClaimantname;

  /**
   * Private; its only caller is bind, once all four views have been found.
   */
  private ClaimantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvClaimantMedicareLabel,
      @NonNull CustomFontTextView tvClaimantMedicareNo,
      @NonNull CustomFontTextView tvClaimantmobile,
      @NonNull CustomFontTextView tvClaimantname) {
    this.rootView = rootView;
    this.tvClaimantMedicareLabel = tvClaimantMedicareLabel;
    this.tvClaimantMedicareNo = tvClaimantMedicareNo;
    this.tvClaimantmobile = tvClaimantmobile;
    this.tvClaimantname = tvClaimantname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; addView does the attaching when attachToParent
    // is true and fails on a null parent.
    View root = inflater.inflate(R.layout.claimant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimantLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_claimant_medicare_label;
      CustomFontTextView tvClaimantMedicareLabel = rootView.findViewById(id);
      if (tvClaimantMedicareLabel == null) {
        break missingId;
      }

      id = R.id.tv_claimant_medicare_no;
      CustomFontTextView tvClaimantMedicareNo = rootView.findViewById(id);
      if (tvClaimantMedicareNo == null) {
        break missingId;
      }

      id = R.id.tv_claimantmobile;
      CustomFontTextView tvClaimantmobile = rootView.findViewById(id);
      if (tvClaimantmobile == null) {
        break missingId;
      }

      id = R.id.tv_claimantname;
      CustomFontTextView tvClaimantname = rootView.findViewById(id);
      if (tvClaimantname == null) {
        break missingId;
      }

      return new ClaimantLayoutBinding((LinearLayout) rootView, tvClaimantMedicareLabel,
          tvClaimantMedicareNo, tvClaimantmobile, tvClaimantname);
    }
    // Turns the ID of the first missing view into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
