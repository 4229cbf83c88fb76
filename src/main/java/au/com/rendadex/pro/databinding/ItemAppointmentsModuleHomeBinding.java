/*
 * Binds the item_appointments_module_home layout, whose root is itself a RecyclerView. The root is
 * exposed both through getRoot() and as rvAppointments. bind performs no id lookups, so there is
 * no missing-view path. It fails only on a null root, with a NullPointerException whose message is
 * rootView, or on a root that is not a RecyclerView, with a ClassCastException.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

import java.util.Objects;

public final class ItemAppointmentsModuleHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as the private root, since bind assigns the root view here.
   */
  @NonNull
  public final RecyclerView rvAppointments;

  private ItemAppointmentsModuleHomeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAppointments) {
    this.rootView = rootView;
    this.rvAppointments = rvAppointments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentsModuleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentsModuleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RecyclerView root itself rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_appointments_module_home, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentsModuleHomeBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, because no findViewById call follows that would otherwise reject
    // a null root.
    Objects.requireNonNull(rootView, "rootView");
    // The cast is the only check on the root's type and throws ClassCastException if it is not a
    // RecyclerView.
    RecyclerView rvAppointments = (RecyclerView) rootView;

    return new ItemAppointmentsModuleHomeBinding((RecyclerView) rootView, rvAppointments);
  }
}
