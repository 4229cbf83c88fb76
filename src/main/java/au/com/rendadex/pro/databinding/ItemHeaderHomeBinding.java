/*
 * Binds the item_header_home layout: a LinearLayout root and the single CustomFontTextView with id
 * tv_greeting. Every path, inflated or passed in, goes through bind, which throws instead of
 * returning a binding whose tvGreeting would be null.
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

public final class ItemHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvGreeting;

  private ItemHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvGreeting) {
    this.rootView = rootView;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the method still receives the layout root to
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_greeting;
      CustomFontTextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemHeaderHomeBinding((LinearLayout) rootView, tvGreeting);
    }
    // The message carries the full package:type/entry name, ending in id/tv_greeting, since that
    // is the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
