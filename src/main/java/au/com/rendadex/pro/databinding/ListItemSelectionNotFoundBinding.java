/*
 * Binds the single message view of the row shown when a search finds no items, from the
 * list_item_selection_not_found layout. inflate passes the new root to bind, which finds the view
 * or throws.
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

public final class ListItemSelectionNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchTermNotFound;

  private ListItemSelectionNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchTermNotFound) {
    this.rootView = rootView;
    this.tvSearchTermNotFound = tvSearchTermNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectionNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectionNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row, not the parent. The optional addView then
    // attaches it, and a null parent fails there.
    View root = inflater.inflate(R.layout.list_item_selection_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectionNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a null result goes straight to the throw with id set to
    // R.id.tv_search_term_not_found.
    missingId: {
      id = R.id.tv_search_term_not_found;
      TextView tvSearchTermNotFound = rootView.findViewById(id);
      if (tvSearchTermNotFound == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ListItemSelectionNotFoundBinding((LinearLayout) rootView, tvSearchTermNotFound);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
