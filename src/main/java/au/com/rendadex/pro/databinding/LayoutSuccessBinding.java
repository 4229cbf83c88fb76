/*
 * Binds R.layout.layout_success to typed fields. inflate builds the tree and forwards it to bind,
 * which resolves three styled text views and one RelativeLayout by id and wraps them with the
 * RelativeLayout root. A missing child stops binding with a NullPointerException that names its
 * resource, so a constructed instance never holds a null view.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class LayoutSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView messageText;

  @NonNull
  public final CustomFontTextView subtitleText;

  @NonNull
  public final RelativeLayout tickLayout;

  @NonNull
  public final CustomFontTextView titleText;

  private LayoutSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView messageText, @NonNull CustomFontTextView subtitleText,
      @NonNull RelativeLayout tickLayout, @NonNull CustomFontTextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.tickLayout = tickLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. The root is added by hand only
    // when requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in the order message, subtitle, tick, title, so the first absent view decides
    // the reported name.
    missingId: {
      id = R.id.message_text;
      CustomFontTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      CustomFontTextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tick_layout;
      RelativeLayout tickLayout = rootView.findViewById(id);
      if (tickLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomFontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new LayoutSuccessBinding((RelativeLayout) rootView, messageText, subtitleText,
          tickLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
