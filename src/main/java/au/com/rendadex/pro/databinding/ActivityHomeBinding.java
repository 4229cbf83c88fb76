/*
 * Finds and holds the views of the activity_home screen: a drawer root holding a practices
 * ListView, a RecyclerView of home options, a NoConnectionView, a shadow view and three included
 * layouts (main menu, progress indicator, toolbar), each wrapped in its own binding. inflate
 * builds a detached tree and hands it to bind, which resolves each id in a fixed order, binds each
 * include's root through that include's bind, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.NoConnectionView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blueShadow;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding for the included main menu, built from the include's root view.
   */
  @NonNull
  public final ActivityMainmenuBinding layoutMenu;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lvPractices;

  @NonNull
  public final NoConnectionView noConnectionView;

  @NonNull
  public final ProgressIndicatorBinding progressBar;

  @NonNull
  public final RecyclerView rvHomeOptions;

  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull View blueShadow,
      @NonNull DrawerLayout drawerLayout, @NonNull ActivityMainmenuBinding layoutMenu,
      @NonNull RelativeLayout leftDrawer, @NonNull ListView lvPractices,
      @NonNull NoConnectionView noConnectionView, @NonNull ProgressIndicatorBinding progressBar,
      @NonNull RecyclerView rvHomeOptions, @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.blueShadow = blueShadow;
    this.drawerLayout = drawerLayout;
    this.layoutMenu = layoutMenu;
    this.leftDrawer = leftDrawer;
    this.lvPractices = lvPractices;
    this.noConnectionView = noConnectionView;
    this.progressBar = progressBar;
    this.rvHomeOptions = rvHomeOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; adding to the parent is done
    // separately, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_shadow;
      View blueShadow = rootView.findViewById(id);
      if (blueShadow == null) {
        break missingId;
      }

      // The root itself is the drawer; a root of another type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_menu;
      View layoutMenu = rootView.findViewById(id);
      if (layoutMenu == null) {
        break missingId;
      }
      // The include is bound before the remaining ids here are checked, so any failure inside it
      // surfaces first.
      ActivityMainmenuBinding binding_layoutMenu = ActivityMainmenuBinding.bind(layoutMenu);

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.lv_practices;
      ListView lvPractices = rootView.findViewById(id);
      if (lvPractices == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      NoConnectionView noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The progress indicator include is bound from its root in the same way as the menu.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.rv_home_options;
      RecyclerView rvHomeOptions = rootView.findViewById(id);
      if (rvHomeOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This layout's toolbar include uses the id toolbar, not tool_bar as in the credit card
      // layout.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      // The root is cast again and is the same object as drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, blueShadow, drawerLayout,
          binding_layoutMenu, leftDrawer, lvPractices, noConnectionView, binding_progressBar,
          rvHomeOptions, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id names the first missing view in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
