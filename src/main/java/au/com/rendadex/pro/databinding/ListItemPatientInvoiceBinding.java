/*
 * Binds the twelve child views of a patient invoice row in the list_item_patient_invoice layout to
 * final fields. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a view that is already inflated. bind checks each required child in a fixed order and
 * fails fast with an exception that names the first one missing. The constructor is reached only
 * after every check passes, so no field of a returned instance is null.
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

public final class ListItemPatientInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assessment;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView costHeading;

  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView dateOfServiceHeading;

  @NonNull
  public final TextView descriptionHeading;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView patient;

  @NonNull
  public final TextView patientHeading;

  @NonNull
  public final TextView providerCost;

  @NonNull
  public final TextView providerName;

  /**
   * Takes its arguments in the same order bind finds them. Adding a view means updating the field
   * list, this signature and the bind call together.
   */
  private ListItemPatientInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView assessment,
      @NonNull TextView cost, @NonNull TextView costHeading, @NonNull TextView dateOfService,
      @NonNull TextView dateOfServiceHeading, @NonNull TextView descriptionHeading,
      @NonNull TextView itemCode, @NonNull TextView itemDescription, @NonNull TextView patient,
      @NonNull TextView patientHeading, @NonNull TextView providerCost,
      @NonNull TextView providerName) {
    this.rootView = rootView;
    this.assessment = assessment;
    this.cost = cost;
    this.costHeading = costHeading;
    this.dateOfService = dateOfService;
    this.dateOfServiceHeading = dateOfServiceHeading;
    this.descriptionHeading = descriptionHeading;
    this.itemCode = itemCode;
    this.itemDescription = itemDescription;
    this.patient = patient;
    this.patientHeading = patientHeading;
    this.providerCost = providerCost;
    this.providerName = providerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPatientInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. It is the same as passing a null parent
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPatientInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the row, which bind then needs as
    // its root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.list_item_patient_invoice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPatientInvoiceBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error path after the block can report it.
    int id;
    // Any null lookup jumps past the constructor call to the throw below. For example, if
    // patient_heading is missing, id is R.id.patient_heading at the break, and provider_cost and
    // provider_name are never searched.
    missingId: {
      id = R.id.assessment;
      TextView assessment = rootView.findViewById(id);
      if (assessment == null) {
        break missingId;
      }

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

      id = R.id.description_heading;
      TextView descriptionHeading = rootView.findViewById(id);
      if (descriptionHeading == null) {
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

      id = R.id.patient;
      TextView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.patient_heading;
      TextView patientHeading = rootView.findViewById(id);
      if (patientHeading == null) {
        break missingId;
      }

      id = R.id.provider_cost;
      TextView providerCost = rootView.findViewById(id);
      if (providerCost == null) {
        break missingId;
      }

      id = R.id.provider_name;
      TextView providerName = rootView.findViewById(id);
      if (providerName == null) {
        break missingId;
      }

      // Runs only when all twelve children were found. It throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ListItemPatientInvoiceBinding((LinearLayout) rootView, assessment, cost,
          costHeading, dateOfService, dateOfServiceHeading, descriptionHeading, itemCode,
          itemDescription, patient, patientHeading, providerCost, providerName);
    }
    // Turns the numeric id into its resource name, so the message shows a readable id rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
