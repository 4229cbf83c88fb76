/*
 * Binds one selectable item row from the list_item_selection layout: an add button, two text views
 * and the row's own layout as a panel. inflate creates the row and passes it to bind, which finds
 * each required child and throws on the first one missing.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ListItemSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAddItem;

  /**
   * The same object as rootView. bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout panelItemSelection;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemName;

  private ListItemSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibAddItem,
      @NonNull LinearLayout panelItemSelection, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ibAddItem = ibAddItem;
    this.panelItemSelection = panelItemSelection;
    this.tvItemCode = tvItemCode;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_add_item;
      ImageButton ibAddItem = rootView.findViewById(id);
      if (ibAddItem == null) {
        break missingId;
      }

      // The root itself serves as the panel, so this step cannot fail and does not change id. A
      // later failure therefore reports the next id that was tried.
      LinearLayout panelItemSelection = (LinearLayout) rootView;

      id = R.id.tv_item_code;
      TextView tvItemCode = rootView.findViewById(id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as the panel, so getRoot() and
      // panelItemSelection refer to the same view.
      return new ListItemSelectionBinding((LinearLayout) rootView, ibAddItem, panelItemSelection,
          tvItemCode, tvItemName);
    }
    // Reports only the first missing id, in the order add button, item code, item name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
