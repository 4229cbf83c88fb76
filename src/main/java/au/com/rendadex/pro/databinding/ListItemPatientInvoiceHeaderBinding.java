/*
 * Binds the three text views of the patient-invoice header row to fields. inflate builds the
 * list_item_patient_invoice_header layout and passes its root to bind, which finds each child and
 * throws if any is missing. A binding is created only when all three views exist.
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

public final class ListItemPatientInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClaimRef;

  @NonNull
  public final TextView tvExternalResult;

  @NonNull
  public final TextView tvHeaderProvider;

  private ListItemPatientInvoiceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClaimRef, @NonNull TextView tvExternalResult,
      @NonNull TextView tvHeaderProvider) {
    this.rootView = rootView;
    this.tvClaimRef = tvClaimRef;
    this.tvExternalResult = tvExternalResult;
    this.tvHeaderProvider = tvHeaderProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ListItemPatientInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPatientInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the row, not the parent, becomes the root handed to bind. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.list_item_patient_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPatientInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go claim ref, external result, then header provider. The first null leaves the block
    // with id set to that view's id.
    missingId: {
      id = R.id.tv_claim_ref;
      TextView tvClaimRef = rootView.findViewById(id);
      if (tvClaimRef == null) {
        break missingId;
      }

      id = R.id.tv_external_result;
      TextView tvExternalResult = rootView.findViewById(id);
      if (tvExternalResult == null) {
        break missingId;
      }

      id = R.id.tv_header_provider;
      TextView tvHeaderProvider = rootView.findViewById(id);
      if (tvHeaderProvider == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemPatientInvoiceHeaderBinding((LinearLayout) rootView, tvClaimRef,
          tvExternalResult, tvHeaderProvider);
    }
    // The message names the first missing id through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
