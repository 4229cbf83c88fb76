/*
 * Holds typed references to the twelve child views of R.layout.layout_referral and to its
 * RelativeLayout root. The inflate overloads build the view tree and pass it to bind, which looks
 * up each child by id and creates the immutable holder. Callers can either inflate a fresh tree or
 * call bind on one that is already inflated. Both paths stop with a NullPointerException naming
 * the absent id when a child is missing, so every public field is non-null once an instance
 * exists.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;

public final class LayoutReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableLinearLayout expandableLayoutReferral;

  @NonNull
  public final FrameLayout flReferringProviders;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMoreReferral;

  @NonNull
  public final ImageView ivReferralPlus;

  @NonNull
  public final RelativeLayout rlLocalReferrals;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlReferral;

  @NonNull
  public final RelativeLayout rlServerReferrals;

  @NonNull
  public final TextView tvNoOfReferrals;

  @NonNull
  public final CustomFontTextView tvReferralTitle;

  @NonNull
  public final TextView tvViewNoOfReferrals;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableLinearLayout expandableLayoutReferral,
      @NonNull FrameLayout flReferringProviders, @NonNull FrameLayout flTop,
      @NonNull ImageView ivMoreReferral, @NonNull ImageView ivReferralPlus,
      @NonNull RelativeLayout rlLocalReferrals, @NonNull RelativeLayout rlPlus,
      @NonNull RelativeLayout rlReferral, @NonNull RelativeLayout rlServerReferrals,
      @NonNull TextView tvNoOfReferrals, @NonNull CustomFontTextView tvReferralTitle,
      @NonNull TextView tvViewNoOfReferrals) {
    this.rootView = rootView;
    this.expandableLayoutReferral = expandableLayoutReferral;
    this.flReferringProviders = flReferringProviders;
    this.flTop = flTop;
    this.ivMoreReferral = ivMoreReferral;
    this.ivReferralPlus = ivReferralPlus;
    this.rlLocalReferrals = rlLocalReferrals;
    this.rlPlus = rlPlus;
    this.rlReferral = rlReferral;
    this.rlServerReferrals = rlServerReferrals;
    this.tvNoOfReferrals = tvNoOfReferrals;
    this.tvReferralTitle = tvReferralTitle;
    this.tvViewNoOfReferrals = tvViewNoOfReferrals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters. With true the inflater
    // would return the parent rather than the layout's own top view, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.layout_referral, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, in the order the fields are declared.
   * When several views are missing, the id checked first is the one reported: a tree lacking both
   * fl_top and rl_plus reports fl_top.
   */
  @NonNull
  public static LayoutReferralBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.expandableLayoutReferral;
      ExpandableLinearLayout expandableLayoutReferral = rootView.findViewById(id);
      if (expandableLayoutReferral == null) {
        break missingId;
      }

      id = R.id.fl_referring_providers;
      FrameLayout flReferringProviders = rootView.findViewById(id);
      if (flReferringProviders == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_more_referral;
      ImageView ivMoreReferral = rootView.findViewById(id);
      if (ivMoreReferral == null) {
        break missingId;
      }

      id = R.id.iv_referral_plus;
      ImageView ivReferralPlus = rootView.findViewById(id);
      if (ivReferralPlus == null) {
        break missingId;
      }

      id = R.id.rl_local_referrals;
      RelativeLayout rlLocalReferrals = rootView.findViewById(id);
      if (rlLocalReferrals == null) {
        break missingId;
      }

      id = R.id.rl_plus;
      RelativeLayout rlPlus = rootView.findViewById(id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rl_referral;
      RelativeLayout rlReferral = rootView.findViewById(id);
      if (rlReferral == null) {
        break missingId;
      }

      id = R.id.rl_server_referrals;
      RelativeLayout rlServerReferrals = rootView.findViewById(id);
      if (rlServerReferrals == null) {
        break missingId;
      }

      id = R.id.tv_no_of_referrals;
      TextView tvNoOfReferrals = rootView.findViewById(id);
      if (tvNoOfReferrals == null) {
        break missingId;
      }

      id = R.id.tv_referral_title;
      CustomFontTextView tvReferralTitle = rootView.findViewById(id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_no_of_referrals;
      TextView tvViewNoOfReferrals = rootView.findViewById(id);
      if (tvViewNoOfReferrals == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new LayoutReferralBinding((RelativeLayout) rootView, expandableLayoutReferral,
          flReferringProviders, flTop, ivMoreReferral, ivReferralPlus, rlLocalReferrals, rlPlus,
          rlReferral, rlServerReferrals, tvNoOfReferrals, tvReferralTitle, tvViewNoOfReferrals);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
