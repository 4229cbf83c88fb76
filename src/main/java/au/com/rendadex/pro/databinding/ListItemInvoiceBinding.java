/*
 * Gives typed access to the fourteen child views of one invoice-line row, so callers avoid
 * repeated lookups. A caller either inflates the list_item_invoice layout with inflate, which
 * passes the new root to bind, or calls bind on a row that already exists. bind finds every
 * required child and calls the private constructor only when all of them are present. An instance
 * keeps only these references, so it stays tied to the one view tree it was built from.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.R;

public final class ListItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costHeading;

  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView dateOfServiceHeading;

  @NonNull
  public final TextView gst;

  @NonNull
  public final TextView gstHeading;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeHyphen;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutGst;

  @NonNull
  public final TextView tvCoveredByTitle;

  @NonNull
  public final TextView tvExternalResult;

  @NonNull
  public final TextView tvWsvCoveredByAmount;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ListItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView cost,
      @NonNull TextView costHeading, @NonNull TextView dateOfService,
      @NonNull TextView dateOfServiceHeading, @NonNull TextView gst, @NonNull TextView gstHeading,
      @NonNull TextView itemCode, @NonNull TextView itemCodeHyphen,
      @NonNull TextView itemDescription, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutGst, @NonNull TextView tvCoveredByTitle,
      @NonNull TextView tvExternalResult, @NonNull TextView tvWsvCoveredByAmount) {
    this.rootView = rootView;
    this.cost = cost;
    this.costHeading = costHeading;
    this.dateOfService = dateOfService;
    this.dateOfServiceHeading = dateOfServiceHeading;
    this.gst = gst;
    this.gstHeading = gstHeading;
    this.itemCode = itemCode;
    this.itemCodeHyphen = itemCodeHyphen;
    this.itemDescription = itemDescription;
    this.ivMore = ivMore;
    this.layoutGst = layoutGst;
    this.tvCoveredByTitle = tvCoveredByTitle;
    this.tvExternalResult = tvExternalResult;
    this.tvWsvCoveredByAmount = tvWsvCoveredByAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to apply the root element's layout_ attributes
    // against, so the row keeps no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching is forced off here, so the
    // call returns the row itself and not the parent, and the optional addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.list_item_invoice, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names the child that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out of this labelled block. For
    // example, if item_code is absent, id still equals R.id.item_code and the later children are
    // never searched.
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

      id = R.id.date_of_service;
      TextView dateOfService = rootView.findViewById(id);
      if (dateOfService == null) {
        break missingId;
      }

      id = R.id.date_of_service_heading;
      TextView dateOfServiceHeading = rootView.findViewById(id);
      if (dateOfServiceHeading == null) {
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

      id = R.id.item_code_hyphen;
      TextView itemCodeHyphen = rootView.findViewById(id);
      if (itemCodeHyphen == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_gst;
      LinearLayout layoutGst = rootView.findViewById(id);
      if (layoutGst == null) {
        break missingId;
      }

      id = R.id.tv_covered_by_title;
      TextView tvCoveredByTitle = rootView.findViewById(id);
      if (tvCoveredByTitle == null) {
        break missingId;
      }

      id = R.id.tv_external_result;
      TextView tvExternalResult = rootView.findViewById(id);
      if (tvExternalResult == null) {
        break missingId;
      }

      id = R.id.tv_wsv_covered_by_amount;
      TextView tvWsvCoveredByAmount = rootView.findViewById(id);
      if (tvWsvCoveredByAmount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemInvoiceBinding((LinearLayout) rootView, cost, costHeading, dateOfService,
          dateOfServiceHeading, gst, gstHeading, itemCode, itemCodeHyphen, itemDescription, ivMore,
          layoutGst, tvCoveredByTitle, tvExternalResult, tvWsvCoveredByAmount);
    }
    // getResourceName returns the package:id/entry form, so the exception message names the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
