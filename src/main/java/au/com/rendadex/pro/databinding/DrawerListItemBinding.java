/*
 * Holds the views of one navigation drawer row from drawer_list_item: an icon, a title and the row
 * container. bind resolves them from a root view. The inflate overloads produce that root and hand
 * it straight to bind. The fields are final, so a holder must be rebuilt for a different row view.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class DrawerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layoutMenuItem;

  @NonNull
  public final CustomFontTextView title;

  private DrawerListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout layoutMenuItem, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.layoutMenuItem = layoutMenuItem;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerListItemBinding bind(@NonNull View rootView) {
    int id;
    // If icon or title is missing, the block is left with id naming whichever lookup failed first,
    // and that name goes into the exception.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The menu-item container is the root view itself, not a child, so it needs no lookup and
      // cannot be missing. It is the same object getRoot returns. A root that is not a
      // RelativeLayout throws ClassCastException here, before title is searched.
      RelativeLayout layoutMenuItem = (RelativeLayout) rootView;

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DrawerListItemBinding((RelativeLayout) rootView, icon, layoutMenuItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
