/*
 * Binds the entry_detail_autocomplete layout's title, detail text, error text and autocomplete
 * input to typed fields. The inflate overloads create the tree, attaching it to a parent only when
 * asked, and then delegate to bind. bind looks up the four children in order and builds the holder
 * through the private constructor. If any ID cannot be found, it throws instead of returning a
 * partial binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class EntryDetailAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView detailText;

  /**
   * The input is an autocomplete text view, so a suggestion adapter can be set on it directly
   * through this field.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView editText;

  @NonNull
  public final CustomFontTextView errorText;

  @NonNull
  public final CustomFontTextView title;

  private EntryDetailAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView detailText, @NonNull AppCompatAutoCompleteTextView editText,
      @NonNull CustomFontTextView errorText, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.editText = editText;
    this.errorText = errorText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDetailAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDetailAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params that match
    // the parent. The optional addView then attaches it exactly once.
    View root = inflater.inflate(R.layout.entry_detail_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDetailAutocompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when the block is left early, id identifies
    // the first absent view. If only error_text is missing, the message names error_text.
    missingId: {
      id = R.id.detail_text;
      CustomFontTextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // findViewById returns whatever type the variable needs, so a view with this ID that is not
      // an AppCompatAutoCompleteTextView fails with a ClassCastException at this assignment.
      AppCompatAutoCompleteTextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_text;
      CustomFontTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new EntryDetailAutocompleteBinding((LinearLayout) rootView, detailText, editText,
          errorText, title);
    }
    // This line is reached only through a break, and the exception thrown below names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
