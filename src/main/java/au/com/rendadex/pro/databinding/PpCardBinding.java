/*
 * Holds typed references to the five plain TextViews of the pp_card layout, whose root is a
 * LinearLayout. These are a health fund member label and values for the fund name and member,
 * patient name, practitioner name and provider number. Both inflate overloads inflate without
 * attaching, add the card to parent only on request, and then call bind. bind resolves the IDs in
 * a fixed order and throws at the first missing one, so an instance never has a null field.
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

public final class PpCardBinding implements ViewBinding {
  /**
   * Always the same object that bind received, held as the LinearLayout it was cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHealthFundMemberLabel;

  @NonNull
  public final TextView tvHealthFundNameMemberValue;

  @NonNull
  public final TextView tvPatientNameValue;

  @NonNull
  public final TextView tvPractitionerNameValue;

  @NonNull
  public final TextView tvProviderNumberValue;

  private PpCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHealthFundMemberLabel,
      @NonNull TextView tvHealthFundNameMemberValue, @NonNull TextView tvPatientNameValue,
      @NonNull TextView tvPractitionerNameValue, @NonNull TextView tvProviderNumberValue) {
    this.rootView = rootView;
    this.tvHealthFundMemberLabel = tvHealthFundMemberLabel;
    this.tvHealthFundNameMemberValue = tvHealthFundNameMemberValue;
    this.tvPatientNameValue = tvPatientNameValue;
    this.tvPractitionerNameValue = tvPractitionerNameValue;
    this.tvProviderNumberValue = tvProviderNumberValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached card. Nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView so that it
    // occurs at most once.
    View root = inflater.inflate(R.layout.pp_card, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the block to the error path, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.tv_health_fund_member_label;
      TextView tvHealthFundMemberLabel = rootView.findViewById(id);
      if (tvHealthFundMemberLabel == null) {
        break missingId;
      }

      id = R.id.tv_health_fund_name_member_value;
      TextView tvHealthFundNameMemberValue = rootView.findViewById(id);
      if (tvHealthFundNameMemberValue == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_value;
      TextView tvPatientNameValue = rootView.findViewById(id);
      if (tvPatientNameValue == null) {
        break missingId;
      }

      id = R.id.tv_practitioner_name_value;
      TextView tvPractitionerNameValue = rootView.findViewById(id);
      if (tvPractitionerNameValue == null) {
        break missingId;
      }

      id = R.id.tv_provider_number_value;
      TextView tvProviderNumberValue = rootView.findViewById(id);
      if (tvProviderNumberValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all five lookups have succeeded.
      return new PpCardBinding((LinearLayout) rootView, tvHealthFundMemberLabel,
          tvHealthFundNameMemberValue, tvPatientNameValue, tvPractitionerNameValue,
          tvProviderNumberValue);
    }
    // For example, if tv_provider_number_value is the only absent view, the first four lookups
    // pass and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
