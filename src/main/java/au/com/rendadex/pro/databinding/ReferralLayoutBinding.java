/*
 * Binds four text views of referral_layout under a LinearLayout root: a patient Medicare label, an
 * issue date, an id and a name. Both inflate overloads route through bind, which resolves the
 * views in that order and either passes all four to the private constructor or throws a
 * NullPointerException with the resource name of the first one absent.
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
public final class ReferralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvPatientMedicareLabel;

  @NonNull
  public final CustomFontTextView tvReferralIssueDate;

  @NonNull
  public final CustomFontTextView tvReferralid;

  @NonNull
  public final CustomFontTextView tvReferralname;

  /**
   * Private so a binding can only come from bind, which has found every argument first.
   */
  private ReferralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvPatientMedicareLabel,
      @NonNull CustomFontTextView tvReferralIssueDate, @NonNull CustomFontTextView tvReferralid,
      @NonNull CustomFontTextView tvReferralname) {
    this.rootView = rootView;
    this.tvPatientMedicareLabel = tvPatientMedicareLabel;
    this.tvReferralIssueDate = tvReferralIssueDate;
    this.tvReferralid = tvReferralid;
    this.tvReferralname = tvReferralname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached view with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, so bind runs on the same view whether
    // or not it is attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.referral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Example: with tv_referral_issue_date and tv_referralid both absent, the label lookup
    // succeeds, the block breaks at the issue date, and only tv_referral_issue_date is named; the
    // second absence goes unreported.
    missingId: {
      id = R.id.tv_patient_medicare_label;
      CustomFontTextView tvPatientMedicareLabel = rootView.findViewById(id);
      if (tvPatientMedicareLabel == null) {
        break missingId;
      }

      id = R.id.tv_referral_issue_date;
      CustomFontTextView tvReferralIssueDate = rootView.findViewById(id);
      if (tvReferralIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_referralid;
      CustomFontTextView tvReferralid = rootView.findViewById(id);
      if (tvReferralid == null) {
        break missingId;
      }

      id = R.id.tv_referralname;
      CustomFontTextView tvReferralname = rootView.findViewById(id);
      if (tvReferralname == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs the root to be a LinearLayout.
      return new ReferralLayoutBinding((LinearLayout) rootView, tvPatientMedicareLabel,
          tvReferralIssueDate, tvReferralid, tvReferralname);
    }
    // id is assigned before every possible break, so it is always set when control lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
