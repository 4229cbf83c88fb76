/*
 * Gives typed access to the views of entry_detail_layout: a title, detail and error text, an
 * editable field, a right-hand action image and the relative container that groups the field with
 * that image. Callers either inflate through one of the two inflate overloads, which end in bind,
 * or call bind on an existing tree. bind checks the six children in a fixed order and fails on the
 * first one it cannot find. The result holds final references tied to that single tree.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class EntryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView detailText;

  @NonNull
  public final CustomFontEditText editText;

  /**
   * This image sits inside the layout next to the edit field, so a click listener for an inline
   * action on the input goes on this view.
   */
  @NonNull
  public final ImageView editTextRightAction;

  @NonNull
  public final CustomFontTextView errorText;

  /**
   * This is the container found by ID that groups the edit field and its action image, so showing,
   * hiding or restyling it affects both together.
   */
  @NonNull
  public final RelativeLayout layoutEditText;

  @NonNull
  public final CustomFontTextView title;

  private EntryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView detailText, @NonNull CustomFontEditText editText,
      @NonNull ImageView editTextRightAction, @NonNull CustomFontTextView errorText,
      @NonNull RelativeLayout layoutEditText, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.editText = editText;
    this.editTextRightAction = editTextRightAction;
    this.errorText = errorText;
    this.layoutEditText = layoutEditText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so layout params fit it; attaching is left to addView
    // and happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order detail_text, edit_text, edit_text_right_action, error_text,
    // layout_edit_text, title. A break from any of them leaves id at that step, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.detail_text;
      CustomFontTextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      CustomFontEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_right_action;
      ImageView editTextRightAction = rootView.findViewById(id);
      if (editTextRightAction == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layout_edit_text;
      RelativeLayout layoutEditText = rootView.findViewById(id);
      if (layoutEditText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root happens after every child is found, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-ID exception.
      return new EntryDetailLayoutBinding((LinearLayout) rootView, detailText, editText,
          editTextRightAction, errorText, layoutEditText, title);
    }
    // The numeric ID is resolved to its resource name so the message names the layout ID that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
