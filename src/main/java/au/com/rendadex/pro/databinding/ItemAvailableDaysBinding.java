/*
 * Binds the item_available_days layout, a LinearLayout root holding two CustomFontTextView
 * children found by id. Inflation goes through the three-argument inflate, which then calls bind.
 * bind resolves tv_add_time_slot first and tv_available_days second, and either returns a binding
 * holding both or throws naming the first id it could not find.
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

public final class ItemAvailableDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvAddTimeSlot;

  @NonNull
  public final CustomFontTextView tvAvailableDays;

  private ItemAvailableDaysBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvAddTimeSlot, @NonNull CustomFontTextView tvAvailableDays) {
    this.rootView = rootView;
    this.tvAddTimeSlot = tvAddTimeSlot;
    this.tvAvailableDays = tvAvailableDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout attributes produce no layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout itself. When attachToParent
    // is true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_available_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableDaysBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out of this block leaves the
    // missing view's id for the error below. Lookups after a failure are skipped.
    missingId: {
      id = R.id.tv_add_time_slot;
      CustomFontTextView tvAddTimeSlot = rootView.findViewById(id);
      if (tvAddTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_available_days;
      CustomFontTextView tvAvailableDays = rootView.findViewById(id);
      if (tvAvailableDays == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAvailableDaysBinding((LinearLayout) rootView, tvAddTimeSlot, tvAvailableDays);
    }
    // For example, a missing tv_available_days gives a message ending in id/tv_available_days, the
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
