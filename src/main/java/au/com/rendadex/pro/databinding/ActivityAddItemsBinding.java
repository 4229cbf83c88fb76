/*
 * Gives typed, non-null references to the views of the activity_add_items layout, whose root is a
 * DrawerLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which looks up each view by id and builds a
 * single instance through the private constructor. The included tool bar is wrapped in its own
 * ToolBarBinding rather than exposed as a raw view. If any expected view is absent, bind throws a
 * NullPointerException naming the missing id instead of returning a partly filled binding.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

/**
 * All fields are final and set once in the constructor, and the binding holds no other state.
 */
public final class ActivityAddItemsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnWSVGo;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView fadetop;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RelativeLayout layoutBottomButton;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final RelativeLayout layoutWsvEligibility;

  @NonNull
  public final RelativeLayout leftDrawer;

  @NonNull
  public final ListView lstClaims;

  @NonNull
  public final RelativeLayout rlCost;

  @NonNull
  public final RelativeLayout rlCoveredBy;

  @NonNull
  public final RelativeLayout rlGapPayment;

  @NonNull
  public final RelativeLayout rlNewClaim;

  /**
   * A nested binding over the included tool bar view, created by ToolBarBinding.bind during bind,
   * so the tool bar's child views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final CustomFontTextView tvAddNewClaim;

  @NonNull
  public final Button tvAddToInvoiceButton;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final CustomFontTextView tvCostValue;

  @NonNull
  public final CustomFontTextView tvCoveredByCostValue;

  @NonNull
  public final TextView tvCoveredByTitle;

  @NonNull
  public final TextView tvEditItem;

  @NonNull
  public final CustomFontTextView tvGapPaymentCostValue;

  @NonNull
  public final CustomFontTextView tvInvoiceAmountTitle;

  @NonNull
  public final TextView tvRemoveItem;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private ActivityAddItemsBinding(@NonNull DrawerLayout rootView, @NonNull Button btnWSVGo,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView fadetop, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTick, @NonNull RelativeLayout layoutBottomButton,
      @NonNull LinearLayout layoutOptions, @NonNull RelativeLayout layoutWsvEligibility,
      @NonNull RelativeLayout leftDrawer, @NonNull ListView lstClaims, @NonNull RelativeLayout rlCost,
      @NonNull RelativeLayout rlCoveredBy, @NonNull RelativeLayout rlGapPayment,
      @NonNull RelativeLayout rlNewClaim, @NonNull ToolBarBinding toolBar,
      @NonNull CustomFontTextView tvAddNewClaim, @NonNull Button tvAddToInvoiceButton,
      @NonNull TextView tvClose, @NonNull CustomFontTextView tvCostValue,
      @NonNull CustomFontTextView tvCoveredByCostValue, @NonNull TextView tvCoveredByTitle,
      @NonNull TextView tvEditItem, @NonNull CustomFontTextView tvGapPaymentCostValue,
      @NonNull CustomFontTextView tvInvoiceAmountTitle, @NonNull TextView tvRemoveItem) {
    this.rootView = rootView;
    this.btnWSVGo = btnWSVGo;
    this.drawerLayout = drawerLayout;
    this.fadetop = fadetop;
    this.ivStatus = ivStatus;
    this.ivTick = ivTick;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutOptions = layoutOptions;
    this.layoutWsvEligibility = layoutWsvEligibility;
    this.leftDrawer = leftDrawer;
    this.lstClaims = lstClaims;
    this.rlCost = rlCost;
    this.rlCoveredBy = rlCoveredBy;
    this.rlGapPayment = rlGapPayment;
    this.rlNewClaim = rlNewClaim;
    this.toolBar = toolBar;
    this.tvAddNewClaim = tvAddNewClaim;
    this.tvAddToInvoiceButton = tvAddToInvoiceButton;
    this.tvClose = tvClose;
    this.tvCostValue = tvCostValue;
    this.tvCoveredByCostValue = tvCoveredByCostValue;
    this.tvCoveredByTitle = tvCoveredByTitle;
    this.tvEditItem = tvEditItem;
    this.tvGapPaymentCostValue = tvGapPaymentCostValue;
    this.tvInvoiceAmountTitle = tvInvoiceAmountTitle;
    this.tvRemoveItem = tvRemoveItem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Satisfies ViewBinding by returning the layout root, which is the same view held in
    // drawerLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, LayoutInflater would
    // return parent instead and bind would search the wrong view. The parent is still passed so
    // the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_add_items, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddItemsBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // Each of the 24 findViewById lookups breaks out of this labeled block at the first null;
    // reaching the return means every one was found.
    missingId: {
      id = R.id.btnWSVGo;
      // The casts are unchecked, so a view with this id but of a different class throws
      // ClassCastException here rather than taking the missing-id path.
      Button btnWSVGo = (Button) rootView.findViewById(id);
      if (btnWSVGo == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a lookup, so rootView must be a DrawerLayout;
      // any other root throws ClassCastException before the remaining views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fadetop;
      ImageView fadetop = (ImageView) rootView.findViewById(id);
      if (fadetop == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = (ImageView) rootView.findViewById(id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.layout_bottom_button;
      RelativeLayout layoutBottomButton = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottomButton == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = (LinearLayout) rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_wsv_eligibility;
      RelativeLayout layoutWsvEligibility = (RelativeLayout) rootView.findViewById(id);
      if (layoutWsvEligibility == null) {
        break missingId;
      }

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

      id = R.id.rl_cost;
      RelativeLayout rlCost = (RelativeLayout) rootView.findViewById(id);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rl_covered_by;
      RelativeLayout rlCoveredBy = (RelativeLayout) rootView.findViewById(id);
      if (rlCoveredBy == null) {
        break missingId;
      }

      id = R.id.rl_gap_payment;
      RelativeLayout rlGapPayment = (RelativeLayout) rootView.findViewById(id);
      if (rlGapPayment == null) {
        break missingId;
      }

      id = R.id.rl_newClaim;
      RelativeLayout rlNewClaim = (RelativeLayout) rootView.findViewById(id);
      if (rlNewClaim == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View; its typed form is the nested binding made on the next step.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.tv_add_new_claim;
      CustomFontTextView tvAddNewClaim = (CustomFontTextView) rootView.findViewById(id);
      if (tvAddNewClaim == null) {
        break missingId;
      }

      id = R.id.tv_add_to_invoice_button;
      Button tvAddToInvoiceButton = (Button) rootView.findViewById(id);
      if (tvAddToInvoiceButton == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      CustomFontTextView tvCostValue = (CustomFontTextView) rootView.findViewById(id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_covered_by_cost_value;
      CustomFontTextView tvCoveredByCostValue = (CustomFontTextView) rootView.findViewById(id);
      if (tvCoveredByCostValue == null) {
        break missingId;
      }

      id = R.id.tv_covered_by_title;
      TextView tvCoveredByTitle = (TextView) rootView.findViewById(id);
      if (tvCoveredByTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit_item;
      TextView tvEditItem = (TextView) rootView.findViewById(id);
      if (tvEditItem == null) {
        break missingId;
      }

      id = R.id.tv_gap_payment_cost_value;
      CustomFontTextView tvGapPaymentCostValue = (CustomFontTextView) rootView.findViewById(id);
      if (tvGapPaymentCostValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount_title;
      CustomFontTextView tvInvoiceAmountTitle = (CustomFontTextView) rootView.findViewById(id);
      if (tvInvoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_remove_item;
      TextView tvRemoveItem = (TextView) rootView.findViewById(id);
      if (tvRemoveItem == null) {
        break missingId;
      }

      // Passes rootView twice, once for the private root field and once as drawerLayout, so both
      // hold the same reference.
      return new ActivityAddItemsBinding((DrawerLayout) rootView, btnWSVGo, drawerLayout, fadetop,
          ivStatus, ivTick, layoutBottomButton, layoutOptions, layoutWsvEligibility, leftDrawer,
          lstClaims, rlCost, rlCoveredBy, rlGapPayment, rlNewClaim, binding_toolBar, tvAddNewClaim,
          tvAddToInvoiceButton, tvClose, tvCostValue, tvCoveredByCostValue, tvCoveredByTitle,
          tvEditItem, tvGapPaymentCostValue, tvInvoiceAmountTitle, tvRemoveItem);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // tv_close is reported with a full name ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
