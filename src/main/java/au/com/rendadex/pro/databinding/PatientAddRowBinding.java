/*
 * Binds one row of the patient_add_row layout, whose root is a RelativeLayout holding three text
 * views. Both inflate overloads inflate without attaching, optionally add the row to parent
 * themselves, then hand the row to bind. bind looks up the three text views and throws at the
 * first one that is missing. It also exposes the root a second time as llPatientRow.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class PatientAddRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView etPatientName;

  @NonNull
  public final RelativeLayout llPatientRow;

  @NonNull
  public final CustomFontTextView tvPatientIrn;

  @NonNull
  public final CustomFontTextView tvPatientPolicy;

  private PatientAddRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView etPatientName, @NonNull RelativeLayout llPatientRow,
      @NonNull CustomFontTextView tvPatientIrn, @NonNull CustomFontTextView tvPatientPolicy) {
    this.rootView = rootView;
    this.etPatientName = etPatientName;
    this.llPatientRow = llPatientRow;
    this.tvPatientIrn = tvPatientIrn;
    this.tvPatientPolicy = tvPatientPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAddRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached row that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAddRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the row's layout params from it. Attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.patient_add_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException. The
      // one-argument inflate passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAddRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_patient_name;
      CustomFontTextView etPatientName = rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      // This needs no lookup because the row is the root itself. The cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout. It also makes
      // llPatientRow and rootView the same object.
      RelativeLayout llPatientRow = (RelativeLayout) rootView;

      id = R.id.tv_patient_irn;
      CustomFontTextView tvPatientIrn = rootView.findViewById(id);
      if (tvPatientIrn == null) {
        break missingId;
      }

      id = R.id.tv_patient_policy;
      CustomFontTextView tvPatientPolicy = rootView.findViewById(id);
      if (tvPatientPolicy == null) {
        break missingId;
      }

      return new PatientAddRowBinding((RelativeLayout) rootView, etPatientName, llPatientRow,
          tvPatientIrn, tvPatientPolicy);
    }
    // The message names the first text view that was not found, in the order et_patient_name,
    // tv_patient_irn, tv_patient_policy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
