/*
 * Collects a practitioner's details by hand and saves them to the practice currently selected in
 * shared preferences. initResources wires the views and listeners once, and onResume fetches the
 * modality list for the spinner on every resume. Each text change or spinner pick re-runs
 * isFormValid, so the save button is enabled only while the MPN, both names and a real modality
 * are valid. Tapping the button copies the fields into the single billingEntity and posts it.
 * Success opens the success screen and finishes this one, while any failure shows an error dialog.
 */
package au.com.rendadex.pro.activity.addpractitionersdetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.AnimatedDotsView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.merchantonboarding.TenantSuccessActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.BillingEntity;
import au.com.rendadex.pro.api.model.WPP.Modality;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

public class AddPractitionerActivity extends AppCompatActivity {
    /**
     * Form fields read on save. Only the MPN and the two name fields carry validation, so the
     * WorkSafe number never blocks the button.
     */
    private EntryDetailView mpn_text, provider_first_name, provider_last_name, wsv_provider_number_text;
    private Button bottom_button;
    private Spinner spinner_modality;
    /**
     * Null while the spinner sits on its placeholder row at position 0, and isFormValid treats
     * null as no modality chosen.
     */
    private String modalitySelected = null;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private ArrayList<Modality> modalitiesList;
    private ArrayAdapter<Modality> modalityAdapter;
    /**
     * One instance is created in initResources and reused for every save attempt on this screen.
     */
    private BillingEntity billingEntity = null;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_practitioners_details);
        initResources();
    }

    private void initResources() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlue));
        }
        bottom_button = findViewById(R.id.bottom_button);
        mpn_text = findViewById(R.id.mpn_text);
        provider_first_name = findViewById(R.id.provider_first_name);
        provider_last_name = findViewById(R.id.provider_last_name);
        wsv_provider_number_text = findViewById(R.id.wsv_provider_number_text);
        spinner_modality = findViewById(R.id.spinner_modality);
        mpn_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        provider_first_name.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        provider_last_name.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        wsv_provider_number_text.getLayoutEditText().setBackgroundColor(getResources().getColor(R.color.colorWhite));
        rl_progress = findViewById(R.id.rl_progress);
        animatedDotView = findViewById(R.id.animatedDotView);
        billingEntity = new BillingEntity();
        // The dots start before any request is issued, and hideProgress stops them when the first
        // modality response or error arrives.
        animatedDotView.startAnimation();

        // Copies the form into billingEntity just before posting. Names are trimmed and always
        // set, but empty numbers are skipped, so an empty field leaves whatever value an earlier
        // tap on this screen stored.
        bottom_button.setOnClickListener(v -> {
            billingEntity.setModality(modalitySelected);
            billingEntity.setProviderFirstName(provider_first_name.getText().trim());
            billingEntity.setProviderLastName(provider_last_name.getText().trim());
            if (!mpn_text.getText().trim().isEmpty()) {
                billingEntity.setProviderNumber(mpn_text.getText().trim());
            }
            if (!wsv_provider_number_text.getText().trim().isEmpty()) {
                billingEntity.setWorkSafeProviderNumber(wsv_provider_number_text.getText().trim());
            }
            addProviderInPractice();
        });

        spinner_modality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedPOS, long arg3) {
                // Position 0 is the placeholder that getModalities inserts at the head of the
                // sorted list. Any other row stores the item's toString(), which is also the text
                // ArrayAdapter shows for that row.
                if (selectedPOS == 0) {
                    modalitySelected = null;
                } else {
                    modalitySelected = spinner_modality.getSelectedItem().toString();
                }
                updateBottomButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Button state is computed once here because no text change or selection has fired yet. It
        // starts disabled, since modalitySelected is still null.
        setupValidation();
        updateBottomButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is first obtained here rather than in onCreate and is kept across later
        // resumes. getModalities and the save request both rely on it being non-null.
        if (rendadexAPI == null) {
            rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        }
        // Runs on every resume, so the spinner's list and adapter are rebuilt each time the screen
        // returns to the foreground.
        getModalities();
    }

    /**
     * Each field gets a watcher that refreshes the button, plus its own validation type and error
     * text. The two name fields share the TEXT type.
     */
    private void setupValidation() {
        mpn_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        mpn_text.setupValidation(ValidationUtil.Type.MPN, getString(R.string.err_msg_mpn));

        provider_first_name.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        provider_first_name.setupValidation(ValidationUtil.Type.TEXT,  getString(R.string.add_provider_first_name_error_hint));

        provider_last_name.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        provider_last_name.setupValidation(ValidationUtil.Type.TEXT,  getString(R.string.add_provider_last_name_error_hint));
    }

    /**
     * Called after every text change and spinner selection, so the button tracks the current form
     * state.
     */
    private void updateBottomButton(){
        if(isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    /**
     * All four conditions must hold, and the WorkSafe number is not consulted.
     */
    private boolean isFormValid() {
        return mpn_text.isValid() && provider_first_name.isValid() &&
                provider_last_name.isValid() && modalitySelected!=null;
    }

    /**
     * Only onTextChanged does work, and it re-checks the whole form, not just the field that
     * changed.
     */
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateBottomButton();
        }
        @Override
        public void afterTextChanged(Editable s) { }
    }

    public void showProgress() {
        if (animatedDotView != null)
            animatedDotView.startAnimation();
        if (rl_progress != null)
            rl_progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (animatedDotView != null)
            animatedDotView.stopAnimation();
        if (rl_progress != null)
            rl_progress.setVisibility(View.GONE);
    }

    /**
     * Fetches modalities on the io scheduler and delivers results on the main thread, so the
     * spinner and dialogs can be touched. Success sorts the server list by name ascending and then
     * inserts the placeholder at index 0, so the placeholder stays first. For example, server
     * entries MRI and CT become placeholder, CT, MRI. If the server returns no entries, the size
     * is 1 and the adapter is not replaced.
     */
    private void getModalities() {
        rendadexAPI.lookupModalities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ArrayList<Modality>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<ArrayList<Modality>> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            modalitiesList = new ArrayList<>();
                            modalitiesList.addAll(response.body());
                            Collections.sort(modalitiesList, Comparator.comparing(Modality::getName));
                            modalitiesList.add(0, new Modality("Select Modality"));
                            if (modalitiesList != null && modalitiesList.size() > 1) {
                                modalityAdapter = new ArrayAdapter<>(AddPractitionerActivity.this, android.R.layout.simple_spinner_item, modalitiesList);
                                modalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinner_modality.setAdapter(modalityAdapter);
                            }
                            Log.d("response", response.body().toString());
                        } else {
                            // A non-success status has its error body text mapped to a message by
                            // ErrorCodes.findError. If reading that body throws, a generic message
                            // is shown instead.
                            try {
                                handleResponseError(ErrorCodes.findError(response.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    // Reached for failures that produce no HTTP response at all, and it always
                    // shows the generic message.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        hideProgress();
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Posts billingEntity under the practice id read from shared preferences.
     */
    private void addProviderInPractice() {
        int practice_id = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.saveProviderInPractice(practice_id,billingEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<Void> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            // On success, opens the success screen tagged with source
                            // addProviderSuccess and finishes this activity, so Back does not
                            // return to the filled form.
                            Intent intent = new Intent(AddPractitionerActivity.this, TenantSuccessActivity.class);
                            intent.putExtra("source", "addProviderSuccess");
                            startActivity(intent);
                            finish();
                        } else {
                            try {
                                handleResponseError(ErrorCodes.findError(response.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                        hideProgress();
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Shows the message in a dialog with no title, and the click listener adds no behaviour.
     */
    private void handleResponseError(String errString) {
        UiUtil.createErrorDialog(this, null, errString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

}
