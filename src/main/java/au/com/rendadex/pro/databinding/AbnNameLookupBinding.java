/*
 * Gives typed access to the three text views of the abn_name_lookup layout. Both inflate paths
 * build the view tree and pass its root to bind. bind finds each child by id and either returns a
 * holder with every field set or throws on the first child it cannot find.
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

public final class AbnNameLookupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvAbn;

  @NonNull
  public final CustomFontTextView tvName;

  @NonNull
  public final CustomFontTextView tvStatePostcode;

  private AbnNameLookupBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView tvAbn,
      @NonNull CustomFontTextView tvName, @NonNull CustomFontTextView tvStatePostcode) {
    this.rootView = rootView;
    this.tvAbn = tvAbn;
    this.tvName = tvName;
    this.tvStatePostcode = tvStatePostcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnNameLookupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnNameLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.abn_name_lookup, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnNameLookupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_abn;
      CustomFontTextView tvAbn = rootView.findViewById(id);
      if (tvAbn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state_postcode;
      CustomFontTextView tvStatePostcode = rootView.findViewById(id);
      if (tvStatePostcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new AbnNameLookupBinding((LinearLayout) rootView, tvAbn, tvName, tvStatePostcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
