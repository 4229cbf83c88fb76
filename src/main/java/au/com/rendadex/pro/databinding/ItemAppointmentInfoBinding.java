/*
 * Binds the item_appointment_info layout to a holder with a LinearLayout root and two
 * CustomFontTextView children. It uses the same two child ids as the comments item binding, but
 * findViewById only searches the tree it is given, so each binding reads views from its own
 * layout. inflate passes the inflated root to bind, which throws a NullPointerException naming the
 * first required id it cannot find.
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

public final class ItemAppointmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvAppointmentData;

  @NonNull
  public final CustomFontTextView tvLabel;

  private ItemAppointmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvAppointmentData, @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.tvAppointmentData = tvAppointmentData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent; parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.item_appointment_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so it is the id reported if both views are absent.
      id = R.id.tv_appointment_data;
      CustomFontTextView tvAppointmentData = (CustomFontTextView) rootView.findViewById(id);
      if (tvAppointmentData == null) {
        break missingId;
      }

      id = R.id.tv_label;
      CustomFontTextView tvLabel = (CustomFontTextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, and throws ClassCastException
      // for any other root type.
      return new ItemAppointmentInfoBinding((LinearLayout) rootView, tvAppointmentData, tvLabel);
    }
    // id holds the id of the lookup that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
