/*
 * Binds R.layout.appointment_length_picker to typed fields: a NumberPicker and a project text view
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up number_picker
 * and then tv_time and builds the binding only if both exist.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class AppointmentLengthPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * Typed as the project's CustomFontTextView, so the view behind tv_time must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomFontTextView tvTime;

  private AppointmentLengthPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull CustomFontTextView tvTime) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentLengthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentLengthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params
    // without adding it; the addView below does the adding.
    View root = inflater.inflate(R.layout.appointment_length_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentLengthPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // findViewById returns its result cast to the declared type, so a tv_time view of another
      // class fails here with ClassCastException instead of reaching the null check.
      CustomFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new AppointmentLengthPickerBinding((ConstraintLayout) rootView, numberPicker, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
