/*
 * Binds the item_appointment_search layout: a FrameLayout root wrapping a single TextView. inflate
 * inflates the layout and passes the root to bind. bind requires the textView_appointment id and
 * throws a NullPointerException naming it if it is absent.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ItemAppointmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewAppointment;

  private ItemAppointmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewAppointment) {
    this.rootView = rootView;
    this.textViewAppointment = textViewAppointment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root; attaching is done on the
    // next line only when requested.
    View root = inflater.inflate(R.layout.item_appointment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.textView_appointment;
      TextView textViewAppointment = (TextView) rootView.findViewById(id);
      if (textViewAppointment == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type; it runs only
      // after the text view was found.
      return new ItemAppointmentSearchBinding((FrameLayout) rootView, textViewAppointment);
    }
    // The one lookup is the only way to reach this line, so id always refers to
    // textView_appointment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
