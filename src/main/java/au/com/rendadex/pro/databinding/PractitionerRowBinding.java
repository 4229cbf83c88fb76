/*
 * Holds direct references to the eight named child views of the practitioner_row layout, whose
 * root is a CardView, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent afterwards only when asked, and
 * hand the root to bind. bind looks up each view in a fixed order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

@SuppressWarnings("unused")
public final class PractitionerRowBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as a CardView rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final RelativeLayout panelCardBackground;

  @NonNull
  public final RelativeLayout rlClaimType;

  @NonNull
  public final CustomFontTextView tvMedicareServiceType;

  @NonNull
  public final CustomFontTextView tvMedicareServiceTypeTitle;

  @NonNull
  public final CustomFontTextView tvPractitionerAddress;

  @NonNull
  public final CustomFontTextView tvPractitionerName;

  @NonNull
  public final CustomFontTextView tvPractitionerType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null
   * from construction on.
   */
  private PractitionerRowBinding(@NonNull CardView rootView, @NonNull ImageView ivProfileImg,
      @NonNull RelativeLayout panelCardBackground, @NonNull RelativeLayout rlClaimType,
      @NonNull CustomFontTextView tvMedicareServiceType,
      @NonNull CustomFontTextView tvMedicareServiceTypeTitle,
      @NonNull CustomFontTextView tvPractitionerAddress,
      @NonNull CustomFontTextView tvPractitionerName,
      @NonNull CustomFontTextView tvPractitionerType) {
    this.rootView = rootView;
    this.ivProfileImg = ivProfileImg;
    this.panelCardBackground = panelCardBackground;
    this.rlClaimType = rlClaimType;
    this.tvMedicareServiceType = tvMedicareServiceType;
    this.tvMedicareServiceTypeTitle = tvMedicareServiceTypeTitle;
    this.tvPractitionerAddress = tvPractitionerAddress;
    this.tvPractitionerName = tvPractitionerName;
    this.tvPractitionerType = tvPractitionerType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root: with a null parent the inflater has no parent layout params to apply,
   * and nothing is added to any view group.
   */
  @NonNull
  public static PractitionerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PractitionerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned view is the layout's own root rather than the
    // parent, which the cast in bind relies on; adding it separately means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.practitioner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PractitionerRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if rl_claim_type is absent, the first two lookups
    // succeed, id is left at R.id.rl_claim_type and the remaining five are never tried.
    missingId: {
      id = R.id.iv_profile_img;
      ImageView ivProfileImg = rootView.findViewById(id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.panelCardBackground;
      RelativeLayout panelCardBackground = rootView.findViewById(id);
      if (panelCardBackground == null) {
        break missingId;
      }

      id = R.id.rl_claim_type;
      RelativeLayout rlClaimType = rootView.findViewById(id);
      if (rlClaimType == null) {
        break missingId;
      }

      id = R.id.tv_medicare_service_type;
      CustomFontTextView tvMedicareServiceType = rootView.findViewById(id);
      if (tvMedicareServiceType == null) {
        break missingId;
      }

      id = R.id.tv_medicare_service_type_title;
      CustomFontTextView tvMedicareServiceTypeTitle = rootView.findViewById(id);
      if (tvMedicareServiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_address;
      CustomFontTextView tvPractitionerAddress = rootView.findViewById(id);
      if (tvPractitionerAddress == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_name;
      CustomFontTextView tvPractitionerName = rootView.findViewById(id);
      if (tvPractitionerName == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_type;
      CustomFontTextView tvPractitionerType = rootView.findViewById(id);
      if (tvPractitionerType == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CardView; a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new PractitionerRowBinding((CardView) rootView, ivProfileImg, panelCardBackground,
          rlClaimType, tvMedicareServiceType, tvMedicareServiceTypeTitle, tvPractitionerAddress,
          tvPractitionerName, tvPractitionerType);
    }
    // Reached only through a break, so id holds a real id from R, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
