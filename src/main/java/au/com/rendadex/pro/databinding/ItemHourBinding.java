/*
 * Binds the item_hour layout, whose root is a MaterialButton and the only view exposed. bind does
 * no id lookups; it null-checks the root, casts it, and stores the same button both as the private
 * root and as bvHour.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

import com.google.android.material.button.MaterialButton;

public final class ItemHourBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton bvHour;

  private ItemHourBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton bvHour) {
    this.rootView = rootView;
    this.bvHour = bvHour;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the button itself is returned; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException whose message is
    // rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton fails here with ClassCastException.
    MaterialButton bvHour = (MaterialButton) rootView;

    return new ItemHourBinding((MaterialButton) rootView, bvHour);
  }
}
