/*
 * Binds the single claim-type label of the stock-header row in the
 * list_item_patient_invoice_stock_header layout. inflate passes the new root to bind, which finds
 * the label and throws if it is absent.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ListItemPatientInvoiceStockHeaderBinding implements ViewBinding {
  /**
   * Unlike most of the row bindings, the root here is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClaimType;

  private ListItemPatientInvoiceStockHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClaimType) {
    this.rootView = rootView;
    this.tvClaimType = tvClaimType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPatientInvoiceStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPatientInvoiceStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params. Attaching, if requested, happens through addView,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_patient_invoice_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPatientInvoiceStockHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_claim_type;
      TextView tvClaimType = rootView.findViewById(id);
      if (tvClaimType == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new ListItemPatientInvoiceStockHeaderBinding((RelativeLayout) rootView, tvClaimType);
    }
    // Only one lookup exists, so on this path id is always R.id.tv_claim_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
