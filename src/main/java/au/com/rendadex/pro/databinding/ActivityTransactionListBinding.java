/*
 * Binds the activity_transaction_list layout: a DrawerLayout root, a RelativeLayout, a ListView, a
 * SwipeRefreshLayout, and two included sub-layouts wrapped in their own binding types. inflate
 * builds the tree and passes the root to bind. bind looks the children up in a fixed order and
 * throws, naming the first id it cannot find; otherwise the private constructor stores them all.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ActivityTransactionListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lstClaims;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Binding over the included header view; TransactionListHeaderBinding.bind builds it from the
   * view found under transaction_list_header.
   */
  @NonNull
  public final TransactionListHeaderBinding transactionListHeader;

  private ActivityTransactionListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull ListView lstClaims, @NonNull SwipeRefreshLayout swiperefresh,
      @NonNull ToolBarBinding toolBar,
      @NonNull TransactionListHeaderBinding transactionListHeader) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.lstClaims = lstClaims;
    this.swiperefresh = swiperefresh;
    this.toolBar = toolBar;
    this.transactionListHeader = transactionListHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException; otherwise
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root serves as the drawer without a lookup. A root that is not a DrawerLayout fails
      // this cast with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is set before each findViewById, so a break leaves it on the missed view. If
      // swiperefresh is absent, the first two lookups pass and the message names swiperefresh.
      id = R.id.left_drawer;
      RelativeLayout leftDrawer = (RelativeLayout) rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.lstClaims;
      ListView lstClaims = (ListView) rootView.findViewById(id);
      if (lstClaims == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Looked up last, so a layout missing both tool_bar and this header reports only tool_bar.
      id = R.id.transaction_list_header;
      View transactionListHeader = rootView.findViewById(id);
      if (transactionListHeader == null) {
        break missingId;
      }
      TransactionListHeaderBinding binding_transactionListHeader = TransactionListHeaderBinding.bind(transactionListHeader);

      return new ActivityTransactionListBinding((DrawerLayout) rootView, drawerLayout, leftDrawer,
          lstClaims, swiperefresh, binding_toolBar, binding_transactionListHeader);
    }
    // Reached only through a break; the stored id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
