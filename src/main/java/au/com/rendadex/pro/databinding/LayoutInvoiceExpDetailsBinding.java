/*
 * Holds typed references to the invoice expense details layout, a RelativeLayout root with five
 * required children. Both inflate overloads pass the new root to bind, which finds each child by
 * id in order and constructs the holder only once all five are present. The first missing one
 * aborts with a NullPointerException naming its resource. Fields are final, so the binding stays
 * tied to the tree it was built from.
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

public final class LayoutInvoiceExpDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout button;

  @NonNull
  public final ExpandableLinearLayout expandableLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPatientPlus;

  @NonNull
  public final RelativeLayout rlPatient;

  private LayoutInvoiceExpDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout button, @NonNull ExpandableLinearLayout expandableLayout,
      @NonNull ImageView ivMore, @NonNull ImageView ivPatientPlus,
      @NonNull RelativeLayout rlPatient) {
    this.rootView = rootView;
    this.button = button;
    this.expandableLayout = expandableLayout;
    this.ivMore = ivMore;
    this.ivPatientPlus = ivPatientPlus;
    this.rlPatient = rlPatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceExpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceExpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps root pointing at this
    // layout and not at parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_invoice_exp_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceExpDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      RelativeLayout button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLinearLayout expandableLayout = rootView.findViewById(R.id.expandableLayout);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_patient_plus;
      ImageView ivPatientPlus = rootView.findViewById(R.id.iv_patient_plus);
      if (ivPatientPlus == null) {
        break missingId;
      }

      id = R.id.rl_patient;
      RelativeLayout rlPatient = rootView.findViewById(R.id.rl_patient);
      if (rlPatient == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new LayoutInvoiceExpDetailsBinding((RelativeLayout) rootView, button, expandableLayout,
          ivMore, ivPatientPlus, rlPatient);
    }
    // id names the lookup that failed, because each id is stored before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
