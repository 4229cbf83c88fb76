/*
 * Binds the item_link_calendar layout, a MaterialCardView root holding one ImageView and three
 * CustomFontTextView children. Both inflate overloads end in bind. bind looks up iv_main, then
 * takes the root card itself as layoutLinkCalendar without any id lookup, then finds tv_content,
 * tv_header and tv_hide_item in turn. The first id not found aborts binding with a
 * NullPointerException naming it.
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

public final class ItemLinkCalendarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMain;

  /**
   * Refers to the same object as the root; it is never looked up by id.
   */
  @NonNull
  public final MaterialCardView layoutLinkCalendar;

  @NonNull
  public final CustomFontTextView tvContent;

  @NonNull
  public final CustomFontTextView tvHeader;

  @NonNull
  public final CustomFontTextView tvHideItem;

  private ItemLinkCalendarBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivMain,
      @NonNull MaterialCardView layoutLinkCalendar, @NonNull CustomFontTextView tvContent,
      @NonNull CustomFontTextView tvHeader, @NonNull CustomFontTextView tvHideItem) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.layoutLinkCalendar = layoutLinkCalendar;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
    this.tvHideItem = tvHideItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout attributes give no layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the card is what gets bound and returned. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_link_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      // The root card itself serves as this field, so it cannot be missing. A non-card root fails
      // this cast with ClassCastException before the text views are searched.
      MaterialCardView layoutLinkCalendar = (MaterialCardView) rootView;

      id = R.id.tv_content;
      CustomFontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If tv_content was found but tv_header is absent, id now holds tv_header and the message
      // names it; tv_hide_item is then never searched.
      id = R.id.tv_header;
      CustomFontTextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_hide_item;
      CustomFontTextView tvHideItem = rootView.findViewById(id);
      if (tvHideItem == null) {
        break missingId;
      }

      return new ItemLinkCalendarBinding((MaterialCardView) rootView, ivMain, layoutLinkCalendar,
          tvContent, tvHeader, tvHideItem);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
