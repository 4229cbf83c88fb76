/*
 * Wraps the animated-dots layout, whose root LinearLayout is its only bound view, so bind needs no
 * lookups and only checks and casts the root it is given.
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

public final class VAnimatedDotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vAnimatedDotsLinearlayoutParent;

  private VAnimatedDotsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vAnimatedDotsLinearlayoutParent) {
    this.rootView = rootView;
    this.vAnimatedDotsLinearlayoutParent = vAnimatedDotsLinearlayoutParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAnimatedDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAnimatedDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout params; the next line
    // adds the root to the parent only when requested.
    View root = inflater.inflate(R.layout.v_animated_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAnimatedDotsBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter's name rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same root; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout vAnimatedDotsLinearlayoutParent = (LinearLayout) rootView;

    return new VAnimatedDotsBinding((LinearLayout) rootView, vAnimatedDotsLinearlayoutParent);
  }
}
