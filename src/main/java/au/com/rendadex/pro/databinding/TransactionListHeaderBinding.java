/*
 * Binds the transaction list header layout to typed view fields. inflate always inflates with
 * attachToRoot false and adds the root to the parent itself only when asked. It then hands the
 * root to bind, which looks up each required header text view and either builds the binding or
 * throws a NullPointerException naming the first view id not found. The root must be a
 * LinearLayout, and it is stored both as the root and as llPatientRow.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;

public final class TransactionListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPatientRow;

  @NonNull
  public final CustomFontTextView tvTransactionHeaderCost;

  @NonNull
  public final CustomFontTextView tvTransactionHeaderDate;

  @NonNull
  public final CustomFontTextView tvTransactionHeaderName;

  @NonNull
  public final CustomFontTextView tvTransactionHeaderStatus;

  private TransactionListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPatientRow, @NonNull CustomFontTextView tvTransactionHeaderCost,
      @NonNull CustomFontTextView tvTransactionHeaderDate,
      @NonNull CustomFontTextView tvTransactionHeaderName,
      @NonNull CustomFontTextView tvTransactionHeaderStatus) {
    this.rootView = rootView;
    this.llPatientRow = llPatientRow;
    this.tvTransactionHeaderCost = tvTransactionHeaderCost;
    this.tvTransactionHeaderDate = tvTransactionHeaderDate;
    this.tvTransactionHeaderName = tvTransactionHeaderName;
    this.tvTransactionHeaderStatus = tvTransactionHeaderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TransactionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply the root's layout params while attaching is left to the
    // flag; when attachToParent is true, parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.transaction_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The row container is the root itself, so it needs no lookup and records no id; a root that
      // is not a LinearLayout fails here with a ClassCastException instead of the missing-view
      // error.
      LinearLayout llPatientRow = (LinearLayout) rootView;

      id = R.id.tv_transaction_header_cost;
      CustomFontTextView tvTransactionHeaderCost = rootView.findViewById(id);
      if (tvTransactionHeaderCost == null) {
        break missingId;
      }

      id = R.id.tv_transaction_header_date;
      CustomFontTextView tvTransactionHeaderDate = rootView.findViewById(id);
      if (tvTransactionHeaderDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_header_name;
      CustomFontTextView tvTransactionHeaderName = rootView.findViewById(id);
      if (tvTransactionHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_header_status;
      CustomFontTextView tvTransactionHeaderStatus = rootView.findViewById(id);
      if (tvTransactionHeaderStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new TransactionListHeaderBinding((LinearLayout) rootView, llPatientRow,
          tvTransactionHeaderCost, tvTransactionHeaderDate, tvTransactionHeaderName,
          tvTransactionHeaderStatus);
    }
    // Example: if tv_transaction_header_date is absent, id still holds that id, so the message
    // ends with its full resource name, ending in id/tv_transaction_header_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
