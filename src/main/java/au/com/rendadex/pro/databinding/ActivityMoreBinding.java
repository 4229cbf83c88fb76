/*
 * Provides typed references to the views of the "more" screen layout: a DrawerLayout root, a left
 * drawer panel, a ListView and an included toolbar. inflate builds the layout without attaching
 * it, optionally adds it to a parent, and passes it to bind. bind resolves each child by id and
 * throws a NullPointerException naming the first one it does not find.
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

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  /**
   * The screen's list; this binding only finds it and sets no adapter.
   */
  @NonNull
  public final ListView lstMore;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMoreBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout leftDrawer, @NonNull ListView lstMore,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.lstMore = lstMore;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    // Attaching here, after inflating with false, keeps root as the inflated view rather than the
    // parent; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException rather
    // than the missing-view error.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each null lookup records its id and jumps past the return to the throw after this block.
    missingId: {
      RelativeLayout leftDrawer = rootView.findViewById(R.id.left_drawer);
      if (leftDrawer== null) {
        id = R.id.left_drawer;
        break missingId;
      }

      ListView lstMore = rootView.findViewById(R.id.lstMore);
      if (lstMore== null) {
        id = R.id.lstMore;
        break missingId;
      }

      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      // The include is wrapped in its own binding, whose fields reach the toolbar's children.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityMoreBinding((DrawerLayout) rootView, drawerLayout, leftDrawer, lstMore,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
