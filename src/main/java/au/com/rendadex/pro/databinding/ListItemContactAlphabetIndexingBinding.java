/*
 * Gives typed access to R.layout.list_item_contact_alphabet_indexing, whose LinearLayout root
 * holds one TextView. Both inflate overloads funnel into bind, which finds
 * tv_contact_alphabet_name by id. When that view is absent, bind throws a NullPointerException
 * naming it, so an instance never holds a null field.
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

public final class ListItemContactAlphabetIndexingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContactAlphabetName;

  private ListItemContactAlphabetIndexingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactAlphabetName) {
    this.rootView = rootView;
    this.tvContactAlphabetName = tvContactAlphabetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactAlphabetIndexingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactAlphabetIndexingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the item root. Attachment is done
    // by hand when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contact_alphabet_indexing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactAlphabetIndexingBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_contact_alphabet_name;
      TextView tvContactAlphabetName = rootView.findViewById(id);
      if (tvContactAlphabetName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ListItemContactAlphabetIndexingBinding((LinearLayout) rootView,
          tvContactAlphabetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
