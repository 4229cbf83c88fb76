/*
 * Gives typed access to the markdown screen's views: the DrawerLayout root, which is also exposed
 * as drawerLayout, the left drawer panel, a MarkdownView and an included toolbar wrapped in its
 * own ToolBarBinding. Both inflate overloads end in bind, which looks each child up by id. If one
 * is absent, bind throws a NullPointerException carrying that view's resource name.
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

import com.mukesh.MarkdownView;

public final class ActivityMarkdownBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final MarkdownView markdownView;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMarkdownBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull MarkdownView markdownView, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.markdownView = markdownView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually, so root stays the inflated view;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkdownBinding bind(@NonNull View rootView) {
    // rootView and drawerLayout end up as the same object; a root of any other type fails this
    // cast with ClassCastException.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // A failed lookup stores its id and breaks out of this labeled block, skipping the return and
    // reaching the throw below.
    missingId: {
      RelativeLayout leftDrawer = rootView.findViewById(R.id.left_drawer);
      if (leftDrawer== null) {
        id = R.id.left_drawer;
        break missingId;
      }

      MarkdownView markdownView = rootView.findViewById(R.id.markdownView);
      if (markdownView== null) {
        id = R.id.markdownView;
        break missingId;
      }

      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        id = R.id.tool_bar;
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityMarkdownBinding((DrawerLayout) rootView, drawerLayout, leftDrawer,
          markdownView, binding_toolBar);
    }
    // getResourceName gives the package:type/name form, here the package followed by
    // id/markdownView, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
