/*
 * Holds typed references to the DrawerLayout root of the activity_transaction_detail layout and
 * the twenty-one child views looked up beneath it. Both inflate overloads create the tree and pass
 * its root to bind. bind resolves the children one by one in a fixed order, wraps the included
 * toolbar in a ToolBarBinding, and throws on the first id it cannot find. The constructor is
 * private and called only from bind, so an instance exists only when every lookup succeeded, and
 * all its fields point into the one tree returned by getRoot.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.PpCardWidget;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.ReceiptCardWidget;

public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutOptionsMenu;

  @NonNull
  public final LinearLayout layoutTotalInfoPhi;

  @NonNull
  public final LinearLayout layoutTransactionOptions;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final RelativeLayout panelMain;

  /**
   * These are custom widget types. bind casts the found views to them, so the views under these
   * ids must be of these classes or a subclass.
   */
  @NonNull
  public final PpCardWidget ppWidget;

  @NonNull
  public final ReceiptCardWidget receiptWidget;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Binding over the included toolbar, not the raw view; ToolBarBinding.bind builds it from the
   * view found under tool_bar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Declared as plain TextView, so the cast in bind accepts a TextView or any subclass under these
   * ids.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFullPayment;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShowOptions;

  @NonNull
  public final CustomFontTextView tvTotalCoveredByTitle;

  @NonNull
  public final CustomFontTextView txtTotalClaimHeader;

  @NonNull
  public final CustomFontTextView txtTotalClaimValue;

  @NonNull
  public final CustomFontTextView txtTotalPaidHeader;

  @NonNull
  public final CustomFontTextView txtTotalPaidValue;

  @NonNull
  public final CustomFontTextView txtTotalPhiCoveredValue;

  /**
   * Arguments are positional and many share a type. Swapping two CustomFontTextView arguments in
   * the call from bind would still compile, yet each view would land in the other's field.
   */
  private ActivityTransactionDetailBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutOptionsMenu, @NonNull LinearLayout layoutTotalInfoPhi,
      @NonNull LinearLayout layoutTransactionOptions, @NonNull RelativeLayout leftDrawer,
      @NonNull RelativeLayout panelMain, @NonNull PpCardWidget ppWidget,
      @NonNull ReceiptCardWidget receiptWidget, @NonNull RelativeLayout rlLogo,
      @NonNull RecyclerView rvPayments, @NonNull ToolBarBinding toolBar, @NonNull TextView tvCancel,
      @NonNull TextView tvFullPayment, @NonNull TextView tvRetry, @NonNull TextView tvShowOptions,
      @NonNull CustomFontTextView tvTotalCoveredByTitle,
      @NonNull CustomFontTextView txtTotalClaimHeader,
      @NonNull CustomFontTextView txtTotalClaimValue,
      @NonNull CustomFontTextView txtTotalPaidHeader, @NonNull CustomFontTextView txtTotalPaidValue,
      @NonNull CustomFontTextView txtTotalPhiCoveredValue) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutFooter = layoutFooter;
    this.layoutOptionsMenu = layoutOptionsMenu;
    this.layoutTotalInfoPhi = layoutTotalInfoPhi;
    this.layoutTransactionOptions = layoutTransactionOptions;
    this.leftDrawer = leftDrawer;
    this.panelMain = panelMain;
    this.ppWidget = ppWidget;
    this.receiptWidget = receiptWidget;
    this.rlLogo = rlLogo;
    this.rvPayments = rvPayments;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFullPayment = tvFullPayment;
    this.tvRetry = tvRetry;
    this.tvShowOptions = tvShowOptions;
    this.tvTotalCoveredByTitle = tvTotalCoveredByTitle;
    this.txtTotalClaimHeader = txtTotalClaimHeader;
    this.txtTotalClaimValue = txtTotalClaimValue;
    this.txtTotalPaidHeader = txtTotalPaidHeader;
    this.txtTotalPaidValue = txtTotalPaidValue;
    this.txtTotalPhiCoveredValue = txtTotalPhiCoveredValue;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the next step. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the drawer itself, so it needs no lookup. A root of another type fails this
      // cast with ClassCastException before any child is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Every step sets id before findViewById, so a break leaves id on the view just missed. With
      // layout_footer present but layout_options_menu absent, id still holds layout_options_menu
      // when control reaches the error path.
      id = R.id.layout_footer;
      LinearLayout layoutFooter = (LinearLayout) rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_options_menu;
      LinearLayout layoutOptionsMenu = (LinearLayout) rootView.findViewById(id);
      if (layoutOptionsMenu == null) {
        break missingId;
      }

      id = R.id.layout_total_info_phi;
      LinearLayout layoutTotalInfoPhi = (LinearLayout) rootView.findViewById(id);
      if (layoutTotalInfoPhi == null) {
        break missingId;
      }

      id = R.id.layout_transaction_options;
      LinearLayout layoutTransactionOptions = (LinearLayout) rootView.findViewById(id);
      if (layoutTransactionOptions == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      RelativeLayout leftDrawer = (RelativeLayout) rootView.findViewById(id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.panel_main;
      RelativeLayout panelMain = (RelativeLayout) rootView.findViewById(id);
      if (panelMain == null) {
        break missingId;
      }

      id = R.id.pp_widget;
      // If the view found under pp_widget is not a PpCardWidget, this cast throws
      // ClassCastException, which is a different failure from the missing-view error.
      PpCardWidget ppWidget = (PpCardWidget) rootView.findViewById(id);
      if (ppWidget == null) {
        break missingId;
      }

      id = R.id.receipt_widget;
      ReceiptCardWidget receiptWidget = (ReceiptCardWidget) rootView.findViewById(id);
      if (receiptWidget == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = (RelativeLayout) rootView.findViewById(id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth, not only as direct children.
      RecyclerView rvPayments = (RecyclerView) rootView.findViewById(id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is confirmed, so a missing tool_bar is
      // reported before the text views that follow are searched.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_full_payment;
      TextView tvFullPayment = (TextView) rootView.findViewById(id);
      if (tvFullPayment == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_show_options;
      TextView tvShowOptions = (TextView) rootView.findViewById(id);
      if (tvShowOptions == null) {
        break missingId;
      }

      id = R.id.tv_total_covered_by_title;
      CustomFontTextView tvTotalCoveredByTitle = (CustomFontTextView) rootView.findViewById(id);
      if (tvTotalCoveredByTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_claim_header;
      CustomFontTextView txtTotalClaimHeader = (CustomFontTextView) rootView.findViewById(id);
      if (txtTotalClaimHeader == null) {
        break missingId;
      }

      id = R.id.txt_total_claim_value;
      CustomFontTextView txtTotalClaimValue = (CustomFontTextView) rootView.findViewById(id);
      if (txtTotalClaimValue == null) {
        break missingId;
      }

      id = R.id.txt_total_paid_header;
      CustomFontTextView txtTotalPaidHeader = (CustomFontTextView) rootView.findViewById(id);
      if (txtTotalPaidHeader == null) {
        break missingId;
      }

      id = R.id.txt_total_paid_value;
      CustomFontTextView txtTotalPaidValue = (CustomFontTextView) rootView.findViewById(id);
      if (txtTotalPaidValue == null) {
        break missingId;
      }

      id = R.id.txt_total_phi_covered_value;
      CustomFontTextView txtTotalPhiCoveredValue = (CustomFontTextView) rootView.findViewById(id);
      if (txtTotalPhiCoveredValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // field, while drawerLayout holds the earlier cast of the same object.
      return new ActivityTransactionDetailBinding((DrawerLayout) rootView, drawerLayout,
          layoutFooter, layoutOptionsMenu, layoutTotalInfoPhi, layoutTransactionOptions, leftDrawer,
          panelMain, ppWidget, receiptWidget, rlLogo, rvPayments, binding_toolBar, tvCancel,
          tvFullPayment, tvRetry, tvShowOptions, tvTotalCoveredByTitle, txtTotalClaimHeader,
          txtTotalClaimValue, txtTotalPaidHeader, txtTotalPaidValue, txtTotalPhiCoveredValue);
    }
    // Reached only through a break. getResourceName converts the stored numeric id into its
    // resource name so the message identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
