/*
 * Binds the item_appointment_comments layout: a LinearLayout root holding two CustomFontTextView
 * children, tv_label and tv_appointment_data. inflate inflates the layout and passes the root to
 * bind. bind looks up both ids and throws a NullPointerException naming the first one missing. The
 * result gives typed access to the label and the data text without repeated lookups.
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

public final class ItemAppointmentCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvAppointmentData;

  @NonNull
  public final CustomFontTextView tvLabel;

  private ItemAppointmentCommentsBinding(@NonNull LinearLayout rootView,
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
  public static ItemAppointmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs; attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_appointment_comments, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_appointment_data is checked before tv_label, so when both are missing the message names
      // tv_appointment_data.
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

      // The cast throws ClassCastException if the root is not a LinearLayout; it only happens
      // after both ids were found.
      return new ItemAppointmentCommentsBinding((LinearLayout) rootView, tvAppointmentData,
          tvLabel);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
