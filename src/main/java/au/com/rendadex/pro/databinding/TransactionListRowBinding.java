/*
 * Binds one transaction list row layout to typed fields: a status image, four text views and the
 * row container. inflate creates the root without attaching it, optionally adds it to the parent,
 * and then bind resolves each required view by id. The binding is returned only if every lookup
 * succeeds; otherwise a NullPointerException names the missing id. The row container and the root
 * are the same LinearLayout.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class TransactionListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransactionStatus;

  @NonNull
  public final LinearLayout llPatientRow;

  @NonNull
  public final CustomFontTextView tvTransactionCost;

  @NonNull
  public final CustomFontTextView tvTransactionDate;

  @NonNull
  public final CustomFontTextView tvTransactionName;

  @NonNull
  public final CustomFontTextView tvTransactionStatus;

  private TransactionListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransactionStatus, @NonNull LinearLayout llPatientRow,
      @NonNull CustomFontTextView tvTransactionCost, @NonNull CustomFontTextView tvTransactionDate,
      @NonNull CustomFontTextView tvTransactionName,
      @NonNull CustomFontTextView tvTransactionStatus) {
    this.rootView = rootView;
    this.ivTransactionStatus = ivTransactionStatus;
    this.llPatientRow = llPatientRow;
    this.tvTransactionCost = tvTransactionCost;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionStatus = tvTransactionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a false attachToParent, the parent only shapes the root's layout params; with a true
    // one and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.transaction_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the error names the first
      // one in this order, starting with the status image.
      id = R.id.iv_transaction_status;
      ImageView ivTransactionStatus = rootView.findViewById(id);
      if (ivTransactionStatus == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step cannot report a missing view; a
      // root of another type throws ClassCastException.
      LinearLayout llPatientRow = (LinearLayout) rootView;

      id = R.id.tv_transaction_cost;
      CustomFontTextView tvTransactionCost = rootView.findViewById(id);
      if (tvTransactionCost == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      CustomFontTextView tvTransactionDate = rootView.findViewById(id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_name;
      CustomFontTextView tvTransactionName = rootView.findViewById(id);
      if (tvTransactionName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_status;
      CustomFontTextView tvTransactionStatus = rootView.findViewById(id);
      if (tvTransactionStatus == null) {
        break missingId;
      }

      // getRoot and llPatientRow both return this same root instance.
      return new TransactionListRowBinding((LinearLayout) rootView, ivTransactionStatus,
          llPatientRow, tvTransactionCost, tvTransactionDate, tvTransactionName,
          tvTransactionStatus);
    }
    // For example, a layout without tv_transaction_cost leaves id at R.id.tv_transaction_cost, and
    // getResourceName turns it into a full name ending in id/tv_transaction_cost for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
