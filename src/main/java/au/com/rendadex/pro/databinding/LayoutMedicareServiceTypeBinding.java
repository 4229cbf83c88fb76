/*
 * Holds typed references to the medicare service type layout, a RelativeLayout root with two
 * cards, a background panel and five text views. Both inflate overloads send the inflated root to
 * bind, which searches eight children by id in order and takes the root itself as one more named
 * view. It builds the holder only if every search succeeds; the first missing id stops the search
 * with a NullPointerException naming it.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class LayoutMedicareServiceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as rlMedicareServiceType, so both fields reference one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewServiceTypeGp;

  @NonNull
  public final CardView cardViewServiceTypeSpecialist;

  @NonNull
  public final RelativeLayout panelCardBackground;

  /**
   * Not a child: bind assigns the root view here, so changes made through this field apply to the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout rlMedicareServiceType;

  @NonNull
  public final CustomFontTextView tvPractitionerName;

  @NonNull
  public final CustomFontTextView tvPractitionerNameSpecialist;

  @NonNull
  public final CustomFontTextView tvPractitionerType;

  @NonNull
  public final CustomFontTextView tvPractitionerTypeSpecialist;

  @NonNull
  public final CustomFontTextView tvTitle;

  private LayoutMedicareServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewServiceTypeGp, @NonNull CardView cardViewServiceTypeSpecialist,
      @NonNull RelativeLayout panelCardBackground, @NonNull RelativeLayout rlMedicareServiceType,
      @NonNull CustomFontTextView tvPractitionerName,
      @NonNull CustomFontTextView tvPractitionerNameSpecialist,
      @NonNull CustomFontTextView tvPractitionerType,
      @NonNull CustomFontTextView tvPractitionerTypeSpecialist, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.cardViewServiceTypeGp = cardViewServiceTypeGp;
    this.cardViewServiceTypeSpecialist = cardViewServiceTypeSpecialist;
    this.panelCardBackground = panelCardBackground;
    this.rlMedicareServiceType = rlMedicareServiceType;
    this.tvPractitionerName = tvPractitionerName;
    this.tvPractitionerNameSpecialist = tvPractitionerNameSpecialist;
    this.tvPractitionerType = tvPractitionerType;
    this.tvPractitionerTypeSpecialist = tvPractitionerTypeSpecialist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicareServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicareServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the result is this layout's root and not parent. parent is
    // still passed so the root can get layout params generated from it.
    View root = inflater.inflate(R.layout.layout_medicare_service_type, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicareServiceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_view_service_type_gp;
      CardView cardViewServiceTypeGp = rootView.findViewById(R.id.card_view_service_type_gp);
      if (cardViewServiceTypeGp == null) {
        break missingId;
      }

      id = R.id.card_view_service_type_specialist;
      CardView cardViewServiceTypeSpecialist = rootView.findViewById(R.id.card_view_service_type_specialist);
      if (cardViewServiceTypeSpecialist == null) {
        break missingId;
      }

      id = R.id.panelCardBackground;
      RelativeLayout panelCardBackground = rootView.findViewById(R.id.panelCardBackground);
      if (panelCardBackground == null) {
        break missingId;
      }

      // Cast instead of looked up, so no id is set and this step cannot break out. A root that is
      // not a RelativeLayout throws ClassCastException here, even though the earlier lookups
      // already succeeded.
      RelativeLayout rlMedicareServiceType = (RelativeLayout) rootView;

      // id is reassigned before every lookup so a break reports the view just searched for. The
      // root step skips this assignment, which is harmless because no break can happen there.
      id = R.id.tv_practitioner_name;
      CustomFontTextView tvPractitionerName = rootView.findViewById(R.id.tv_practitioner_name);
      if (tvPractitionerName == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_name_specialist;
      CustomFontTextView tvPractitionerNameSpecialist = rootView.findViewById(R.id.tv_practitioner_name_specialist);
      if (tvPractitionerNameSpecialist == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_type;
      CustomFontTextView tvPractitionerType = rootView.findViewById(R.id.tv_practitioner_type);
      if (tvPractitionerType == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_type_specialist;
      CustomFontTextView tvPractitionerTypeSpecialist = rootView.findViewById(R.id.tv_practitioner_type_specialist);
      if (tvPractitionerTypeSpecialist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomFontTextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight looked-up views are non-null at this point, and the root is passed twice, once
      // as rootView and once as rlMedicareServiceType.
      return new LayoutMedicareServiceTypeBinding((RelativeLayout) rootView, cardViewServiceTypeGp,
          cardViewServiceTypeSpecialist, panelCardBackground, rlMedicareServiceType,
          tvPractitionerName, tvPractitionerNameSpecialist, tvPractitionerType,
          tvPractitionerTypeSpecialist, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
