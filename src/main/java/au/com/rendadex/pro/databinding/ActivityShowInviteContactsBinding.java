/*
 * Gives typed access to the views of the activity_show_invite_contacts layout, whose root is a
 * DrawerLayout. The inflate overloads build the tree and hand its root to bind. bind checks nine
 * child ids in a fixed order, wraps the included toolbar in a ToolBarBinding and stops at the
 * first id not found. Because the private constructor is reached only from bind, every instance
 * carries a complete set of non-null views.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ActivityShowInviteContactsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the drawerLayout field refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutAlphabetIndexing;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lvContacts;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SearchView searchviewContacts;

  /**
   * Binding over the included toolbar view, created by ToolBarBinding.bind during bind.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final CustomFontTextView tvSelectAllContacts;

  @NonNull
  public final CustomFontTextView txtFooterText;

  private ActivityShowInviteContactsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutAlphabetIndexing,
      @NonNull RelativeLayout leftDrawer, @NonNull ListView lvContacts,
      @NonNull RelativeLayout rlBottom, @NonNull SearchView searchviewContacts,
      @NonNull ToolBarBinding toolBar, @NonNull TextView tvEmptyView,
      @NonNull CustomFontTextView tvSelectAllContacts, @NonNull CustomFontTextView txtFooterText) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutAlphabetIndexing = layoutAlphabetIndexing;
    this.leftDrawer = leftDrawer;
    this.lvContacts = lvContacts;
    this.rlBottom = rlBottom;
    this.searchviewContacts = searchviewContacts;
    this.toolBar = toolBar;
    this.tvEmptyView = tvEmptyView;
    this.tvSelectAllContacts = tvSelectAllContacts;
    this.txtFooterText = txtFooterText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowInviteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInviteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching happens by hand below if asked. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowInviteContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Not looked up, because the root itself is the drawer. A root of another type fails this
      // cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each step sets id before calling findViewById, so a break leaves id on the view that was
      // not found. For example, if only rl_bottom is absent, the first three lookups pass and the
      // error names rl_bottom.
      id = R.id.layout_alphabet_indexing;
      LinearLayout layoutAlphabetIndexing = (LinearLayout) rootView.findViewById(id);
      if (layoutAlphabetIndexing == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = (RelativeLayout) rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.lv_contacts;
      ListView lvContacts = (ListView) rootView.findViewById(id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.searchview_contacts;
      SearchView searchviewContacts = (SearchView) rootView.findViewById(id);
      if (searchviewContacts == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The included view is stored through its own binding type rather than as a plain View.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_empty_view;
      TextView tvEmptyView = (TextView) rootView.findViewById(id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_select_all_contacts;
      // A view with this id but of another class fails the cast with ClassCastException, not with
      // the missing-view error below.
      CustomFontTextView tvSelectAllContacts = (CustomFontTextView) rootView.findViewById(id);
      if (tvSelectAllContacts == null) {
        break missingId;
      }

      id = R.id.txtFooterText;
      CustomFontTextView txtFooterText = (CustomFontTextView) rootView.findViewById(id);
      if (txtFooterText == null) {
        break missingId;
      }

      return new ActivityShowInviteContactsBinding((DrawerLayout) rootView, drawerLayout,
          layoutAlphabetIndexing, leftDrawer, lvContacts, rlBottom, searchviewContacts,
          binding_toolBar, tvEmptyView, tvSelectAllContacts, txtFooterText);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // reads as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
