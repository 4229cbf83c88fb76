/*
 * Binds the single text view of a row in the more_item_row layout. inflate builds the row and
 * passes its root to bind, which finds the text view or throws a NullPointerException naming it.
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

public final class MoreItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreRowItem;

  private MoreItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoreRowItem) {
    this.rootView = rootView;
    this.tvMoreRowItem = tvMoreRowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container for the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the row that bind uses as its root.
    View root = inflater.inflate(R.layout.more_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemRowBinding bind(@NonNull View rootView) {
    int id;
    // The break skips construction, so a binding is never returned with a null field.
    missingId: {
      id = R.id.tv_more_row_item;
      TextView tvMoreRowItem = rootView.findViewById(id);
      if (tvMoreRowItem == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new MoreItemRowBinding((LinearLayout) rootView, tvMoreRowItem);
    }
    // On this path id can only be R.id.tv_more_row_item, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
