/*
 * Binds the invoice options layout to typed fields: a ConstraintLayout root holding an options
 * container, nine option row layouts and an options title text view. inflate builds the root
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * resolves the eleven views in field order and stops at the first lookup that returns null. The
 * binding is built only when all are found; otherwise the recorded id is turned into its resource
 * name for a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class WsvOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All fields are final and non-null; the private constructor is reached only from bind, after
   * every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout layoutOptionsWsv;

  @NonNull
  public final RelativeLayout rlCancelClaimCashPay;

  @NonNull
  public final RelativeLayout rlCancelClaimCcPay;

  @NonNull
  public final RelativeLayout rlCancelInvoice;

  @NonNull
  public final RelativeLayout rlCashPay;

  @NonNull
  public final RelativeLayout rlCcPay;

  @NonNull
  public final RelativeLayout rlDigitalReceipt;

  @NonNull
  public final RelativeLayout rlInvoiceOptions;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RelativeLayout rlWaitPending;

  @NonNull
  public final TextView tvInvoiceOptions;

  private WsvOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutOptionsWsv, @NonNull RelativeLayout rlCancelClaimCashPay,
      @NonNull RelativeLayout rlCancelClaimCcPay, @NonNull RelativeLayout rlCancelInvoice,
      @NonNull RelativeLayout rlCashPay, @NonNull RelativeLayout rlCcPay,
      @NonNull RelativeLayout rlDigitalReceipt, @NonNull RelativeLayout rlInvoiceOptions,
      @NonNull RelativeLayout rlRefund, @NonNull RelativeLayout rlWaitPending,
      @NonNull TextView tvInvoiceOptions) {
    this.rootView = rootView;
    this.layoutOptionsWsv = layoutOptionsWsv;
    this.rlCancelClaimCashPay = rlCancelClaimCashPay;
    this.rlCancelClaimCcPay = rlCancelClaimCcPay;
    this.rlCancelInvoice = rlCancelInvoice;
    this.rlCashPay = rlCashPay;
    this.rlCcPay = rlCcPay;
    this.rlDigitalReceipt = rlDigitalReceipt;
    this.rlInvoiceOptions = rlInvoiceOptions;
    this.rlRefund = rlRefund;
    this.rlWaitPending = rlWaitPending;
    this.tvInvoiceOptions = tvInvoiceOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsvOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsvOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wsv_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsvOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are looked up under the root at any depth, in the same order as the constructor
      // parameters.
      id = R.id.layout_options_wsv;
      LinearLayout layoutOptionsWsv = rootView.findViewById(id);
      if (layoutOptionsWsv == null) {
        break missingId;
      }

      id = R.id.rl_cancel_claim_cash_pay;
      RelativeLayout rlCancelClaimCashPay = rootView.findViewById(id);
      if (rlCancelClaimCashPay == null) {
        break missingId;
      }

      id = R.id.rl_cancel_claim_cc_pay;
      RelativeLayout rlCancelClaimCcPay = rootView.findViewById(id);
      if (rlCancelClaimCcPay == null) {
        break missingId;
      }

      id = R.id.rl_cancel_invoice;
      RelativeLayout rlCancelInvoice = rootView.findViewById(id);
      if (rlCancelInvoice == null) {
        break missingId;
      }

      id = R.id.rl_cash_pay;
      RelativeLayout rlCashPay = rootView.findViewById(id);
      if (rlCashPay == null) {
        break missingId;
      }

      id = R.id.rl_cc_pay;
      RelativeLayout rlCcPay = rootView.findViewById(id);
      if (rlCcPay == null) {
        break missingId;
      }

      id = R.id.rl_digital_receipt;
      RelativeLayout rlDigitalReceipt = rootView.findViewById(id);
      if (rlDigitalReceipt == null) {
        break missingId;
      }

      id = R.id.rl_invoice_options;
      RelativeLayout rlInvoiceOptions = rootView.findViewById(id);
      if (rlInvoiceOptions == null) {
        break missingId;
      }

      id = R.id.rl_refund;
      RelativeLayout rlRefund = rootView.findViewById(id);
      if (rlRefund == null) {
        break missingId;
      }

      id = R.id.rl_wait_pending;
      RelativeLayout rlWaitPending = rootView.findViewById(id);
      if (rlWaitPending == null) {
        break missingId;
      }

      id = R.id.tv_invoice_options;
      // Declared as a plain TextView, so any TextView subclass with this id fits; a view of
      // another type throws ClassCastException at this assignment rather than the missing-view
      // error.
      TextView tvInvoiceOptions = rootView.findViewById(id);
      if (tvInvoiceOptions == null) {
        break missingId;
      }

      // Reaching here means all eleven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new WsvOptionsLayoutBinding((ConstraintLayout) rootView, layoutOptionsWsv,
          rlCancelClaimCashPay, rlCancelClaimCcPay, rlCancelInvoice, rlCashPay, rlCcPay,
          rlDigitalReceipt, rlInvoiceOptions, rlRefund, rlWaitPending, tvInvoiceOptions);
    }
    // For example, if only rl_refund is missing, eight lookups succeed, id holds R.id.rl_refund,
    // rl_wait_pending and tv_invoice_options are never looked up, and the message ends with the
    // name ending in id/rl_refund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
