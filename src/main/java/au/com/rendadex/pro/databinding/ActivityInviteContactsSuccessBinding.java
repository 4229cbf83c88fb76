/*
 * Binds the invite-contacts-success layout, whose root is a DrawerLayout, to typed references for
 * its left drawer panel and its included toolbar. Both inflate overloads end in bind, and bind can
 * also be applied to a tree inflated elsewhere. bind resolves each required child once, then
 * either returns a fully populated binding or throws, naming the first child it could not find.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityInviteContactsSuccessBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout object as drawerLayout, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityInviteContactsSuccessBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteContactsSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteContactsSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but the inflater never attaches, so
    // bind always receives the layout's own root; attachToParent true therefore needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_invite_contacts_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteContactsSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it naming the view that
    // was missing.
    missingId: {
      // Throws ClassCastException if the layout's root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(R.id.left_drawer);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar comes from an included layout, so it is wrapped in its own binding instead of
      // being kept as a bare view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityInviteContactsSuccessBinding((DrawerLayout) rootView, drawerLayout,
          leftDrawer, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
