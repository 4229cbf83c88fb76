/*
 * Binds the item_appointment_info_icon layout: a LinearLayout root holding an ImageView and two
 * CustomFontTextView children. Either inflate overload inflates the layout and passes its root to
 * bind. bind checks iv_icon, then tv_appointment_data, then tv_label, and throws a
 * NullPointerException naming the first id it cannot find. It differs from the plain info item
 * binding only by the extra icon view, which is checked first.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ItemAppointmentInfoIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomFontTextView tvAppointmentData;

  @NonNull
  public final CustomFontTextView tvLabel;

  private ItemAppointmentInfoIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull CustomFontTextView tvAppointmentData,
      @NonNull CustomFontTextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAppointmentData = tvAppointmentData;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentInfoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentInfoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind requires; parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.item_appointment_info_icon, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentInfoIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if the icon and a text view are both missing, the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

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

      // Reached only when all three views exist. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemAppointmentInfoIconBinding((LinearLayout) rootView, ivIcon,
          tvAppointmentData, tvLabel);
    }
    // The id left by the failed lookup becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
