/*
 * Holds typed references to the four views of the no_calendars_linked layout: a setup button, an
 * image and two text views. inflate adds the layout's views directly into the caller's parent and
 * then calls bind on that parent, so the binding's root is the parent itself rather than a new
 * view. bind looks up each required ID under the root in a fixed order and either builds the
 * binding or throws, so every public field is non-null once an instance exists.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class NoCalendarsLinkedBinding implements ViewBinding {
  /**
   * The view that bind searched. For instances built by inflate this is the caller's parent, not a
   * view created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton buttonSetupAppointments;

  @NonNull
  public final ImageView ivActiveAppointments;

  @NonNull
  public final CustomFontTextView tvActiveAppointmentsDescription;

  @NonNull
  public final CustomFontTextView tvActiveAppointmentsTitle;

  private NoCalendarsLinkedBinding(@NonNull View rootView,
      @NonNull MaterialButton buttonSetupAppointments, @NonNull ImageView ivActiveAppointments,
      @NonNull CustomFontTextView tvActiveAppointmentsDescription,
      @NonNull CustomFontTextView tvActiveAppointmentsTitle) {
    this.rootView = rootView;
    this.buttonSetupAppointments = buttonSetupAppointments;
    this.ivActiveAppointments = ivActiveAppointments;
    this.tvActiveAppointmentsDescription = tvActiveAppointmentsDescription;
    this.tvActiveAppointmentsTitle = tvActiveAppointmentsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCalendarsLinkedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" rather than letting inflate return a detached view and
    // bind then run against null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why bind can find them by searching parent.
    inflater.inflate(R.layout.no_calendars_linked, parent);
    // The lookups run over parent's subtree, which now holds the inflated views, and getRoot will
    // later return parent.
    return bind(parent);
  }

  @NonNull
  public static NoCalendarsLinkedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block works as a goto. Each failed lookup breaks out with id still holding the
    // ID that was not found, and only the full success path returns from inside the block.
    missingId: {
      id = R.id.button_setup_appointments;
      MaterialButton buttonSetupAppointments = rootView.findViewById(id);
      if (buttonSetupAppointments == null) {
        break missingId;
      }

      id = R.id.iv_active_appointments;
      ImageView ivActiveAppointments = rootView.findViewById(id);
      if (ivActiveAppointments == null) {
        break missingId;
      }

      id = R.id.tv_active_appointments_description;
      CustomFontTextView tvActiveAppointmentsDescription = rootView.findViewById(id);
      if (tvActiveAppointmentsDescription == null) {
        break missingId;
      }

      id = R.id.tv_active_appointments_title;
      CustomFontTextView tvActiveAppointmentsTitle = rootView.findViewById(id);
      if (tvActiveAppointmentsTitle == null) {
        break missingId;
      }

      return new NoCalendarsLinkedBinding(rootView, buttonSetupAppointments, ivActiveAppointments,
          tvActiveAppointmentsDescription, tvActiveAppointmentsTitle);
    }
    // getResourceName gives the full package:type/name form. For example, if the image is absent,
    // id is still R.id.iv_active_appointments, and the message ends with that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
