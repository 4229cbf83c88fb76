/*
 * Binds the item_row_home layout: a LinearLayout root holding two parallel items, each with a
 * MaterialCardView, an ImageView, and a header and a content CustomFontTextView. Both inflate
 * overloads inflate unattached and pass the root to bind. bind searches the eight ids in a fixed
 * order: both cards, then both images, then the first item's content and header, then the second
 * item's. The first id not found stops the search and is reported in a NullPointerException, so a
 * returned binding has every field set.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRowHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvFirstItem;

  @NonNull
  public final MaterialCardView cvSecondItem;

  @NonNull
  public final ImageView ivFirstItemRow;

  @NonNull
  public final ImageView ivSecondItemRow;

  @NonNull
  public final CustomFontTextView tvFirstItemRowContent;

  @NonNull
  public final CustomFontTextView tvFirstItemRowHeader;

  @NonNull
  public final CustomFontTextView tvSecondItemRowContent;

  @NonNull
  public final CustomFontTextView tvSecondItemRowHeader;

  private ItemRowHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvFirstItem, @NonNull MaterialCardView cvSecondItem,
      @NonNull ImageView ivFirstItemRow, @NonNull ImageView ivSecondItemRow,
      @NonNull CustomFontTextView tvFirstItemRowContent,
      @NonNull CustomFontTextView tvFirstItemRowHeader,
      @NonNull CustomFontTextView tvSecondItemRowContent,
      @NonNull CustomFontTextView tvSecondItemRowHeader) {
    this.rootView = rootView;
    this.cvFirstItem = cvFirstItem;
    this.cvSecondItem = cvSecondItem;
    this.ivFirstItemRow = ivFirstItemRow;
    this.ivSecondItemRow = ivSecondItemRow;
    this.tvFirstItemRowContent = tvFirstItemRowContent;
    this.tvFirstItemRowHeader = tvFirstItemRowHeader;
    this.tvSecondItemRowContent = tvSecondItemRowContent;
    this.tvSecondItemRowHeader = tvSecondItemRowHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's layout attributes are not converted to layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so this method gets the layout root back. The flag is then
    // applied with addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.item_row_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, which is what lets the break report the right resource.
    missingId: {
      id = R.id.cv_first_item;
      MaterialCardView cvFirstItem = rootView.findViewById(id);
      if (cvFirstItem == null) {
        break missingId;
      }

      id = R.id.cv_second_item;
      MaterialCardView cvSecondItem = rootView.findViewById(id);
      if (cvSecondItem == null) {
        break missingId;
      }

      id = R.id.iv_first_item_row;
      ImageView ivFirstItemRow = rootView.findViewById(id);
      if (ivFirstItemRow == null) {
        break missingId;
      }

      id = R.id.iv_second_item_row;
      ImageView ivSecondItemRow = rootView.findViewById(id);
      if (ivSecondItemRow == null) {
        break missingId;
      }

      // Reached only once both cards and both images are found. If tv_first_item_row_content is
      // missing, id holds it and the remaining three text views are not searched.
      id = R.id.tv_first_item_row_content;
      CustomFontTextView tvFirstItemRowContent = rootView.findViewById(id);
      if (tvFirstItemRowContent == null) {
        break missingId;
      }

      id = R.id.tv_first_item_row_header;
      CustomFontTextView tvFirstItemRowHeader = rootView.findViewById(id);
      if (tvFirstItemRowHeader == null) {
        break missingId;
      }

      id = R.id.tv_second_item_row_content;
      CustomFontTextView tvSecondItemRowContent = rootView.findViewById(id);
      if (tvSecondItemRowContent == null) {
        break missingId;
      }

      id = R.id.tv_second_item_row_header;
      CustomFontTextView tvSecondItemRowHeader = rootView.findViewById(id);
      if (tvSecondItemRowHeader == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      return new ItemRowHomeBinding((LinearLayout) rootView, cvFirstItem, cvSecondItem,
          ivFirstItemRow, ivSecondItemRow, tvFirstItemRowContent, tvFirstItemRowHeader,
          tvSecondItemRowContent, tvSecondItemRowHeader);
    }
    // Converts the numeric id into its package:type/entry name, for example one ending in
    // id/cv_second_item when only the second card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
