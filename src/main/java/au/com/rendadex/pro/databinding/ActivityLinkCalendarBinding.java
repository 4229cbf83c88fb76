/*
 * Gives typed access to the calendar-linking screen, whose root is a CoordinatorLayout holding a
 * custom toolbar, a Google Calendar item row, a WebView and an included progress indicator.
 * inflate builds the view tree and passes its root to bind, which looks up four required children
 * and wraps the progress include in its own binding. If any of them is missing, bind throws with
 * that view's resource name.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

public final class ActivityLinkCalendarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout itemGoogleCalendar;

  /**
   * Same object as the root: bind assigns the cast root here, so getRoot and this field return one
   * view.
   */
  @NonNull
  public final CoordinatorLayout layoutLinkCalendar;

  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final CustomToolbar toolbarLinkCalendar;

  @NonNull
  public final WebView webViewGoogleCalendar;

  private ActivityLinkCalendarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout itemGoogleCalendar, @NonNull CoordinatorLayout layoutLinkCalendar,
      @NonNull ProgressIndicatorBinding progressBar, @NonNull CustomToolbar toolbarLinkCalendar,
      @NonNull WebView webViewGoogleCalendar) {
    this.rootView = rootView;
    this.itemGoogleCalendar = itemGoogleCalendar;
    this.layoutLinkCalendar = layoutLinkCalendar;
    this.progressBar = progressBar;
    this.toolbarLinkCalendar = toolbarLinkCalendar;
    this.webViewGoogleCalendar = webViewGoogleCalendar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root; attaching is
    // done next, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_link_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_google_calendar;
      LinearLayout itemGoogleCalendar = rootView.findViewById(R.id.item_google_calendar);
      if (itemGoogleCalendar == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing item_google_calendar is reported
      // before any ClassCastException from a root that is not a CoordinatorLayout.
      CoordinatorLayout layoutLinkCalendar = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }
      // The progress indicator is an included layout, kept as a nested binding instead of a bare
      // view.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.toolbar_link_calendar;
      CustomToolbar toolbarLinkCalendar = rootView.findViewById(R.id.toolbar_link_calendar);
      if (toolbarLinkCalendar == null) {
        break missingId;
      }

      id = R.id.webView_googleCalendar;
      WebView webViewGoogleCalendar = rootView.findViewById(R.id.webView_googleCalendar);
      if (webViewGoogleCalendar == null) {
        break missingId;
      }

      return new ActivityLinkCalendarBinding((CoordinatorLayout) rootView, itemGoogleCalendar,
          layoutLinkCalendar, binding_progressBar, toolbarLinkCalendar, webViewGoogleCalendar);
    }
    // The id left in place by the failing check is expanded to its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
