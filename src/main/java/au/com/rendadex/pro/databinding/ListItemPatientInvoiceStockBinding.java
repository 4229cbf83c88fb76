/*
 * Binds the eight child views of a stock line in a patient invoice, from the
 * list_item_patient_invoice_stock layout. inflate creates the row and passes it to bind. bind also
 * works on a row that already exists, for example one being reused. bind searches for each child
 * in turn and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ListItemPatientInvoiceStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costHeading;

  @NonNull
  public final TextView descriptionHeading;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView gstHeading;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemDescription;

  /**
   * The only non-text child. bind finds it as a LinearLayout, so the element with the layout_gst
   * id must be one.
   */
  @NonNull
  public final LinearLayout layoutGst;

  /**
   * Private. The only path in is bind, which guarantees that every argument is non-null.
   */
  private ListItemPatientInvoiceStockBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull TextView costHeading, @NonNull TextView descriptionHeading, @NonNull TextView gst,
      @NonNull TextView gstHeading, @NonNull TextView itemCode,
      @NonNull TextView itemDescription, @NonNull LinearLayout layoutGst) {
    this.rootView = rootView;
    this.cost = cost;
    this.costHeading = costHeading;
    this.descriptionHeading = descriptionHeading;
    this.gst = gst;
    this.gstHeading = gstHeading;
    this.itemCode = itemCode;
    this.itemDescription = itemDescription;
    this.layoutGst = layoutGst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPatientInvoiceStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPatientInvoiceStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the row itself. When asked, the row is added to
    // the parent on the next line.
    View root = inflater.inflate(R.layout.list_item_patient_invoice_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPatientInvoiceStockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cost, cost heading, description heading, gst, gst heading, item code, item
    // description, layout gst. If gst_heading is absent, id stays R.id.gst_heading and the block
    // exits at that check.
    missingId: {
      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_heading;
      TextView costHeading = rootView.findViewById(id);
      if (costHeading == null) {
        break missingId;
      }

      id = R.id.description_heading;
      TextView descriptionHeading = rootView.findViewById(id);
      if (descriptionHeading == null) {
        break missingId;
      }

      id = R.id.gst;
      TextView gst = rootView.findViewById(id);
      if (gst == null) {
        break missingId;
      }

      id = R.id.gst_heading;
      TextView gstHeading = rootView.findViewById(id);
      if (gstHeading == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.layout_gst;
      LinearLayout layoutGst = rootView.findViewById(id);
      if (layoutGst == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ListItemPatientInvoiceStockBinding((LinearLayout) rootView, cost, costHeading,
          descriptionHeading, gst, gstHeading, itemCode, itemDescription, layoutGst);
    }
    // The resource name makes the exception message point to the exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
