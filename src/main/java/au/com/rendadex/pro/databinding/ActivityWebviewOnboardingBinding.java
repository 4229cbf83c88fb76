/*
 * Binds R.layout.activity_webview_onboarding, a RelativeLayout holding one full-screen WebView, to
 * typed fields. inflate builds the tree and passes its root to bind, which needs only
 * wv_fullscreen before calling the private constructor.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityWebviewOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by bind after the lookup succeeds, so it is never null in a constructed binding.
   */
  @NonNull
  public final WebView wvFullscreen;

  private ActivityWebviewOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView wvFullscreen) {
    this.rootView = rootView;
    this.wvFullscreen = wvFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches the root when asked and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_webview_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.wv_fullscreen;
      WebView wvFullscreen = rootView.findViewById(id);
      if (wvFullscreen == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException.
      return new ActivityWebviewOnboardingBinding((RelativeLayout) rootView, wvFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
