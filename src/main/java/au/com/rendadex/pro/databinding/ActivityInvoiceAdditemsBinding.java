/*
 * Gives typed access to the invoice add-items screen: a DrawerLayout root carrying a left drawer,
 * a toolbar include, a list view of invoice details, a divider view, cost and transaction
 * containers, and heading and content text views for date, time and transaction, plus text views
 * named for adding claims, adding items and requesting pay. Callers obtain a binding from inflate,
 * which feeds the inflated root to bind, or by calling bind on an existing tree. bind looks up
 * seventeen children in a fixed order and builds the binding only when all are present; otherwise
 * it throws with the first missing id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class ActivityInvoiceAdditemsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout leftDrawer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ListView lvInvoiceDetailsList;

  @NonNull
  public final RelativeLayout rlAddNewItemToInvoice;

  @NonNull
  public final RelativeLayout rlCost;

  /**
   * Declared as LinearLayout, matching the view class bind looks up for rl_transaction.
   */
  @NonNull
  public final LinearLayout rlTransaction;

  /**
   * Nested binding for the included toolbar layout rather than a raw view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomFontTextView tvAddNewClaim;

  @NonNull
  public final CustomFontTextView tvAddNewItemToInvoice;

  @NonNull
  public final CustomFontTextView tvContentDate;

  @NonNull
  public final CustomFontTextView tvContentTime;

  @NonNull
  public final CustomFontTextView tvContentTransaction;

  @NonNull
  public final CustomFontTextView tvCostValue;

  @NonNull
  public final CustomFontTextView tvHeadingDate;

  @NonNull
  public final CustomFontTextView tvHeadingTime;

  @NonNull
  public final CustomFontTextView tvHeadingTransaction;

  @NonNull
  public final CustomFontTextView tvRequestPay;

  /**
   * Parameters are positional and many share the type CustomFontTextView, so swapping two of them
   * in bind's call would still compile but wire the wrong views to the fields; the order here must
   * match the argument order in bind.
   */
  private ActivityInvoiceAdditemsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout leftDrawer,
      @NonNull View lineView, @NonNull ListView lvInvoiceDetailsList,
      @NonNull RelativeLayout rlAddNewItemToInvoice, @NonNull RelativeLayout rlCost,
      @NonNull LinearLayout rlTransaction, @NonNull ToolBarBinding toolBar,
      @NonNull CustomFontTextView tvAddNewClaim, @NonNull CustomFontTextView tvAddNewItemToInvoice,
      @NonNull CustomFontTextView tvContentDate, @NonNull CustomFontTextView tvContentTime,
      @NonNull CustomFontTextView tvContentTransaction, @NonNull CustomFontTextView tvCostValue,
      @NonNull CustomFontTextView tvHeadingDate, @NonNull CustomFontTextView tvHeadingTime,
      @NonNull CustomFontTextView tvHeadingTransaction, @NonNull CustomFontTextView tvRequestPay) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.lineView = lineView;
    this.lvInvoiceDetailsList = lvInvoiceDetailsList;
    this.rlAddNewItemToInvoice = rlAddNewItemToInvoice;
    this.rlCost = rlCost;
    this.rlTransaction = rlTransaction;
    this.toolBar = toolBar;
    this.tvAddNewClaim = tvAddNewClaim;
    this.tvAddNewItemToInvoice = tvAddNewItemToInvoice;
    this.tvContentDate = tvContentDate;
    this.tvContentTime = tvContentTime;
    this.tvContentTransaction = tvContentTransaction;
    this.tvCostValue = tvCostValue;
    this.tvHeadingDate = tvHeadingDate;
    this.tvHeadingTime = tvHeadingTime;
    this.tvHeadingTransaction = tvHeadingTransaction;
    this.tvRequestPay = tvRequestPay;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceAdditemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceAdditemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_additems, parent, false);
    // Attaching is done here rather than by the inflater so bind always gets the layout's own
    // root; passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceAdditemsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each lookup stores its id first, and any
    // null breaks straight to the message code below with that id still set.
    missingId: {
      // Cast before any lookup, so a root that is not a DrawerLayout throws ClassCastException
      // even if every child is present.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(R.id.left_drawer);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.line_view;
      // findViewById searches the whole subtree, so how deeply a view is nested in the layout does
      // not matter.
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lv_invoice_details_list;
      ListView lvInvoiceDetailsList = rootView.findViewById(R.id.lv_invoice_details_list);
      if (lvInvoiceDetailsList == null) {
        break missingId;
      }

      id = R.id.rl_add_new_item_to_invoice;
      RelativeLayout rlAddNewItemToInvoice = rootView.findViewById(R.id.rl_add_new_item_to_invoice);
      if (rlAddNewItemToInvoice == null) {
        break missingId;
      }

      id = R.id.rl_cost;
      RelativeLayout rlCost = rootView.findViewById(R.id.rl_cost);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rl_transaction;
      LinearLayout rlTransaction = rootView.findViewById(R.id.rl_transaction);
      if (rlTransaction == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(R.id.tool_bar);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is an include, so it is wrapped by ToolBarBinding and only that nested
      // binding is kept.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_add_new_claim;
      CustomFontTextView tvAddNewClaim = rootView.findViewById(R.id.tv_add_new_claim);
      if (tvAddNewClaim == null) {
        break missingId;
      }

      id = R.id.tv_add_new_item_to_invoice;
      CustomFontTextView tvAddNewItemToInvoice = rootView.findViewById(R.id.tv_add_new_item_to_invoice);
      if (tvAddNewItemToInvoice == null) {
        break missingId;
      }

      id = R.id.tv_content_date;
      CustomFontTextView tvContentDate = rootView.findViewById(R.id.tv_content_date);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tv_content_time;
      CustomFontTextView tvContentTime = rootView.findViewById(R.id.tv_content_time);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tv_content_transaction;
      CustomFontTextView tvContentTransaction = rootView.findViewById(R.id.tv_content_transaction);
      if (tvContentTransaction == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      CustomFontTextView tvCostValue = rootView.findViewById(R.id.tv_cost_value);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_heading_date;
      CustomFontTextView tvHeadingDate = rootView.findViewById(R.id.tv_heading_date);
      if (tvHeadingDate == null) {
        break missingId;
      }

      id = R.id.tv_heading_time;
      CustomFontTextView tvHeadingTime = rootView.findViewById(R.id.tv_heading_time);
      if (tvHeadingTime == null) {
        break missingId;
      }

      id = R.id.tv_heading_transaction;
      CustomFontTextView tvHeadingTransaction = rootView.findViewById(R.id.tv_heading_transaction);
      if (tvHeadingTransaction == null) {
        break missingId;
      }

      // Checks run in the order written, so if, say, tv_cost_value and tv_request_pay were both
      // absent, only tv_cost_value would appear in the exception.
      id = R.id.tv_request_pay;
      CustomFontTextView tvRequestPay = rootView.findViewById(R.id.tv_request_pay);
      if (tvRequestPay == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, as rootView and
      // as drawerLayout.
      return new ActivityInvoiceAdditemsBinding((DrawerLayout) rootView, drawerLayout, leftDrawer,
          lineView, lvInvoiceDetailsList, rlAddNewItemToInvoice, rlCost, rlTransaction,
          binding_toolBar, tvAddNewClaim, tvAddNewItemToInvoice, tvContentDate, tvContentTime,
          tvContentTransaction, tvCostValue, tvHeadingDate, tvHeadingTime, tvHeadingTransaction,
          tvRequestPay);
    }
    // getResourceName expands the stored id to its full resource name, giving a message that
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
