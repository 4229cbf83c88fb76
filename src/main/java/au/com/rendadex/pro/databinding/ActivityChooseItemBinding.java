/*
 * Binds the activity_choose_item layout: a DrawerLayout root with a search field, its frame and
 * clear icon, a left drawer, a RecyclerView for item selection and an included toolbar. inflate
 * builds the tree, and bind resolves six ids in order. bind wraps the tool_bar include in a
 * ToolBarBinding before calling the private constructor. The root serves as both rootView and
 * drawerLayout, and no binding is returned unless every lookup succeeds.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.R;

public final class ActivityChooseItemBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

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
  public final RecyclerView rvItemSelection;

  /**
   * This is the nested binding of the tool_bar include, and the toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Only bind calls this constructor, so every argument has already been null-checked.
   */
  private ActivityChooseItemBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomFontEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivClearSearch,
      @NonNull RelativeLayout leftDrawer, @NonNull RecyclerView rvItemSelection,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivClearSearch = ivClearSearch;
    this.leftDrawer = leftDrawer;
    this.rvItemSelection = rvItemSelection;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params suited to that parent,
    // and the optional addView follows.
    View root = inflater.inflate(R.layout.activity_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root type is checked first, so a root that is not a DrawerLayout throws
      // ClassCastException before any id lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.et_search;
      // If a view with this id has another class, the assignment throws ClassCastException instead
      // of breaking out.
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

      id = R.id.rv_item_selection;
      RecyclerView rvItemSelection = rootView.findViewById(id);
      if (rvItemSelection == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // This is looked up as a plain View because only its include binding is kept.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityChooseItemBinding((DrawerLayout) rootView, drawerLayout, etSearch,
          flSearch, ivClearSearch, leftDrawer, rvItemSelection, binding_toolBar);
    }
    // For example, with every view present except rv_item_selection, id is left as
    // R.id.rv_item_selection and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
