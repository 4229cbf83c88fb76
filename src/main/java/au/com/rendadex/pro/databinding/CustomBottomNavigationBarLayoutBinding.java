/*
 * Binds R.layout.custom_bottom_navigation_bar_layout, a LinearLayout holding three LinearLayout
 * sections, to typed fields. inflate passes the new root to bind. bind finds
 * layout_cancel_appointment, layout_invoice and layout_mywhitecoat in that order and builds the
 * binding only if all three exist.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class CustomBottomNavigationBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section is a LinearLayout found by ID under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutCancelAppointment;

  @NonNull
  public final LinearLayout layoutInvoice;

  @NonNull
  public final LinearLayout layoutMywhitecoat;

  /**
   * Private, so a binding only exists once bind has found all three sections.
   */
  private CustomBottomNavigationBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCancelAppointment, @NonNull LinearLayout layoutInvoice,
      @NonNull LinearLayout layoutMywhitecoat) {
    this.rootView = rootView;
    this.layoutCancelAppointment = layoutCancelAppointment;
    this.layoutInvoice = layoutInvoice;
    this.layoutMywhitecoat = layoutMywhitecoat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavigationBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches the root when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.custom_bottom_navigation_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavigationBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_cancel_appointment;
      LinearLayout layoutCancelAppointment = rootView.findViewById(id);
      if (layoutCancelAppointment == null) {
        break missingId;
      }

      id = R.id.layout_invoice;
      LinearLayout layoutInvoice = rootView.findViewById(id);
      if (layoutInvoice == null) {
        break missingId;
      }

      id = R.id.layout_mywhitecoat;
      LinearLayout layoutMywhitecoat = rootView.findViewById(id);
      if (layoutMywhitecoat == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here.
      return new CustomBottomNavigationBarLayoutBinding((LinearLayout) rootView,
          layoutCancelAppointment, layoutInvoice, layoutMywhitecoat);
    }
    // The name built here is that of the first section missing in lookup order, for example
    // layout_invoice when layout_cancel_appointment exists but the second section does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
