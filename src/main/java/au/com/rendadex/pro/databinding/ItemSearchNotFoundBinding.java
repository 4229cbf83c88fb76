/*
 * Binds the item_search_not_found layout, a LinearLayout root with two plain TextView children,
 * tv_action_message and tv_search_message. Both inflate overloads end in bind, which finds the two
 * views in that order. It either returns the binding or throws naming the first id that is absent.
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

public final class ItemSearchNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvActionMessage;

  @NonNull
  public final TextView tvSearchMessage;

  private ItemSearchNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvActionMessage, @NonNull TextView tvSearchMessage) {
    this.rootView = rootView;
    this.tvActionMessage = tvActionMessage;
    this.tvSearchMessage = tvSearchMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes give no layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value to bind. addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_action_message;
      TextView tvActionMessage = rootView.findViewById(id);
      if (tvActionMessage == null) {
        break missingId;
      }

      // Searched only after tv_action_message was found; if this view is missing, the message
      // names tv_search_message.
      id = R.id.tv_search_message;
      TextView tvSearchMessage = rootView.findViewById(id);
      if (tvSearchMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemSearchNotFoundBinding((LinearLayout) rootView, tvActionMessage, tvSearchMessage);
    }
    // The id is rendered in package:type/entry form, so the message ends in id/tv_action_message
    // or id/tv_search_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
