/*
 * Runs the patient step of building a claim: a practitioner fragment, a patient fragment and, as
 * the user goes on, claimant and referral fragments are stacked into one scrolling screen. A
 * single bottom button acts as a small state machine, because its tag holds a ClaimProcessStage
 * and its click listener switches on that tag. Fragments drive the flow by calling
 * setBottomButton, which sets the tag and often clicks the button itself. Claim data lives in the
 * shared GlobalApp claims collection; picking a referral override code saves a referral on the
 * server, and a successful save moves straight on to AddItemsActivity.
 */
package au.com.rendadex.pro.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.MedicareServiceType;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicy;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicyCoveredPerson;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;
import au.com.rendadex.pro.databinding.ActivityAddPatientBinding;
import au.com.rendadex.pro.fragment.ClaimantFragment;
import au.com.rendadex.pro.fragment.PatientFragment;
import au.com.rendadex.pro.fragment.PractionersFragment;
import au.com.rendadex.pro.fragment.ReferralFragment;
import au.com.rendadex.pro.fragment.WSVPatientFragment;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.PracticeSelectedUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class AddPatientActivity extends BaseActivity {
    /**
     * Claim this screen edits: the global current claim, or the claim at currentClaimIndex when
     * the launch intent names one.
     */
    private Claim current;
    private ActivityAddPatientBinding activityAddPatientBinding;

    Fragment patientFragment;
    Fragment practionerFragment;
    Fragment referralFragment;
    Fragment claimantFragment;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    /**
     * Static, so it outlives any one instance; -1 means no existing claim is being edited. It is
     * only reassigned when the launch intent carries extras, and it is forwarded to
     * AddItemsActivity and ChoosePractitionerActivity.
     */
    public static int currentClaimIndex = -1;
    private RendadexPaymentPlatformApiRx rendadexAPI;

    FragmentManager fm;
    /**
     * Rebuilt on each tap of the override-code text, so the spinner always gets a fresh adapter.
     */
    ArrayAdapter<CharSequence> arrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityAddPatientBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_patient);

        initResources();
    }

    private void initResources() {

        setToolbar();
        setUI();

        // Must run before any fragment is added, because the payment type of this claim chooses
        // which patient fragment is used.
        current = GlobalApp.getClaims().getCurrentClaim();
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        Intent launchIntent = getIntent();
        if (launchIntent != null && launchIntent.getExtras() != null) {
            // A missing extra yields -1, which keeps the global current claim.
            currentClaimIndex = getIntent().getIntExtra("itemInEditClaimIndex", -1);
            if (currentClaimIndex != -1) {
                this.current = GlobalApp.getClaims().getClaims().get(currentClaimIndex);
            }
        }

        activityAddPatientBinding.setAddNoReferralText("No referral? Choose an override code");
        activityAddPatientBinding.setReferralOverrideCodeText("Referral Override Code");

        activityAddPatientBinding.layoutBottomButton.bottomButton.setVisibility(View.GONE);

        fm = getSupportFragmentManager();

        // Looking up by tag first stops duplicate fragments when the fragment manager has already
        // restored them, for example after the activity is recreated.
        practionerFragment = fm.findFragmentByTag("fl_practioners");
        if (practionerFragment == null) {
            practionerFragment = PractionersFragment.newInstance();
            fm.beginTransaction()
                    .add(R.id.fl_practioners, practionerFragment, "fl_practioners")
                    .addToBackStack("fl_practioners").commit();
        }

        patientFragment = fm.findFragmentByTag("fl_patient");
        // WSV claims get WSVPatientFragment and no search. Every other payment type gets
        // PatientFragment, which the later casts in this class rely on.
        if (current.getPaymentType() == PaymentType.WSV_CLAIM_INDEX) {
            if (patientFragment == null) {
                patientFragment = WSVPatientFragment.newInstance();
                fm.beginTransaction()
                        .add(R.id.fl_patient, patientFragment, "fl_patient")
                        .addToBackStack("fl_patient").commit();
            }
        } else {
            if (patientFragment == null) {
                patientFragment = PatientFragment.newInstance();
                fm.beginTransaction()
                        .add(R.id.fl_patient, patientFragment, "fl_patient")
                        .addToBackStack("fl_patient").commit();
            }
            // Only called in this branch because it casts patientFragment to PatientFragment.
            prepareScreenToSearch();
        }

        activityAddPatientBinding.tvReferralOverrideCode.setOnClickListener(v -> {
            arrayAdapter = ArrayAdapter.createFromResource(this, R.array.no_referral_code,
                    android.R.layout.simple_spinner_item);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activityAddPatientBinding.spinnerOverrideReferralCode.setAdapter(arrayAdapter);
            // Opens the dropdown at once, so the user sees the list without a second tap.
            activityAddPatientBinding.spinnerOverrideReferralCode.performClick();
        });

        activityAddPatientBinding.spinnerOverrideReferralCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 acts as a placeholder: it fires when the adapter is first set and
                // after showNoReferralCode resets the selection. It only shows the prompt again
                // and sends nothing to the server.
                if (position == 0) {
                    activityAddPatientBinding.tvReferralOverrideCode.setVisibility(View.VISIBLE);
                    return;
                } else {
                    activityAddPatientBinding.tvReferralOverrideCode.setVisibility(View.GONE);
                }

                // An override referral has no provider, so every provider field is blanked and
                // only the covered person and the override code carry data.
                ReferralProvider referralProvider = new ReferralProvider();
                referralProvider.setReferralProviderName("");
                referralProvider.setReferralProviderNumber("");
                referralProvider.setIssueDate(null);
                referralProvider.setProviderType("");
                referralProvider.setReferralPeriodCode("");
                referralProvider.setCoveredPersonId(GlobalApp.getClaims().getCurrentClaim().getCoveredPerson().getCoveredPersonId());
                // The code is the first character of the chosen entry's text. An entry starting
                // with a letter sends that single letter, and an empty entry would throw here.
                referralProvider.setReferralOverrideCode(parent.getItemAtPosition(position).toString().substring(0, 1));
                // The progress indicator is hidden in onNext or in handleResponseError, so every
                // outcome of the request clears it.
                showProgress();
                saveReferralDetailsAtServer(referralProvider);

                // The name and the blank issue date are written to the global current claim at
                // once, before the server replies and whatever it returns.
                GlobalApp.getClaims().getCurrentClaim().setReferralName(parent.getItemAtPosition(position).toString());
                GlobalApp.getClaims().getCurrentClaim().setIssueDate("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        activityAddPatientBinding.layoutBottomButton.bottomButton.setOnClickListener(v -> {
            // A tag of null would make this switch throw, so the tag must be set before the button
            // can be clicked. SELECT_CLAIMANT and SAVE_REFERRAL have no case here, so a click in
            // those stages does nothing.
            switch ((ClaimProcessStage) v.getTag()) {
                case SELECT_ITEM:
                    GlobalApp.getClaims().setMemCachedItemList(null);
                    Intent intent = new Intent(this, AddItemsActivity.class);
                    intent.putExtra("itemInEditClaimIndex", currentClaimIndex);
                    startActivity(intent);
                    break;
                case ADD_CLAIMANT:
                    ((PatientFragment) patientFragment).setPatientDetails();
                    claimantFragment = ClaimantFragment.newInstance();
                    fm.beginTransaction()
                            .add(R.id.fl_claimant, claimantFragment, "fl_claimant")
                            .addToBackStack("fl_claimant").commit();
                    // Disables the button until a claimant is chosen and the fragment calls back
                    // with the next stage.
                    setBottomButton(ClaimProcessStage.SELECT_CLAIMANT);
                    break;
                case ADD_REFERRAL:
                    // Saves details from whichever fragment was filled in last: the claimant
                    // fragment if one was added, otherwise the patient fragment.
                    if (fm.findFragmentByTag("fl_claimant") != null) {
                        if (claimantFragment != null) {
                            ((ClaimantFragment) claimantFragment).setClaimantDetails();
                        }
                    } else {
                        ((PatientFragment) patientFragment).setPatientDetails();
                    }
                    referralFragment = ReferralFragment.newInstance();
                    fm.beginTransaction()
                            .add(R.id.fl_referral, referralFragment, "fl_referral")
                            .addToBackStack("fl_referral").commit();
                    break;
            }
        });
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread so the UI
     * can be touched. HTTP error statuses arrive in onNext, while transport failures arrive in
     * onError. The Disposable is not kept, so the request is not cancelled if the activity goes
     * away.
     */
    private void saveReferralDetailsAtServer(ReferralProvider referralProvider) {
        rendadexAPI.saveReferralDetails(referralProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ReferralDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<ReferralDetails> claimResponseResponse) {
                        hideProgress();
                        if (claimResponseResponse.isSuccessful()) {
                            // The server-assigned id links the claim to the saved referral. The
                            // tag is then set to SELECT_ITEM and the button is clicked in code,
                            // which moves straight to AddItemsActivity.
                            GlobalApp.getClaims().getCurrentClaim().setReferralId(claimResponseResponse.body().getId());
                            activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_ITEM);
                            activityAddPatientBinding.layoutBottomButton.bottomButton.performClick();
                        } else {
                            try {
                                // The raw error body is passed through ErrorCodes.findError and
                                // the result is shown. If the body cannot be read, a generic
                                // message is shown instead.
                                handleResponseError(ErrorCodes.findError(claimResponseResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "", e);
                        handleResponseError("An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Also hides the progress indicator, so the error dialog never sits over a spinner. The
     * dialog's button listener does nothing beyond closing it.
     */
    private void handleResponseError(String code) {
        hideProgress();
        UiUtil.createErrorDialog(this,
                null, code,
                (dialog, which) -> {
                });
    }

    private void setUI() {
        activityAddPatientBinding.nested.setNestedScrollingEnabled(true);
        activityAddPatientBinding.nested.setFillViewport(true);
    }

    private void setToolbar() {
        setSupportActionBar(activityAddPatientBinding.toolBar.toolBarWidget);
        setupToolbar(R.string.add_your_patient_activity_heading);
        // The drawer titles and icons are read here and handed to the base class through set.
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // fm is null only if onResume runs before initResources has finished, so this guard avoids
        // touching fragments too early.
        if (fm != null) {
            Fragment referralFragment = (ReferralFragment) fm.findFragmentById(R.id.fl_referral);
            if (referralFragment != null) {
                // Flag 0 pops every back-stack entry above the named referral entry but keeps that
                // entry, so the referral fragment stays on screen.
                fm.popBackStack("fl_referral", 0);
                ((ReferralFragment) referralFragment).setUIForExpandableReferral();

                // For GP service the referral is optional, so coming back to this screen with a
                // referral fragment present offers Add Item straight away.
                if (current.getMedicareServiceType().equals(MedicareServiceType.GP)) {
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setVisibility(View.VISIBLE);
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(true);
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_ITEM);
                    super.setupToolbar(R.string.add_item_activity_heading);
                    activityAddPatientBinding.layoutBottomButton.setBottomButtonText("Add Item");
                    hideSkipButton();
                }
            } else if (current.getPaymentType() == PaymentType.MEDICARE_CLAIM_INDEX) {
                if (patientFragment != null && ((PatientFragment) patientFragment).isSelected()) {
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setVisibility(View.VISIBLE);
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(true);
                    activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_ITEM);
                    super.setupToolbar(R.string.add_item_activity_heading);
                    activityAddPatientBinding.layoutBottomButton.setBottomButtonText("Add Item");
                    hideSkipButton();
                    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    View view = this.getCurrentFocus();
                    if (this.getCurrentFocus() != null) {
                        view.clearFocus();
                    }
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();

        Fragment providers_fragment = fm.findFragmentById(R.id.fl_show_add_providers);
        // When the add-providers fragment is showing, Back only closes it and brings back the
        // no-referral prompt, with its spinner reset.
        if (providers_fragment != null && providers_fragment.isVisible()) {
            fm.popBackStack();
            showNoReferralCode(true);
        } else {
            Profile profile = SharedPrefUtil.loadProviderDetails(this);
            int practiceIdIndex = PracticeSelectedUtil.getPracticeIdIndex(profile, SharedPrefUtil.loadPracticeSelected(this));
            // The confirmation dialog appears only when the selected practice has exactly one
            // billing entity or the claim has no type. For example, with two billing entities and
            // a typed claim, Back goes straight to ChoosePractitionerActivity.
            boolean allowPopUp = profile.getProAccounts().get(practiceIdIndex).getBillingEntities().size() == 1 || current.getClaimType() == ClaimType.None;
            if (allowPopUp) {
                UiUtil.createYesNoDialog(
                        this,
                        getString(R.string.confirmation),
                        getString(R.string.areyousure_back_claimtype),
                        (dialog, which) -> {
                            // When both stock and bulk-bill claims are present, Yes opens
                            // AddItemsActivity and leaves this activity unfinished.
                            if (GlobalApp.getClaims().IsStockPresent() && GlobalApp.getClaims().IsBulkBillPresent()) {
                                Intent intent = new Intent(AddPatientActivity.this, AddItemsActivity.class);
                                this.startActivity(intent);
                                return;
                            } else {
                                if (current.getClaimSubType() == ClaimSubType.BulkBill) {
                                    // A bulk-bill claim with a selected referral is kept, and a
                                    // fresh blank claim is appended for the next choice.
                                    if (referralFragment != null && ((ReferralFragment) referralFragment).isSelected()) {
                                        GlobalApp.getClaims().addClaim(new Claim());
                                        Intent intent = new Intent(this, ChooseClaimActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Claims claims = GlobalApp.getClaims();
                                        // Otherwise the last claim in the list is dropped before a
                                        // blank one is appended. This needs at least one claim in
                                        // the list, or remove throws.
                                        claims.getClaims().remove(claims.getClaims().size() - 1);
                                        claims.addClaim(new Claim());
                                        Intent intent = new Intent(this, ChooseClaimActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if (patientFragment instanceof PatientFragment && ((PatientFragment) patientFragment).isSelected()) {
                                    GlobalApp.getClaims().addClaim(new Claim());
                                    Intent intent = new Intent(this, ChooseClaimActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Claims claims = GlobalApp.getClaims();
                                    claims.getClaims().remove(claims.getClaims().size() - 1);
                                    claims.addClaim(new Claim());
                                    Intent intent = new Intent(this, ChooseClaimActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        },
                        (dialog, which) -> {
                        });
            } else {
                // Goes back one step to practitioner selection with CLEAR_TOP and passes the edit
                // index along, so the same claim stays in focus there.
                Intent backIntent = new Intent(this, ChoosePractitionerActivity.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                backIntent.putExtra("itemInEditClaimIndex", currentClaimIndex);
                startActivity(backIntent);
                finish();
            }
        }
    }

    private void prepareScreenToSearch() {
        prepareScreenToSearch(true);
    }

    /**
     * Only valid when patientFragment is a PatientFragment, meaning the claim is not a WSV claim.
     */
    private void prepareScreenToSearch(boolean openForSearch) {
        ((PatientFragment) patientFragment).prepareScreenToSearch(openForSearch);
    }

    public Claim getCurrentClaim() {
        return this.current;
    }

    /**
     * The stage is applied first, and only then are claimant and cardholder data copied into a
     * Medicare claim. When claimant is non-null, cardholder must also be non-null.
     */
    public void setBottomButton(PatientFindPolicyCoveredPerson claimant, PatientFindPolicy cardholder, ClaimProcessStage stage) {
        setBottomButton(stage);

        if (current.getPaymentType() == PaymentType.MEDICARE_CLAIM_INDEX) {
            if (claimant != null) {
                current.setClaimantCoveredPersonId(claimant.getCoveredPersonId());
                current.setClaimantIndividualReference(claimant.getIndividualReference());
                current.setClaimantPolicyNumber(cardholder.getPolicyNumber());
            }
        }
    }

    public void setBottomButton(ClaimProcessStage stage) {
        // SELECT_ITEM, ADD_CLAIMANT and ADD_REFERRAL each set the tag and then click the button in
        // code, so the matching listener branch runs without a tap from the user.
        if (stage == ClaimProcessStage.SELECT_ITEM) {
            activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(true);
            activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_ITEM);
            activityAddPatientBinding.layoutBottomButton.bottomButton.performClick();
        } else if (stage == ClaimProcessStage.ADD_CLAIMANT) {
            // The button is hidden here, but performClick still runs the listener, which adds the
            // claimant fragment.
            activityAddPatientBinding.layoutBottomButton.bottomButton.setVisibility(View.GONE);
            super.setupToolbar(R.string.add_claimant_activity_heading);
            if (current.getMedicareServiceType().equals(MedicareServiceType.GP)) {
                hideSkipButton();
            }
            activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(true);
            activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.ADD_CLAIMANT);
            activityAddPatientBinding.layoutBottomButton.bottomButton.performClick();
        } else if (stage == ClaimProcessStage.SELECT_CLAIMANT) {
            super.setupToolbar(R.string.select_claimant_activity_heading);
            activityAddPatientBinding.layoutBottomButton.setBottomButtonText("Select Claimant");
            // The button stays disabled until a later call moves on to the next stage.
            activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(false);
            activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_CLAIMANT);
        } else if (stage == ClaimProcessStage.ADD_REFERRAL) {
            super.setupToolbar(R.string.add_referral_activity_heading);
            if (current.getMedicareServiceType().equals(MedicareServiceType.GP)) {
                // Skip is offered only for GP service, where handleOnSkipClick lets the referral
                // be left out.
                showSkipButton();
            }
            activityAddPatientBinding.layoutBottomButton.bottomButton.setEnabled(true);
            activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.ADD_REFERRAL);
            activityAddPatientBinding.layoutBottomButton.bottomButton.performClick();
        } else if (stage == ClaimProcessStage.SAVE_REFERRAL) {
            // Once the referral is saved, the button has no further role on this screen.
            activityAddPatientBinding.layoutBottomButton.bottomButton.setVisibility(View.GONE);
        }
    }

    public void showNoReferralCode(boolean show) {
        if (show) {
            activityAddPatientBinding.layoutNoReferralCode.setVisibility(View.VISIBLE);
            // Resetting to the placeholder at position 0 means that picking the same real code
            // again still fires onItemSelected and resends it.
            activityAddPatientBinding.spinnerOverrideReferralCode.setSelection(0);
        } else {
            activityAddPatientBinding.layoutNoReferralCode.setVisibility(View.GONE);
        }
    }

    public void scrollViewUp() {
        // Posting the scroll defers it until after the pending layout, so the patient fragment's
        // view has its final bottom edge. That view must exist by then.
        activityAddPatientBinding.nested.post(new Runnable() {
            @Override
            public void run() {
                activityAddPatientBinding.nested.smoothScrollTo(0, patientFragment.getView().getBottom());
            }
        });
    }

    @Override
    public void handleOnSkipClick() {
        // Clears the referral: an id of 0, a placeholder name and an empty issue date. It then
        // clicks the button in code to open AddItemsActivity.
        super.handleAddClick();
        GlobalApp.getClaims().getCurrentClaim().setReferralId(0);
        GlobalApp.getClaims().getCurrentClaim().setReferralName("No Referral information added");
        GlobalApp.getClaims().getCurrentClaim().setIssueDate("");
        activityAddPatientBinding.layoutBottomButton.bottomButton.setTag(ClaimProcessStage.SELECT_ITEM);
        activityAddPatientBinding.layoutBottomButton.bottomButton.performClick();
    }
}
