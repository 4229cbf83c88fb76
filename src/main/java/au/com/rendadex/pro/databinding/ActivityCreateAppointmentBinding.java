/*
 * Collects the 24 public views of the activity_create_appointment layout into one object. These
 * are five text inputs, the create button, two icons, the toolbar, a nested binding for the
 * progress indicator, thirteen label and value text views, and the root CoordinatorLayout itself.
 * The inflate overloads create the tree and defer to bind. bind walks the IDs in field order,
 * casts the root for layoutCreateAppointment and wraps the progress include in
 * ProgressIndicatorBinding. It constructs the binding only after every lookup succeeds. All fields
 * are final, so the references stay fixed after bind returns, and callers read them directly.
 */
package au.com.rendadex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import au.com.rendadex.pro.CustomFontEditText;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.components.views.CustomToolbar;

import com.google.android.material.button.MaterialButton;

public final class ActivityCreateAppointmentBinding implements ViewBinding {
  /**
   * The root view; layoutCreateAppointment refers to this same CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateAppointment;

  @NonNull
  public final CustomFontEditText etAppointmentComments;

  @NonNull
  public final CustomFontEditText etEmail;

  @NonNull
  public final CustomFontEditText etMobile;

  @NonNull
  public final CustomFontEditText etPatientLastName;

  @NonNull
  public final CustomFontEditText etPatientName;

  @NonNull
  public final ImageView ivIconEmail;

  @NonNull
  public final ImageView ivIconPhone;

  /**
   * Not found by ID. bind fills it by casting the root, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout layoutCreateAppointment;

  /**
   * A nested binding rather than a View; the included indicator's views are reached through it.
   */
  @NonNull
  public final ProgressIndicatorBinding progressBar;

  /**
   * Found directly by ID as a CustomToolbar, unlike progressBar, which goes through a nested
   * binding.
   */
  @NonNull
  public final CustomToolbar toolbarCreateAppointment;

  @NonNull
  public final CustomFontTextView tvCommentsLabel;

  @NonNull
  public final CustomFontTextView tvDate;

  @NonNull
  public final CustomFontTextView tvDateLabel;

  @NonNull
  public final CustomFontTextView tvEmailLabel;

  @NonNull
  public final CustomFontTextView tvHour;

  @NonNull
  public final CustomFontTextView tvHourLabel;

  @NonNull
  public final CustomFontTextView tvLength;

  @NonNull
  public final CustomFontTextView tvLengthLabel;

  @NonNull
  public final CustomFontTextView tvMobileLabel;

  @NonNull
  public final CustomFontTextView tvPatientLastNameLabel;

  @NonNull
  public final CustomFontTextView tvPatientNameLabel;

  @NonNull
  public final CustomFontTextView tvProviderLabel;

  @NonNull
  public final CustomFontTextView tvProviderName;

