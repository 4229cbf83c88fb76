/*
 * Inflates item_view_appointments and binds it to a ConstraintLayout root and the
 * tv_view_appointments text view. bind assigns the same root object to both rootView and
 * layoutViewAppointment. The text view is the only lookup that can fail, and the
 * NullPointerException names its id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ItemViewAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutViewAppointment;

  @NonNull
  public final CustomFontTextView tvViewAppointments;

  private ItemViewAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutViewAppointment,
      @NonNull CustomFontTextView tvViewAppointments) {
    this.rootView = rootView;
    this.layoutViewAppointment = layoutViewAppointment;
    this.tvViewAppointments = tvViewAppointments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added when attachToParent is true, so a null
    // parent then throws.
    View root = inflater.inflate(R.layout.item_view_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than found by id, so this step cannot reach the
      // missing-id throw; a root that is not a ConstraintLayout raises ClassCastException instead.
      ConstraintLayout layoutViewAppointment = (ConstraintLayout) rootView;

      id = R.id.tv_view_appointments;
      CustomFontTextView tvViewAppointments = rootView.findViewById(id);
      if (tvViewAppointments == null) {
        break missingId;
      }

      return new ItemViewAppointmentsBinding((ConstraintLayout) rootView, layoutViewAppointment,
          tvViewAppointments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
