/*
 * Collects a new patient's details, optionally prefilled from contactNumber and contactName
 * extras, and enables the submit button only while all five fields pass validation. Submitting
 * builds a WSVPatient and posts it through the Rx API on a background thread. On success the
 * returned record becomes the patient on the shared current claim in GlobalApp, and
 * AddItemsActivity opens; HTTP error bodies are mapped through ErrorCodes and shown in an error
 * dialog.
 */
package au.com.rendadex.pro.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;
import au.com.rendadex.pro.databinding.ActivityCreateNewWsvPatientDetailsBinding;
import au.com.rendadex.pro.fragment.DatePickerFragment;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class CreateNewWSVPatientActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Retrofit service from NetworkServiceManagerWPP; its createWSVPatient returns an Rx stream
     * that carries the raw HTTP response.
     */
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private Toolbar toolbar;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    private String contactName;
    private String contactNumber;
    private ActivityCreateNewWsvPatientDetailsBinding activityCreateNewWsvPatientDetailsBinding;
    /**
     * The claim being built, read from GlobalApp once at start; a successful create writes the new
     * patient into it.
     */
    private Claim current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCreateNewWsvPatientDetailsBinding = DataBindingUtil.setContentView(this, R.layout
                .activity_create_new_wsv_patient_details);
        initResources();
    }

    private void initResources() {
        // setStatusBarColor exists only from Lollipop on, so older devices keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        setupToolbar(R.string.create_new_patient);

        // load slide menu items
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // nav drawer icons from resources
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        set(navMenuTitles, navMenuIcons);
        hideOptions();

        Intent intent = getIntent();
        // Prefill is optional, and each extra is applied only when present; a launch without
        // extras starts with an empty form.
        if (intent != null && intent.getExtras() != null) {
            contactNumber = getIntent().getStringExtra("contactNumber");
            contactName = getIntent().getStringExtra("contactName");

            if (contactNumber != null) {
                activityCreateNewWsvPatientDetailsBinding.mobileText.setText(contactNumber);
            }

            if (contactName != null) {
                // Index 0 fills the first name and index 1 the last name, so the returned array
                // must have at least two elements.
                String[] splitName = StringUtils.breakIntoFirstAndLastName(contactName);
                activityCreateNewWsvPatientDetailsBinding.firstNameText.setText(splitName[0]);
                activityCreateNewWsvPatientDetailsBinding.lastNameText.setText(splitName[1]);
            }

        }

        current = GlobalApp.getClaims().getCurrentClaim();

        activityCreateNewWsvPatientDetailsBinding.firstNameText.getLayoutEditText().
                setBackgroundColor(getResources().getColor(R.color.colorWhite));

        activityCreateNewWsvPatientDetailsBinding.lastNameText.getLayoutEditText().
                setBackgroundColor(getResources().getColor(R.color.colorWhite));

        activityCreateNewWsvPatientDetailsBinding.dobText.getLayoutEditText().
                setBackgroundColor(getResources().getColor(R.color.colorWhite));

        activityCreateNewWsvPatientDetailsBinding.wsvParticipantText.getLayoutEditText().
                setBackgroundColor(getResources().getColor(R.color.colorWhite));

        activityCreateNewWsvPatientDetailsBinding.mobileText.getLayoutEditText().
                setBackgroundColor(getResources().getColor(R.color.colorWhite));

        // The date of birth cannot be typed. Tapping the field opens DatePickerFragment, and the
        // chosen date reaches the field through onDateSet.
        activityCreateNewWsvPatientDetailsBinding.dobText.disableEditing();
        activityCreateNewWsvPatientDetailsBinding.dobText.getEditText().setOnClickListener(
                view -> {
                    DatePickerFragment newFragment = new DatePickerFragment();
                    newFragment.show(getSupportFragmentManager(), "datePicker");
                });

        // Builds the request directly from the field text; the button is enabled only while
        // isFormValid holds.
        activityCreateNewWsvPatientDetailsBinding.bottomButton.setOnClickListener(view -> {
            WSVPatient wsvPatient = new WSVPatient();
            wsvPatient.setFirstName(activityCreateNewWsvPatientDetailsBinding.firstNameText.getText());
            wsvPatient.setLastName(activityCreateNewWsvPatientDetailsBinding.lastNameText.getText());
            // The field shows day/month/year, and the API receives the yyyy-MM-dd form produced by
            // CalendarUtils.
            wsvPatient.setDateOfBirth(CalendarUtils.parseStringDateToStringDate(activityCreateNewWsvPatientDetailsBinding.dobText.getText(), "dd/MM/yyyy", "yyyy-MM-dd"));
            wsvPatient.setWorkSafeVictoriaClaimId(activityCreateNewWsvPatientDetailsBinding.wsvParticipantText.getText());
            wsvPatient.setContactNumber(activityCreateNewWsvPatientDetailsBinding.mobileText.getText());

            createWSVPatient(wsvPatient);
        });


        setupValidation();
        updateBottomButton();
    }

    /**
     * Each field gets its own watcher and rule, and a change in any field checks all five again
     * through updateBottomButton. Only the mobile number uses the PHONE rule; the rest need text.
     */
    private void setupValidation() {
        activityCreateNewWsvPatientDetailsBinding.firstNameText.getEditText().addTextChangedListener(new CreateNewWSVPatientActivity.FormValidationTextWatcher());
        activityCreateNewWsvPatientDetailsBinding.firstNameText.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.err_msg_first_name));

        activityCreateNewWsvPatientDetailsBinding.lastNameText.getEditText().addTextChangedListener(new CreateNewWSVPatientActivity.FormValidationTextWatcher());
        activityCreateNewWsvPatientDetailsBinding.lastNameText.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.err_msg_last_name));

        activityCreateNewWsvPatientDetailsBinding.dobText.getEditText().addTextChangedListener(new CreateNewWSVPatientActivity.FormValidationTextWatcher());
        activityCreateNewWsvPatientDetailsBinding.dobText.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.your_details_dob_error_hint));

        activityCreateNewWsvPatientDetailsBinding.wsvParticipantText.getEditText().addTextChangedListener(new CreateNewWSVPatientActivity.FormValidationTextWatcher());
        activityCreateNewWsvPatientDetailsBinding.wsvParticipantText.setupValidation(ValidationUtil.Type.TEXT, getString(R.string.err_msg_wsv_participant_id));

        activityCreateNewWsvPatientDetailsBinding.mobileText.getEditText().addTextChangedListener(new CreateNewWSVPatientActivity.FormValidationTextWatcher());
        activityCreateNewWsvPatientDetailsBinding.mobileText.setupValidation(ValidationUtil.Type.PHONE, getString(R.string.err_msg_mobile_number));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months start at zero, hence the +1. Values are not zero-padded, so 5 March
        // 1990 is shown as "5/3/1990".
        activityCreateNewWsvPatientDetailsBinding.dobText.setText(day + "/" + (month + 1) + "/" + year);
    }

    /**
     * Only onTextChanged acts; it refreshes the submit button after each edit in any of the five
     * fields.
     */
    private class FormValidationTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    }

    private void updateBottomButton() {
        if (isFormValid()) {
            activityCreateNewWsvPatientDetailsBinding.bottomButton.setEnabled(true);
        } else {
            activityCreateNewWsvPatientDetailsBinding.bottomButton.setEnabled(false);
        }
    }

    private boolean isFormValid() {
        // All five fields must pass; && stops at the first field that fails.
        return activityCreateNewWsvPatientDetailsBinding.firstNameText.isValid() &&
                activityCreateNewWsvPatientDetailsBinding.lastNameText.isValid() &&
                activityCreateNewWsvPatientDetailsBinding.dobText.isValid() &&
                activityCreateNewWsvPatientDetailsBinding.mobileText.isValid() &&
                activityCreateNewWsvPatientDetailsBinding.wsvParticipantText.isValid();
    }

    /**
     * Overrides BaseActivity's version so that this layout's own progress overlay is shown.
     */
    @Override
    public void showProgress() {
        activityCreateNewWsvPatientDetailsBinding.layoutProgressIndicator.animatedDotView.startAnimation();
        activityCreateNewWsvPatientDetailsBinding.layoutProgressIndicator.rlProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        activityCreateNewWsvPatientDetailsBinding.layoutProgressIndicator.animatedDotView.stopAnimation();
        activityCreateNewWsvPatientDetailsBinding.layoutProgressIndicator.rlProgress.setVisibility(View.GONE);
    }

    private void createWSVPatient(WSVPatient data) {
        showProgress();

        // The request runs on the IO scheduler and the callbacks come back on the main thread, so
        // they can update views and start activities.
        rendadexAPI.createWSVPatient(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WSVPatient>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<WSVPatient> patientResponse) {
                        hideProgress();

                        // Retrofit delivers HTTP error statuses here as well, not to onError, and
                        // isSuccessful tells them apart.
                        if (patientResponse.isSuccessful()) {
                            PatientFind patientFindItem = new PatientFind();
                            // Copies the server's record into a PatientFind: its id, the name as
                            // "first last", the contact number and the claim id. That PatientFind
                            // is then set on the current claim.
                            patientFindItem.setPatientId(patientResponse.body().getId());
                            patientFindItem.setPatientName(patientResponse.body().getFirstName() + " " + patientResponse.body().getLastName());
                            patientFindItem.setMobileNumber(patientResponse.body().getContactNumber());
                            patientFindItem.setWorkSafeVictoriaClaimId(patientResponse.body().getWorkSafeVictoriaClaimId());
                            current.setPatient(patientFindItem);

                            // Updates shared claim state before the next screen: the profile id is
                            // set to 0, the new patient id is stored as the local id, the mobile
                            // is recorded and the cached item list is cleared. AddItemsActivity
                            // then opens on top of this screen.
                            GlobalApp.getClaims().setPatientProfileId(0);
                            GlobalApp.getClaims().setLocalPatientProfileId(patientFindItem.getPatientId());
                            GlobalApp.getClaims().setSelectedPatientMobile(patientResponse.body().getContactNumber());
                            GlobalApp.getClaims().setMemCachedItemList(null);

                            Intent intent = new Intent(CreateNewWSVPatientActivity.this, AddItemsActivity.class);
                            startActivity(intent);

                        } else {
                            try {
                                // The error body is read as text and mapped by ErrorCodes to a
                                // message. Reading it can throw IOException, in which case a
                                // generic message is shown instead.
                                String error = patientResponse.errorBody().string();
                                String errorMsg = ErrorCodes.findError(error);
                                handleResponseError(errorMsg);
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures only hide the progress overlay; no message is shown.
                        hideProgress();
                        Log.d("", "");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Shows errorMsg in an error dialog with no title; the click listener adds no behaviour.
     */
    private void handleResponseError(String errorMsg) {
        UiUtil.createErrorDialog(CreateNewWSVPatientActivity.this, null, errorMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

}
