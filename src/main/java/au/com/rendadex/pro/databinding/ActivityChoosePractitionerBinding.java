/*
 * Holds typed references to the views of the activity_choose_practitioner layout so callers can
 * skip repeated lookups. Both inflate methods build the view tree and hand it to bind. bind finds
 * each required child by ID in a fixed order, wraps the included toolbar in its own binding and
 * returns one object whose fields never change. getRoot then supplies the DrawerLayout for
 * display. A missing child stops construction with an exception that names its ID.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.R;

public final class ActivityChoosePractitionerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind obtains it by casting the root rather than
   * by looking up an ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomFontEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lstPractitioners;

  /**
   * Wraps the included toolbar view, so the toolbar's own children are reached through this nested
   * binding rather than as fields here.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityChoosePractitionerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomFontEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivClearSearch,
      @NonNull RelativeLayout leftDrawer, @NonNull ListView lstPractitioners,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClearSearch = ivClearSearch;
    this.leftDrawer = leftDrawer;
    this.lstPractitioners = lstPractitioners;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePractitionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePractitionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is left to the next step, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_choose_practitioner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePractitionerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break therefore leaves id naming the
    // first view that was not found, and the views after it are never searched.
    missingId: {
      // If the root is not a DrawerLayout, this cast throws ClassCastException before any lookup
      // runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_search;
      CustomFontEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.lstPractitioners;
      ListView lstPractitioners = rootView.findViewById(id);
      if (lstPractitioners == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives an existing
      // view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityChoosePractitionerBinding((DrawerLayout) rootView, drawerLayout, etSearch,
          flSearch, ivClearSearch, leftDrawer, lstPractitioners, binding_toolBar);
    }
    // Reached only through a break, when a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
