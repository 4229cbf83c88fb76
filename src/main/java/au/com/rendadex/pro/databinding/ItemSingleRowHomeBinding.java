/*
 * Inflates item_single_row_home into a MaterialCardView root and exposes its image view and its
 * header and content text views as typed fields. The inflate overloads funnel into bind, which
 * resolves the three children in a fixed order. It builds the binding only when all three are
 * found; otherwise it throws, naming the first id that came back null.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemSingleRowHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivSingleRow;

  @NonNull
  public final CustomFontTextView tvSingeRowHeader;

  @NonNull
  public final CustomFontTextView tvSingleRowContent;

  private ItemSingleRowHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivSingleRow, @NonNull CustomFontTextView tvSingeRowHeader,
      @NonNull CustomFontTextView tvSingleRowContent) {
    this.rootView = rootView;
    this.ivSingleRow = ivSingleRow;
    this.tvSingeRowHeader = tvSingeRowHeader;
    this.tvSingleRowContent = tvSingleRowContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleRowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleRowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent contributes layout params only. The view is added
    // separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_single_row_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleRowHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a null result leaves id pointing at that child.
    // For example, if the header is missing, id is R.id.tv_singe_row_header and the message names
    // that resource, even though the content view is never checked.
    missingId: {
      id = R.id.iv_single_row;
      ImageView ivSingleRow = rootView.findViewById(id);
      if (ivSingleRow == null) {
        break missingId;
      }

      id = R.id.tv_singe_row_header;
      CustomFontTextView tvSingeRowHeader = rootView.findViewById(id);
      if (tvSingeRowHeader == null) {
        break missingId;
      }

      id = R.id.tv_single_row_content;
      CustomFontTextView tvSingleRowContent = rootView.findViewById(id);
      if (tvSingleRowContent == null) {
        break missingId;
      }

      // Raises ClassCastException unless the inflated root is a MaterialCardView.
      return new ItemSingleRowHomeBinding((MaterialCardView) rootView, ivSingleRow,
          tvSingeRowHeader, tvSingleRowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
