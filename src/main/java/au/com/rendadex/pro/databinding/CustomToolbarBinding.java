/*
 * Binds R.layout.custom_toolbar, whose LinearLayout root holds a MaterialToolbar and a title
 * TextView, to typed fields. bind takes the container straight from the root and looks up only the
 * toolbar and the title by ID before calling the private constructor.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than from an ID.
   */
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final MaterialToolbar toolbarCustom;

  @NonNull
  public final TextView tvToolbarTitle;

  private CustomToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToolbar, @NonNull MaterialToolbar toolbarCustom,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.toolbarCustom = toolbarCustom;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // No ID applies to the root, so id is not yet set; a root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout customToolbar = (LinearLayout) rootView;

      id = R.id.toolbar_custom;
      MaterialToolbar toolbarCustom = rootView.findViewById(id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView and customToolbar, passed here, refer to the same view.
      return new CustomToolbarBinding((LinearLayout) rootView, customToolbar, toolbarCustom,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
