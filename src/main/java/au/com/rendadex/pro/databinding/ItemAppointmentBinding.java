/*
 * Holds typed references to the item_appointment layout, whose root is a ConstraintLayout, plus
 * five CustomFontTextView children. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks each child id in turn and throws a NullPointerException naming the first one
 * that is missing. layoutAppointment is the root itself, not a separate child.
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

public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind without any id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutAppointment;

  @NonNull
  public final CustomFontTextView tvComments;

  @NonNull
  public final CustomFontTextView tvDay;

  @NonNull
  public final CustomFontTextView tvHeader;

  @NonNull
  public final CustomFontTextView tvPatient;

  @NonNull
  public final CustomFontTextView tvTime;

  private ItemAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAppointment, @NonNull CustomFontTextView tvComments,
      @NonNull CustomFontTextView tvDay, @NonNull CustomFontTextView tvHeader,
      @NonNull CustomFontTextView tvPatient, @NonNull CustomFontTextView tvTime) {
    this.rootView = rootView;
    this.layoutAppointment = layoutAppointment;
    this.tvComments = tvComments;
    this.tvDay = tvDay;
    this.tvHeader = tvHeader;
    this.tvPatient = tvPatient;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; parent only supplies
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.item_appointment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here before any child id is checked.
      ConstraintLayout layoutAppointment = (ConstraintLayout) rootView;

      id = R.id.tv_comments;
      CustomFontTextView tvComments = (CustomFontTextView) rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_day;
      CustomFontTextView tvDay = (CustomFontTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_header;
      CustomFontTextView tvHeader = (CustomFontTextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      CustomFontTextView tvPatient = (CustomFontTextView) rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomFontTextView tvTime = (CustomFontTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five text views were found.
      return new ItemAppointmentBinding((ConstraintLayout) rootView, layoutAppointment, tvComments,
          tvDay, tvHeader, tvPatient, tvTime);
    }
    // Converts the failing id, left in id by the last assignment before the break, into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
