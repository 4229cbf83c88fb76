/*
 * Binds the activity_payment_detail layout, whose root is a DrawerLayout, to typed fields. The
 * inflate methods expand the layout detached and optionally add it to a parent before calling
 * bind. bind checks the root type first, then looks up each child by id in a fixed order and
 * throws at the first missing one. The included toolbar is found as a plain View and wrapped in
 * its own ToolBarBinding rather than exposed directly. The finished instance holds the drawer
 * root, its panels and widgets, the payments RecyclerView and that nested toolbar binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.PpCardWidget;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.ReceiptCardWidget;

/**
 * Instances are immutable and can only be built by bind, either directly or through inflate.
 */
public final class ActivityPaymentDetailBinding implements ViewBinding {
  /**
   * The same object as drawerLayout, since bind derives both from the one root view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Points at the root itself rather than at a child looked up by id, so drawer calls on it act on
   * the whole screen.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final LinearLayout layoutAllied;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMedicare;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final RelativeLayout panelMain;

  @NonNull
  public final PpCardWidget ppWidget;

  @NonNull
  public final ReceiptCardWidget receiptWidget;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * A nested binding for the included toolbar layout, not a View. Callers reach the toolbar's own
   * views through this object, and its root through its getRoot.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFinishAllied;

  @NonNull
  public final TextView tvFinishMedicare;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRequestRebate;

  /**
   * Takes already-validated references from bind; nothing here checks for null or type.
   */
  private ActivityPaymentDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivOptions,
      @NonNull LinearLayout layoutAllied, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutMedicare, @NonNull LinearLayout layoutOptions,
      @NonNull RelativeLayout leftDrawer, @NonNull RelativeLayout panelMain,
      @NonNull PpCardWidget ppWidget, @NonNull ReceiptCardWidget receiptWidget,
      @NonNull RecyclerView rvPayments, @NonNull ToolBarBinding toolBar, @NonNull TextView tvClose,
      @NonNull TextView tvFinishAllied, @NonNull TextView tvFinishMedicare,
      @NonNull TextView tvHeader, @NonNull TextView tvReceipt, @NonNull TextView tvRefund,
      @NonNull TextView tvRequestRebate) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivOptions = ivOptions;
    this.layoutAllied = layoutAllied;
    this.layoutHeader = layoutHeader;
    this.layoutMedicare = layoutMedicare;
    this.layoutOptions = layoutOptions;
    this.leftDrawer = leftDrawer;
    this.panelMain = panelMain;
    this.ppWidget = ppWidget;
    this.receiptWidget = receiptWidget;
    this.rvPayments = rvPayments;
    this.toolBar = toolBar;
    this.tvClose = tvClose;
    this.tvFinishAllied = tvFinishAllied;
    this.tvFinishMedicare = tvFinishMedicare;
    this.tvHeader = tvHeader;
    this.tvReceipt = tvReceipt;
    this.tvRefund = tvRefund;
    this.tvRequestRebate = tvRequestRebate;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and never attaches, leaving the root without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the DrawerLayout root and not the
    // parent. The parent, when given, still determines the LayoutParams.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type fails with ClassCastException
      // immediately instead of reporting a missing id.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here on, id is set before each lookup so that a break leaves it naming the first
      // absent view. For example, a layout lacking both layout_header and tv_refund reports
      // layout_header.
      id = R.id.iv_options;
      ImageView ivOptions = rootView.findViewById(id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.layout_allied;
      LinearLayout layoutAllied = rootView.findViewById(id);
      if (layoutAllied == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_medicare;
      LinearLayout layoutMedicare = rootView.findViewById(id);
      if (layoutMedicare == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.panel_main;
      RelativeLayout panelMain = rootView.findViewById(id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.pp_widget;
      PpCardWidget ppWidget = rootView.findViewById(id);
      if (ppWidget == null) {
        break missingId;
      }

      id = R.id.receipt_widget;
      ReceiptCardWidget receiptWidget = rootView.findViewById(id);
      if (receiptWidget == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView rvPayments = rootView.findViewById(id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because the included layout's root is bound separately below. Only
      // its presence is checked here.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the include was found, and is given just the included view rather than the
      // whole drawer. Any exception from it propagates before the remaining lookups run.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_finish_allied;
      TextView tvFinishAllied = rootView.findViewById(id);
      if (tvFinishAllied == null) {
        break missingId;
      }

      id = R.id.tv_finish_medicare;
      TextView tvFinishMedicare = rootView.findViewById(id);
      if (tvFinishMedicare == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = rootView.findViewById(id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_request_rebate;
      TextView tvRequestRebate = rootView.findViewById(id);
      if (tvRequestRebate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout, so both fields refer
      // to the same DrawerLayout.
      return new ActivityPaymentDetailBinding((DrawerLayout) rootView, drawerLayout, ivOptions,
          layoutAllied, layoutHeader, layoutMedicare, layoutOptions, leftDrawer, panelMain,
          ppWidget, receiptWidget, rvPayments, binding_toolBar, tvClose, tvFinishAllied,
          tvFinishMedicare, tvHeader, tvReceipt, tvRefund, tvRequestRebate);
    }
    // The resource name uses the "package:type/entry" form, so the message identifies the exact
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
