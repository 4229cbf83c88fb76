/*
 * Binds the item_appointment_list layout: a ConstraintLayout root with a phone ImageView and three
 * CustomFontTextView children. inflate inflates the layout and hands the root to bind. bind looks
 * up the four ids in a fixed order and throws a NullPointerException naming the first one missing.
 * Callers then reach the hour, mobile and patient-name texts and the icon through the public
 * fields.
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

public final class ItemAppointmentListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); unlike the appointment item binding, no public
   * field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconPhone;

  @NonNull
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvMobile;

  @NonNull
  public final CustomFontTextView tvPatientName;

  private ItemAppointmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconPhone, @NonNull CustomFontTextView tvHour,
      @NonNull CustomFontTextView tvMobile, @NonNull CustomFontTextView tvPatientName) {
    this.rootView = rootView;
    this.ivIconPhone = ivIconPhone;
    this.tvHour = tvHour;
    this.tvMobile = tvMobile;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than parent, which is what bind expects; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_appointment_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order iv_icon_phone, tv_hour, tv_mobile, tv_patient_name; the first one
      // that fails decides the reported id.
      id = R.id.iv_icon_phone;
      ImageView ivIconPhone = (ImageView) rootView.findViewById(id);
      if (ivIconPhone == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      CustomFontTextView tvHour = (CustomFontTextView) rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      CustomFontTextView tvMobile = (CustomFontTextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      CustomFontTextView tvPatientName = (CustomFontTextView) rootView.findViewById(id);
      if (tvPatientName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ItemAppointmentListBinding((ConstraintLayout) rootView, ivIconPhone, tvHour,
          tvMobile, tvPatientName);
    }
    // id still holds the id that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
