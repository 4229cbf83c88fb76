/*
 * Inflates the item_select_provider_calendar_header layout and holds typed references to its
 * LinearLayout root and its tv_number_provider text view. Both inflate overloads end in bind,
 * which looks up the single child by id. If that child is absent, bind throws a
 * NullPointerException naming the missing resource.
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

public final class ItemSelectProviderCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvNumberProvider;

  private ItemSelectProviderCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvNumberProvider) {
    this.rootView = rootView;
    this.tvNumberProvider = tvNumberProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectProviderCalendarHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectProviderCalendarHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // explicitly below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_select_provider_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectProviderCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the resource it
    // searched for, so the one throw below can name it.
    missingId: {
      id = R.id.tv_number_provider;
      CustomFontTextView tvNumberProvider = rootView.findViewById(id);
      if (tvNumberProvider == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new ItemSelectProviderCalendarHeaderBinding((LinearLayout) rootView, tvNumberProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
