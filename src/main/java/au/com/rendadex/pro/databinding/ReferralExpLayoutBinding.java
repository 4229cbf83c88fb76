/*
 * Binds the eight text views of referral_exp_layout: four value views for issue, name, number and
 * referral code, each paired with a separate title view. inflate always inflates detached, adds
 * the view to the parent only when asked, then hands the root to bind. bind looks the views up in
 * declaration order beneath a LinearLayout root, so the binding exists only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first absent id.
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
public final class ReferralExpLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which keeps its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvExpProviderIssue;

  @NonNull
  public final CustomFontTextView tvExpProviderIssueTitle;

  @NonNull
  public final CustomFontTextView tvExpProviderName;

  @NonNull
  public final CustomFontTextView tvExpProviderNameTitle;

  @NonNull
  public final CustomFontTextView tvExpProviderNumber;

  @NonNull
  public final CustomFontTextView tvExpProviderNumberTitle;

  @NonNull
  public final CustomFontTextView tvExpProviderReferralCode;

  @NonNull
  public final CustomFontTextView tvExpProviderReferralCodeTitle;

  /**
   * Callable only from bind, which passes views it has already checked, so none of the fields can
   * be null.
   */
  private ReferralExpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvExpProviderIssue,
      @NonNull CustomFontTextView tvExpProviderIssueTitle,
      @NonNull CustomFontTextView tvExpProviderName,
      @NonNull CustomFontTextView tvExpProviderNameTitle,
      @NonNull CustomFontTextView tvExpProviderNumber,
      @NonNull CustomFontTextView tvExpProviderNumberTitle,
      @NonNull CustomFontTextView tvExpProviderReferralCode,
      @NonNull CustomFontTextView tvExpProviderReferralCodeTitle) {
    this.rootView = rootView;
    this.tvExpProviderIssue = tvExpProviderIssue;
    this.tvExpProviderIssueTitle = tvExpProviderIssueTitle;
    this.tvExpProviderName = tvExpProviderName;
    this.tvExpProviderNameTitle = tvExpProviderNameTitle;
    this.tvExpProviderNumber = tvExpProviderNumber;
    this.tvExpProviderNumberTitle = tvExpProviderNumberTitle;
    this.tvExpProviderReferralCode = tvExpProviderReferralCode;
    this.tvExpProviderReferralCodeTitle = tvExpProviderReferralCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralExpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; without a parent the inflater cannot
    // resolve layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralExpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root, which bind casts; the view is added to
    // parent afterwards only when asked, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_exp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralExpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The eight lookups run in field order, each setting id before searching; findViewById
    // searches the root and its descendants, so a view nested at any depth is found.
    missingId: {
      id = R.id.tv_exp_provider_issue;
      CustomFontTextView tvExpProviderIssue = rootView.findViewById(id);
      if (tvExpProviderIssue == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_issue_title;
      CustomFontTextView tvExpProviderIssueTitle = rootView.findViewById(id);
      if (tvExpProviderIssueTitle == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_name;
      CustomFontTextView tvExpProviderName = rootView.findViewById(id);
      if (tvExpProviderName == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_name_title;
      CustomFontTextView tvExpProviderNameTitle = rootView.findViewById(id);
      if (tvExpProviderNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_number;
      CustomFontTextView tvExpProviderNumber = rootView.findViewById(id);
      if (tvExpProviderNumber == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_number_title;
      CustomFontTextView tvExpProviderNumberTitle = rootView.findViewById(id);
      if (tvExpProviderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_referral_code;
      CustomFontTextView tvExpProviderReferralCode = rootView.findViewById(id);
      if (tvExpProviderReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_exp_provider_referral_code_title;
      CustomFontTextView tvExpProviderReferralCodeTitle = rootView.findViewById(id);
      if (tvExpProviderReferralCodeTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the cast assumes the root is a
      // LinearLayout.
      return new ReferralExpLayoutBinding((LinearLayout) rootView, tvExpProviderIssue,
          tvExpProviderIssueTitle, tvExpProviderName, tvExpProviderNameTitle, tvExpProviderNumber,
          tvExpProviderNumberTitle, tvExpProviderReferralCode, tvExpProviderReferralCodeTitle);
    }
    // For example, a missing name view gives "Missing required view with ID:
    // au.com.rendadex.pro:id/tv_exp_provider_name".
    String missingId = rootView.getResources().getResourceName(id);
    // id comes from the last assignment before the break, so the message names the view that was
    // missing, not one that would have been looked up later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
