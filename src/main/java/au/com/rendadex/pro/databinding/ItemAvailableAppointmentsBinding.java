/*
 * Wraps the item_available_appointments layout, whose root is itself a RecyclerView, so callers
 * get typed access to it without any lookups. Both inflate overloads end in bind, which casts the
 * root and stores the same object in the private root field and in rvAvailableAppointments.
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

public final class ItemAvailableAppointmentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAvailableAppointments;

  private ItemAvailableAppointmentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAvailableAppointments) {
    this.rootView = rootView;
    this.rvAvailableAppointments = rvAvailableAppointments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ sizing attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes the returned View the layout
    // root rather than the parent. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_available_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableAppointmentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root of any other type fails this cast with ClassCastException.
    RecyclerView rvAvailableAppointments = (RecyclerView) rootView;

    return new ItemAvailableAppointmentsBinding((RecyclerView) rootView, rvAvailableAppointments);
  }
}
