/*
 * Binds the cost summary layout to typed fields: a ConstraintLayout root holding a total-info
 * container, five row layouts and seven text views. inflate creates the root, optionally attaches
 * it and passes it to bind. bind resolves the thirteen required views in field order and builds
 * the binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. No field is taken from the root itself, so every one of these views must be present
 * somewhere under the root.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class WsvBottomCostInfoDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null once constructed, because bind reaches the constructor only
   * after every lookup returned a view.
   */
  @NonNull
  public final LinearLayout layoutTotalInfoWsv;

  @NonNull
  public final RelativeLayout rlCost;

  @NonNull
  public final RelativeLayout rlCoveredBy;

  @NonNull
  public final RelativeLayout rlGapPayment;

  @NonNull
  public final RelativeLayout rlInvoiceTotal;

  @NonNull
  public final RelativeLayout rlTotalGapPayment;

  @NonNull
  public final CustomFontTextView tvCostValue;

  @NonNull
  public final CustomFontTextView tvCoveredByCostValue;

  @NonNull
  public final CustomFontTextView tvGapPaymentCostValue;

  @NonNull
  public final CustomFontTextView tvGapPaymentValue;

  @NonNull
  public final CustomFontTextView tvInvoiceAmountTitle;

  @NonNull
  public final CustomFontTextView tvInvoiceTotalValue;

  @NonNull
  public final CustomFontTextView tvTotalGapPayMode;

  private WsvBottomCostInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTotalInfoWsv, @NonNull RelativeLayout rlCost,
      @NonNull RelativeLayout rlCoveredBy, @NonNull RelativeLayout rlGapPayment,
      @NonNull RelativeLayout rlInvoiceTotal, @NonNull RelativeLayout rlTotalGapPayment,
      @NonNull CustomFontTextView tvCostValue, @NonNull CustomFontTextView tvCoveredByCostValue,
      @NonNull CustomFontTextView tvGapPaymentCostValue,
      @NonNull CustomFontTextView tvGapPaymentValue,
      @NonNull CustomFontTextView tvInvoiceAmountTitle,
      @NonNull CustomFontTextView tvInvoiceTotalValue,
      @NonNull CustomFontTextView tvTotalGapPayMode) {
    this.rootView = rootView;
    this.layoutTotalInfoWsv = layoutTotalInfoWsv;
    this.rlCost = rlCost;
    this.rlCoveredBy = rlCoveredBy;
    this.rlGapPayment = rlGapPayment;
    this.rlInvoiceTotal = rlInvoiceTotal;
    this.rlTotalGapPayment = rlTotalGapPayment;
    this.tvCostValue = tvCostValue;
    this.tvCoveredByCostValue = tvCoveredByCostValue;
    this.tvGapPaymentCostValue = tvGapPaymentCostValue;
    this.tvGapPaymentValue = tvGapPaymentValue;
    this.tvInvoiceAmountTitle = tvInvoiceAmountTitle;
    this.tvInvoiceTotalValue = tvInvoiceTotalValue;
    this.tvTotalGapPayMode = tvTotalGapPayMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsvBottomCostInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsvBottomCostInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root itself rather than the
    // parent, which is what bind needs; attaching happens separately when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.wsv_bottom_cost_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsvBottomCostInfoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the layout.
      id = R.id.layout_total_info_wsv;
      LinearLayout layoutTotalInfoWsv = rootView.findViewById(id);
      if (layoutTotalInfoWsv == null) {
        break missingId;
      }

      id = R.id.rl_cost;
      RelativeLayout rlCost = rootView.findViewById(id);
      if (rlCost == null) {
        break missingId;
      }

      id = R.id.rl_covered_by;
      RelativeLayout rlCoveredBy = rootView.findViewById(id);
      if (rlCoveredBy == null) {
        break missingId;
      }

      id = R.id.rl_gap_payment;
      RelativeLayout rlGapPayment = rootView.findViewById(id);
      if (rlGapPayment == null) {
        break missingId;
      }

      id = R.id.rl_invoice_total;
      RelativeLayout rlInvoiceTotal = rootView.findViewById(id);
      if (rlInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.rl_total_gap_payment;
      RelativeLayout rlTotalGapPayment = rootView.findViewById(id);
      if (rlTotalGapPayment == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      CustomFontTextView tvCostValue = rootView.findViewById(id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_covered_by_cost_value;
      CustomFontTextView tvCoveredByCostValue = rootView.findViewById(id);
      if (tvCoveredByCostValue == null) {
        break missingId;
      }

      id = R.id.tv_gap_payment_cost_value;
      CustomFontTextView tvGapPaymentCostValue = rootView.findViewById(id);
      if (tvGapPaymentCostValue == null) {
        break missingId;
      }

      id = R.id.tv_gap_payment_value;
      CustomFontTextView tvGapPaymentValue = rootView.findViewById(id);
      if (tvGapPaymentValue == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount_title;
      CustomFontTextView tvInvoiceAmountTitle = rootView.findViewById(id);
      if (tvInvoiceAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice_total_value;
      CustomFontTextView tvInvoiceTotalValue = rootView.findViewById(id);
      if (tvInvoiceTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_total_gap_pay_mode;
      CustomFontTextView tvTotalGapPayMode = rootView.findViewById(id);
      if (tvTotalGapPayMode == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of another type that
      // holds every view fails here with ClassCastException.
      return new WsvBottomCostInfoDetailsBinding((ConstraintLayout) rootView, layoutTotalInfoWsv,
          rlCost, rlCoveredBy, rlGapPayment, rlInvoiceTotal, rlTotalGapPayment, tvCostValue,
          tvCoveredByCostValue, tvGapPaymentCostValue, tvGapPaymentValue, tvInvoiceAmountTitle,
          tvInvoiceTotalValue, tvTotalGapPayMode);
    }
    // Example: if rl_gap_payment is absent, the first three lookups succeed, id is left at
    // R.id.rl_gap_payment, the remaining nine lookups are skipped, and the message ends with the
    // name ending in id/rl_gap_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
