/*
 * Wraps the dialog_prompt layout, which has an editable input field plus header, text and title
 * views, in a holder with one final field per view. Inflating and binding are separate steps. The
 * inflate overloads create the tree and then call bind, and bind can also take a tree that came
 * from elsewhere. bind either returns a complete holder or throws, so callers never get a binding
 * with a null field.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other three fields, this one holds an editable field, so it is the view the
   * prompt's text is read from.
   */
  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final CustomFontTextView tvErrorHeader;

  @NonNull
  public final CustomFontTextView tvErrorText;

  @NonNull
  public final CustomFontTextView tvErrorTitle;

  private DialogPromptBinding(@NonNull LinearLayout rootView, @NonNull CustomFontEditText etInput,
      @NonNull CustomFontTextView tvErrorHeader, @NonNull CustomFontTextView tvErrorText,
      @NonNull CustomFontTextView tvErrorTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvErrorHeader = tvErrorHeader;
    this.tvErrorText = tvErrorText;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout params, and addView adds
    // the root below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order. The first one that returns null breaks out with id
    // still holding its ID. For example, a layout lacking et_input reports et_input even if the
    // other three are also missing.
    missingId: {
      id = R.id.et_input;
      CustomFontEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_error_header;
      CustomFontTextView tvErrorHeader = rootView.findViewById(id);
      if (tvErrorHeader == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      CustomFontTextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      CustomFontTextView tvErrorTitle = rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new DialogPromptBinding((LinearLayout) rootView, etInput, tvErrorHeader, tvErrorText,
          tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into a package:type/name string for the message, so a
    // missing view is reported by its layout name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
