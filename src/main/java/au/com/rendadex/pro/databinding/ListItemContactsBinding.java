/*
 * Holds the views of one contact row from R.layout.list_item_contacts: a RelativeLayout root with
 * a checkbox, an ImageView, a nested RelativeLayout and three styled text views. inflate creates
 * the row and hands it to bind, which resolves all six children by id in a fixed order. bind then
 * either builds the holder or throws a NullPointerException naming the first id not found. Every
 * field is therefore non-null and stays fixed for the life of the instance.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ListItemContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView imgContacts;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final CustomFontTextView tvContactName;

  @NonNull
  public final CustomFontTextView tvContactNameInitials;

  @NonNull
  public final CustomFontTextView tvContactNumber;

  /**
   * Private so that only bind, after all six lookups succeed, can create an instance.
   */
  private ListItemContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ImageView imgContacts,
      @NonNull RelativeLayout layoutImage, @NonNull CustomFontTextView tvContactName,
      @NonNull CustomFontTextView tvContactNameInitials,
      @NonNull CustomFontTextView tvContactNumber) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgContacts = imgContacts;
    this.layoutImage = layoutImage;
    this.tvContactName = tvContactName;
    this.tvContactNameInitials = tvContactNameInitials;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row root. Attaching is done by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContactsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order check_box, img_contacts, layout_image, tv_contact_name,
    // tv_contact_name_initials, tv_contact_number. A row lacking both the image and the number
    // therefore reports img_contacts.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_contacts;
      ImageView imgContacts = rootView.findViewById(id);
      if (imgContacts == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      CustomFontTextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_name_initials;
      CustomFontTextView tvContactNameInitials = rootView.findViewById(id);
      if (tvContactNameInitials == null) {
        break missingId;
      }

      id = R.id.tv_contact_number;
      CustomFontTextView tvContactNumber = rootView.findViewById(id);
      if (tvContactNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws a ClassCastException.
      return new ListItemContactsBinding((RelativeLayout) rootView, checkBox, imgContacts,
          layoutImage, tvContactName, tvContactNameInitials, tvContactNumber);
    }
    // When reached through a break, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