  /**
   * Private, so instances come only from bind after all views were found. The arguments must
   * follow field order: many share the type CustomFontTextView, and a swapped pair would still
   * compile but point fields at the wrong views.
   */
  private ActivityCreateAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonCreateAppointment,
      @NonNull CustomFontEditText etAppointmentComments, @NonNull CustomFontEditText etEmail,
      @NonNull CustomFontEditText etMobile, @NonNull CustomFontEditText etPatientLastName,
      @NonNull CustomFontEditText etPatientName, @NonNull ImageView ivIconEmail,
      @NonNull ImageView ivIconPhone, @NonNull CoordinatorLayout layoutCreateAppointment,
      @NonNull ProgressIndicatorBinding progressBar,
      @NonNull CustomToolbar toolbarCreateAppointment, @NonNull CustomFontTextView tvCommentsLabel,
      @NonNull CustomFontTextView tvDate, @NonNull CustomFontTextView tvDateLabel,
      @NonNull CustomFontTextView tvEmailLabel, @NonNull CustomFontTextView tvHour,
      @NonNull CustomFontTextView tvHourLabel, @NonNull CustomFontTextView tvLength,
      @NonNull CustomFontTextView tvLengthLabel, @NonNull CustomFontTextView tvMobileLabel,
      @NonNull CustomFontTextView tvPatientLastNameLabel,
      @NonNull CustomFontTextView tvPatientNameLabel, @NonNull CustomFontTextView tvProviderLabel,
      @NonNull CustomFontTextView tvProviderName) {
    this.rootView = rootView;
    this.buttonCreateAppointment = buttonCreateAppointment;
    this.etAppointmentComments = etAppointmentComments;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etPatientLastName = etPatientLastName;
    this.etPatientName = etPatientName;
    this.ivIconEmail = ivIconEmail;
    this.ivIconPhone = ivIconPhone;
    this.layoutCreateAppointment = layoutCreateAppointment;
    this.progressBar = progressBar;
    this.toolbarCreateAppointment = toolbarCreateAppointment;
    this.tvCommentsLabel = tvCommentsLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHour = tvHour;
    this.tvHourLabel = tvHourLabel;
    this.tvLength = tvLength;
    this.tvLengthLabel = tvLengthLabel;
    this.tvMobileLabel = tvMobileLabel;
    this.tvPatientLastNameLabel = tvPatientLastNameLabel;
    this.tvPatientNameLabel = tvPatientNameLabel;
    this.tvProviderLabel = tvProviderLabel;
    this.tvProviderName = tvProviderName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and no layout params from one
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_create_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks the view up, and the first failure breaks out with id on
    // that view. For example, if every view exists except tv_hour, the lookups through
    // tv_email_label succeed, the break happens at tv_hour, and tv_hour_label onward are never
    // searched.
    missingId: {
      id = R.id.button_create_appointment;
      MaterialButton buttonCreateAppointment = rootView.findViewById(id);
      if (buttonCreateAppointment == null) {
        break missingId;
      }

      id = R.id.et_appointment_comments;
      CustomFontEditText etAppointmentComments = rootView.findViewById(id);
      if (etAppointmentComments == null) {
        break missingId;
      }

      id = R.id.et_email;
      CustomFontEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      CustomFontEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_patient_last_name;
      CustomFontEditText etPatientLastName = rootView.findViewById(id);
      if (etPatientLastName == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      CustomFontEditText etPatientName = rootView.findViewById(id);
      if (etPatientName == null) {
        break missingId;
      }

      id = R.id.iv_icon_email;
      ImageView ivIconEmail = rootView.findViewById(id);
      if (ivIconEmail == null) {
        break missingId;
      }

      id = R.id.iv_icon_phone;
      ImageView ivIconPhone = rootView.findViewById(id);
      if (ivIconPhone == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException only after the eight views above were found, and before
      // progress_bar is searched.
      CoordinatorLayout layoutCreateAppointment = (CoordinatorLayout) rootView;

      id = R.id.progress_bar;
      // Typed as View because it feeds ProgressIndicatorBinding.bind instead of being stored as a
      // field.
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // Created only after the null check, so the nested bind always gets an existing view.
      ProgressIndicatorBinding binding_progressBar = ProgressIndicatorBinding.bind(progressBar);

      id = R.id.toolbar_create_appointment;
      CustomToolbar toolbarCreateAppointment = rootView.findViewById(id);
      if (toolbarCreateAppointment == null) {
        break missingId;
      }

      id = R.id.tv_comments_label;
      CustomFontTextView tvCommentsLabel = rootView.findViewById(id);
      if (tvCommentsLabel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomFontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_label;
      CustomFontTextView tvDateLabel = rootView.findViewById(id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_email_label;
      CustomFontTextView tvEmailLabel = rootView.findViewById(id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      CustomFontTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_label;
      CustomFontTextView tvHourLabel = rootView.findViewById(id);
      if (tvHourLabel == null) {
        break missingId;
      }

      id = R.id.tv_length;
      CustomFontTextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_length_label;
      CustomFontTextView tvLengthLabel = rootView.findViewById(id);
      if (tvLengthLabel == null) {
        break missingId;
      }

      id = R.id.tv_mobile_label;
      CustomFontTextView tvMobileLabel = rootView.findViewById(id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_last_name_label;
      CustomFontTextView tvPatientLastNameLabel = rootView.findViewById(id);
      if (tvPatientLastNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_label;
      CustomFontTextView tvPatientNameLabel = rootView.findViewById(id);
      if (tvPatientNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_provider_label;
      CustomFontTextView tvProviderLabel = rootView.findViewById(id);
      if (tvProviderLabel == null) {
        break missingId;
      }

      id = R.id.tv_provider_name;
      CustomFontTextView tvProviderName = rootView.findViewById(id);
      if (tvProviderName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object.
      return new ActivityCreateAppointmentBinding((CoordinatorLayout) rootView,
          buttonCreateAppointment, etAppointmentComments, etEmail, etMobile, etPatientLastName,
          etPatientName, ivIconEmail, ivIconPhone, layoutCreateAppointment, binding_progressBar,
          toolbarCreateAppointment, tvCommentsLabel, tvDate, tvDateLabel, tvEmailLabel, tvHour,
          tvHourLabel, tvLength, tvLengthLabel, tvMobileLabel, tvPatientLastNameLabel,
          tvPatientNameLabel, tvProviderLabel, tvProviderName);
    }
    // Reached only through a break. getResourceName turns the numeric id held at the break into
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so that a layout without a required view fails immediately, rather than
    // leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
