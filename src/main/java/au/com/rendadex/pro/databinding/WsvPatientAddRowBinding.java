/*
 * Binds the patient add row layout: a LinearLayout root that also serves as llPatientRow, plus the
 * etPatientName and tvPatientDob text views. bind looks up the two text views by id and takes the
 * row from the root itself. It then builds the binding or throws a NullPointerException naming the
 * first id not found.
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

public final class WsvPatientAddRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView etPatientName;

  @NonNull
  public final LinearLayout llPatientRow;

  @NonNull
  public final CustomFontTextView tvPatientDob;

  private WsvPatientAddRowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView etPatientName, @NonNull LinearLayout llPatientRow,
      @NonNull CustomFontTextView tvPatientDob) {
    this.rootView = rootView;
    this.etPatientName = etPatientName;
    this.llPatientRow = llPatientRow;
    this.tvPatientDob = tvPatientDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsvPatientAddRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsvPatientAddRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching waits for the
    // attachToParent check, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wsv_patient_add_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsvPatientAddRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_patient_name;
      CustomFontTextView etPatientName = rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      // No id is recorded for this step, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout llPatientRow = (LinearLayout) rootView;

      id = R.id.tv_patient_dob;
      CustomFontTextView tvPatientDob = rootView.findViewById(id);
      if (tvPatientDob == null) {
        break missingId;
      }

      return new WsvPatientAddRowBinding((LinearLayout) rootView, etPatientName, llPatientRow,
          tvPatientDob);
    }
    // Example: with et_patient_name present but tv_patient_dob absent, id holds
    // R.id.tv_patient_dob, and the message ends with the name ending in id/tv_patient_dob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
