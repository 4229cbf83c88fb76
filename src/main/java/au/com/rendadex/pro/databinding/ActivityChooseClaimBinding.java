/*
 * Gives typed access to the activity_choose_claim layout, whose root is a DrawerLayout that also
 * fills the drawerLayout field. bind finds the left drawer panel and the claims list directly. It
 * hands the tool_bar include to ToolBarBinding.bind, which binds that include's inner views. Both
 * inflate methods end in bind, and a missing view at this level aborts with an exception naming
 * its id.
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
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityChooseClaimBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lstClaims;

  /**
   * This is a nested binding, not a view, and the included toolbar's own views are fields of it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityChooseClaimBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull ListView lstClaims, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.lstClaims = lstClaims;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView and drawerLayout end up as the same object. The cast happens before any lookup,
      // so a wrong root type fails before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.lstClaims;
      ListView lstClaims = rootView.findViewById(id);
      if (lstClaims == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // This runs only after the include's root view was found, and binding the include's inner
      // views is left to ToolBarBinding.bind.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityChooseClaimBinding((DrawerLayout) rootView, drawerLayout, leftDrawer,
          lstClaims, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
