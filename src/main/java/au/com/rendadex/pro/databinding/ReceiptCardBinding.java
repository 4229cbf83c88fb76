/*
 * Gives typed access to the three TextViews of the receipt_card layout, whose root is a
 * LinearLayout. The inflate overloads produce a detached or optionally attached root and pass it
 * to bind, which finds the date-and-time, receipt-number and status views in that order and either
 * builds the binding or throws a NullPointerException naming the missing id.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

@SuppressWarnings("unused")
public final class ReceiptCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvStatus;

  private ReceiptCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateAndTime,
      @NonNull TextView tvReceiptNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvDateAndTime = tvDateAndTime;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view comes back unattached; the caller adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params while false keeps root as the
    // layout's own root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.receipt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // For example, if tv_receipt_number is absent, the date lookup succeeds, id is left at
    // R.id.tv_receipt_number, tv_status is never searched, and the exception names
    // tv_receipt_number.
    missingId: {
      id = R.id.tv_date_and_time;
      TextView tvDateAndTime = rootView.findViewById(id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tv_receipt_number;
      TextView tvReceiptNumber = rootView.findViewById(id);
      if (tvReceiptNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, the type getRoot returns.
      return new ReceiptCardBinding((LinearLayout) rootView, tvDateAndTime, tvReceiptNumber,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
