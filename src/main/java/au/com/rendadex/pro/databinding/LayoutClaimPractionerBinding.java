/*
 * Holds typed references to the views of the claim practitioner layout, whose root is a
 * RelativeLayout. Both inflate overloads create the tree and pass its root to bind. bind looks up
 * five children by id and builds the holder only when every one is found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public final class LayoutClaimPractionerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutPractioners;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPractitionerPlus;

  @NonNull
  public final RelativeLayout rlPractitioner;

  private LayoutClaimPractionerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout button, @NonNull ExpandableLinearLayout expandableLayoutPractioners,
      @NonNull ImageView ivMore, @NonNull ImageView ivPractitionerPlus,
      @NonNull RelativeLayout rlPractitioner) {
    this.rootView = rootView;
    this.button = button;
    this.expandableLayoutPractioners = expandableLayoutPractioners;
    this.ivMore = ivMore;
    this.ivPractitionerPlus = ivPractitionerPlus;
    this.rlPractitioner = rlPractitioner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimPractionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimPractionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is asked for, because LayoutInflater would
    // then return the parent rather than the new root. The parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.layout_claim_practioner, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimPractionerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null stops the rest from being checked.
      id = R.id.button;
      RelativeLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandableLayoutPractioners;
      ExpandableLinearLayout expandableLayoutPractioners = rootView.findViewById(R.id.expandableLayoutPractioners);
      if (expandableLayoutPractioners == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_practitioner_plus;
      ImageView ivPractitionerPlus = rootView.findViewById(R.id.iv_practitioner_plus);
      if (ivPractitionerPlus == null) {
        break missingId;
      }

      id = R.id.rl_practitioner;
      RelativeLayout rlPractitioner = rootView.findViewById(R.id.rl_practitioner);
      if (rlPractitioner == null) {
        break missingId;
      }

      return new LayoutClaimPractionerBinding((RelativeLayout) rootView, button,
          expandableLayoutPractioners, ivMore, ivPractitionerPlus, rlPractitioner);
    }
    // Reached only through a break, so id holds the id whose lookup just returned null; the
    // message uses its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
