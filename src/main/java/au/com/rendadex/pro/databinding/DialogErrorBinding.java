/*
 * Binds the dialog_error layout's header, text and title views to typed fields, so callers look
 * each one up only once. Both inflate overloads build the view tree and pass it to bind. bind can
 * also wrap a tree that is already inflated. It finds every required child by ID and stores the
 * results in final fields that are set only in the constructor, so one binding always refers to
 * one view tree.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvErrorHeader;

  @NonNull
  public final CustomFontTextView tvErrorText;

  @NonNull
  public final CustomFontTextView tvErrorTitle;

  private DialogErrorBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvErrorHeader, @NonNull CustomFontTextView tvErrorText,
      @NonNull CustomFontTextView tvErrorTitle) {
    this.rootView = rootView;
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it, while attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labeled block on the first null lookup keeps id set to that lookup's ID; if
    // tv_error_text is absent, the exception names tv_error_text and tv_error_title is never
    // searched.
    missingId: {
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

      // The root itself is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than the missing-ID error.
      return new DialogErrorBinding((LinearLayout) rootView, tvErrorHeader, tvErrorText,
          tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
