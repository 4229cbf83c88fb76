/*
 * Binds the item_date_appointments_list layout, a LinearLayout root with one CustomFontTextView
 * found by the tv_date id. The inflate overloads inflate unattached, optionally add the root to
 * the parent, and pass it to bind. bind either returns the binding or throws naming the missing
 * id.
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

public final class ItemDateAppointmentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvDate;

  private ItemDateAppointmentsListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes without layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent depends on inflating with attach false.
    // addView with a null parent throws when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_appointments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateAppointmentsListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the return and leaves id set to tv_date for the error
    // message.
    missingId: {
      id = R.id.tv_date;
      CustomFontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemDateAppointmentsListBinding((LinearLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
