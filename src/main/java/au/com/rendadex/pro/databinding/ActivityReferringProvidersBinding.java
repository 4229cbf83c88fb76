/*
 * Binds the activity_referring_providers layout, rooted in a DrawerLayout, to a drawer panel, a
 * main container and a nested toolbar binding. inflate expands the layout detached, optionally
 * adds it to a parent, and then calls bind. bind checks the root type, looks up each child by id
 * in order, and throws a NullPointerException naming the first one it cannot find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

/**
 * Immutable holder that only bind constructs; the drawerLayout field and getRoot return the same
 * object.
 */
public final class ActivityReferringProvidersBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityReferringProvidersBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull FrameLayout mainContainer, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.mainContainer = mainContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferringProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferringProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, is returned and
    // handed to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_referring_providers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferringProvidersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Casting first means a non-DrawerLayout root fails with ClassCastException before any id is
      // checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The include must exist before it is wrapped. Its own bind sees only the included view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root is passed as both the root and drawerLayout.
      return new ActivityReferringProvidersBinding((DrawerLayout) rootView, drawerLayout,
          leftDrawer, mainContainer, binding_toolBar);
    }
    // id still holds the last id assigned, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
