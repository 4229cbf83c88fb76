/*
 * Polls the payment platform every few seconds for the invoice named by the "invoiceReference"
 * extra until its status leaves a waiting state, then either shows an outcome, copies results into
 * the shared claim held by GlobalApp, or moves to a details, transaction or home screen. onResume
 * reads the intent extras and calls startPolling, which builds a Runnable that the Handler runs
 * after a delay and that is posted again from each network reply. onStop disposes in-flight polls
 * and removes the pending Runnable, so polling resumes only through the next onResume. The buttons
 * shown after a rejection record a PermissionAction and pass through checkLocationPermission and
 * manageLocationWorkflow, which get a device location before calling the cancel, retry or manual
 * endpoints with the ETag captured by the latest successful poll.
 */
package au.com.rendadex.pro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RaiseInvoice;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.CreditCardPaymentStatus;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaim;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Activity responsible for polling for an invoice to change state from 'Payment Requested'
 * to another state.
 */
public class WaitForPhiClaimActivity extends BaseActivity {
    /**
     * Log tag shared by the poll's status, retry and error messages.
     */
    private static final String TAG = "WaitForPhiClaimActivity";

    /**
     * Rx API client created in onCreate; it serves the retrieve poll and the cancel, retry and
     * manual invoice calls.
     */
    private RendadexPaymentPlatformApiRx rendadexAPI;

    /**
     * Created while the activity is constructed on the main thread, so the Handler uses the main
     * Looper and runnableCode can update views directly.
     */
    private Handler handler = new Handler();
    /**
     * The current poll step. startPolling replaces it, so every removeCallbacks call must run
     * before the field is reassigned or the old Runnable stays queued.
     */
    private Runnable runnableCode;

    /**
     * Reference time for the timeout banner; startPolling sets it one polling interval before the
     * actual start.
     */
    private long tStart;

    /**
     * Invoice being polled. onCreate sets it to "" so onResume loads it from the intent; a value
     * restored from saved state is kept instead.
     */
    private String mReference;
    private LinearLayout layout_options;
    private RelativeLayout rl_timeout;
    private TextView tv_full_payment, txtTimeout, txtWaiting;
    private TextView tv_retry;
    private TextView tv_edit;
    private TextView tv_cancel;
    private Button btn_trans_history;

    private ImageView imgLogo;

    private ImageView iv_home;

    /**
     * ETag header from the most recent successful poll. It is sent with the cancel, retry and
     * manual calls and stays null until a poll succeeds.
     */
    private String meTag;

    /**
     * Both flags come from the intent or saved state; they pick the waiting text and which status
     * branches treat a status as final.
     */
    private boolean isWSVEligibilityCheck = false;
    private boolean isWSVClaim = false;

    private Toolbar toolbar;
    private ProgressBar progressWaiting;

    /**
     * Navigation drawer titles and icons loaded in onCreate and passed to the base activity's set
     * method.
     */
    private String[] navMenuTitles;

    private TypedArray navMenuIcons;

    /**
     * Example: with tStart backdated by 3000 ms, the banner appears once more than 57000 ms have
     * passed since startPolling, checked only when a poll runs.
     */
    private static final int POLLING_INTERVAL_MILLISEC = 3000;  // 3 seconds
    private static final int POLLING_TIMEOUT_MILLISEC = 60000; // 60 seconds
    /**
     * Counts polls whose reply was not successful or failed with an error; the poll step stops the
     * loop once it reaches POLLING_ERROR_RETRIES.
     */
    private Integer pollingRetries = 0;

    /**
     * Holds the poll subscriptions so startPolling and onStop can dispose an in-flight request
     * before it posts the Runnable again.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Set to true in each branch where polling reaches a final outcome or gives up.
     */
    private boolean paymentCompleted = false;

    /**
     * True when the intent's "processCancel" extra is set or a poll reports CancellationPending.
     * It selects the timeout text, makes Cancelled lead to payment details, and makes
     * PaymentRejected trigger an automatic cancellation.
     */
    private boolean processingCancellation = false;

    /**
     * Request code for the fine-location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 1;
    /**
     * Request code for the location-settings resolution dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;

    /**
     * Example: three failed polls in a row raise pollingRetries to 3, so the fourth run shows the
     * invalid reference message and posts no further poll.
     */
    private static final int POLLING_ERROR_RETRIES = 3;

    /**
     * Records which button started the location flow, because the permission prompt, settings
     * dialog and location tasks finish asynchronously and must then know which action to run.
     */
    private enum PermissionAction {ACTION_MANUAL, ACTION_RETRY, ACTION_CANCEL, ACTION_START, ACTION_EDIT}

    /**
     * Most recent non-null location from the update callback or getLastLocation; passed to
     * RaiseInvoice.GenerateLocation in each invoice action.
     */
    private Location lastLocation;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Built lazily on the first manageLocationWorkflow call and reused after that, along with the
     * settings builder, settings client and callback below.
     */
    private LocationRequest locationRequest = null;
    private LocationCallback locationCallback = null;
    private LocationSettingsRequest.Builder locationSettingsBuilder = null;
    private SettingsClient googleApiClient = null;

    /**
     * ACTION_START means the location flow only starts continuous updates and runs no invoice
     * action.
     */
    private PermissionAction lastPermissionAction = PermissionAction.ACTION_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires the views and API client and starts the location flow; polling itself begins in
        // onResume, after any saved state has been restored.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_waitforphiclaim);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        progressWaiting = (ProgressBar) findViewById(R.id.progressWaiting);
        setSupportActionBar(toolbar);

        // Title shows the please-wait text while the invoice is polled.
        setupToolbar(R.string.please_wait);

        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items); // load titles from strings.xml
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        iv_home = (ImageView) findViewById(R.id.iv_home);
        // The home icon is hidden, leaving onBackPressed and the result screens as the ways to
        // leave.
        iv_home.setVisibility(View.INVISIBLE);

        layout_options = (LinearLayout) findViewById(R.id.layout_options);
        tv_full_payment = (TextView) findViewById(R.id.tv_full_payment);
        tv_retry = (TextView) findViewById(R.id.tv_retry);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        rl_timeout = (RelativeLayout) findViewById(R.id.rl_timeout);
        btn_trans_history = (Button) findViewById(R.id.btn_trans_history);
        txtTimeout = (TextView) findViewById(R.id.txtTimeout);

        // Created here, before onResume calls startPolling, which clears it and adds each poll
        // subscription to it.
        compositeDisposable = new CompositeDisposable();

        txtWaiting = (TextView) findViewById(R.id.txtWaiting);

        imgLogo = (ImageView) findViewById(R.id.imgLogo);

        // Service instance from the WPP network manager, typed to the Rx payment platform API.
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // The first pass through the location flow uses ACTION_START so that, with permission
        // granted, continuous updates start early and lastLocation is usually set by the time a
        // button is pressed.
        lastPermissionAction = PermissionAction.ACTION_START;

        this.checkLocationPermission();

        // Each option button sets lastPermissionAction before checking permission, because the
        // asynchronous success listener in manageLocationWorkflow reads it to choose what to run.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_EDIT;
                checkLocationPermission();
            }
        });

        // Cancel runs startCancellationProcess, or startManualProcess(true) when a BulkBill
        // rejection has tagged this button.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_CANCEL;
                checkLocationPermission();
            }
        });

        // Retry asks the server to retry the invoice and, on success, starts polling again.
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_RETRY;
                checkLocationPermission();
            }
        });

        // Full payment runs startManualProcess(false), which on success restarts polling.
        tv_full_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_MANUAL;
                checkLocationPermission();
            }
        });


        // Leaves for the transaction list; the pending poll is removed first so it cannot run
        // between this click and finish.
        btn_trans_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                handler.removeCallbacks(runnableCode);

                Intent intent = new Intent(WaitForPhiClaimActivity.this, TransactionListActivity.class);
                startActivity(intent);
                finish();

            }
        });

        // An empty reference is the signal in onResume to read the extras from the intent.
        mReference = "";

    }


    /**
     * Runs after onRestoreInstanceState, so restored values are kept and the intent is read only
     * while mReference is still empty.
     */
    protected void onResume() {
        super.onResume();

        // Load the invoice details from the intent if not already set
        if (mReference.length() == 0) {
            Intent intent = this.getIntent();
            if (intent != null && intent.getExtras() != null) {
                // The extras' four keys match those saved in onSaveInstanceState, so the intent
                // and saved state feed the same fields.
                mReference = this.getIntent().getStringExtra("invoiceReference");
                isWSVEligibilityCheck = this.getIntent().getBooleanExtra("isWSVEligibilityCheck", false);
                isWSVClaim = this.getIntent().getBooleanExtra("isWSVClaim", false);
                processingCancellation = this.getIntent().getBooleanExtra("processCancel", false);
            }
        }
        // The eligibility text wins when both flags are set; neither flag leaves the layout's
        // default text and logo.
        if (isWSVEligibilityCheck) {
            // Update to WSV eligibility specific text
            this.txtWaiting.setText("Checking patient eligibility with WorkSafe Victoria");
            this.imgLogo.setVisibility(View.GONE);
        } else if (isWSVClaim) {
            // Update to WSV claim specific text
            this.txtWaiting.setText("Processing claim for WorkSafe Victoria");
            this.imgLogo.setVisibility(View.GONE);
        }

        // Every resume restarts polling from scratch, resetting the timeout clock, since onStop
        // removed the queued Runnable and disposed any in-flight request.
        startPolling();

    }

    /**
     * Keeps the invoice reference and the three flags so that a recreated activity resumes polling
     * for the same invoice in the same mode.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putString("invoiceReference", mReference);
        savedInstanceState.putBoolean("isWSVEligibilityCheck", isWSVEligibilityCheck);
        savedInstanceState.putBoolean("isWSVClaim", isWSVClaim);
        savedInstanceState.putBoolean("processCancel", processingCancellation);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Restores the values under the same keys used by the intent extras and by
        // onSaveInstanceState.
        mReference = savedInstanceState.getString("invoiceReference");
        isWSVEligibilityCheck = savedInstanceState.getBoolean("isWSVEligibilityCheck", false);
        isWSVClaim = savedInstanceState.getBoolean("isWSVClaim", false);
        processingCancellation = savedInstanceState.getBoolean("processCancel", false);
    }

    /**
     * Main method basically peforming a poll where a new poll is performed after
     * a set amount of time.
     */
    private void startPolling() {
        // The old Runnable is removed and earlier subscriptions disposed before runnableCode is
        // replaced, so a restart cannot leave two polling loops running.
        handler.removeCallbacks(runnableCode);
        compositeDisposable.clear();
        // One run does an error-limit check, a timeout check and a single retrieveInvoice call;
        // only the reply handlers post the Runnable again, so at most one request is in flight per
        // loop.
        runnableCode = new Runnable() {
            @Override
            public void run() {

                // After too many failed polls the loop ends here: no request is sent and the
                // Runnable is not posted again.
                if (pollingRetries >= POLLING_ERROR_RETRIES) {
                    Log.e(TAG, "Maximum error retires occured when waiting for Phi Claim response");
                    handler.removeCallbacks(runnableCode);

                    progressWaiting.setVisibility(View.INVISIBLE);

                    txtWaiting.setText(getString(R.string.invalid_invoice_ref_error_message));


                    paymentCompleted = true;
                    return;
                }

                // Past the timeout polling carries on; this only shows the timeout banner, or
                // hides it for eligibility checks, with a cancellation or payment message chosen
                // by processingCancellation.
                if ((System.currentTimeMillis() - tStart) > POLLING_TIMEOUT_MILLISEC) {

                    if (isWSVEligibilityCheck) {
                        rl_timeout.setVisibility(View.GONE);
                    } else {
                        rl_timeout.setVisibility(View.VISIBLE);

                        if (processingCancellation) {
                            txtTimeout.setText(R.string.cancellation_timeout_message);
                        } else {
                            txtTimeout.setText(R.string.mywhitecoat_payment_timeout_message);
                        }
                    }
                }

                // Get the organisation we are active in
                int selectedPracticeId = SharedPrefUtil.loadPracticeSelected(WaitForPhiClaimActivity.this);

                // The request runs on the IO scheduler and its reply is delivered on the main
                // thread, so the handler posts and view updates below run on the UI thread.
                Disposable subs = rendadexAPI.retrieveInvoice(mReference, selectedPracticeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<PatientInvoice>>() {

                            @Override
                            public void onNext(Response<PatientInvoice> response) {

                                // A response outside the 2xx range skips the status handling and
                                // counts as a failed poll in the else branch.
                                if (response.isSuccessful()) {
                                    PatientInvoice patientInvoice = response.body();
                                    String status = patientInvoice.getStatus();
                                    // The ETag is captured from every successful reply, even
                                    // non-final ones, so later cancel, retry and manual calls
                                    // carry the latest version.
                                    meTag = response.headers().get("ETag");

                                    Log.d(TAG, "Invoice status: " + status);

                                    // For WSV claims these states are final and their results are
                                    // copied into the global claim; for all other invoices they
                                    // mean keep polling and show the waiting message.
                                    if (status.equalsIgnoreCase("PaymentRequested") || status.equalsIgnoreCase("ApprovalRequired")) {

                                        if (isWSVClaim) {

                                            // A declined or failed card payment stores only the
                                            // payment status and ETag on the global claim, leaving
                                            // the claim items unchanged.
                                            if (response.body().getCreditCardPaymentStatus() != null && (response.body().getCreditCardPaymentStatus().equalsIgnoreCase(CreditCardPaymentStatus.PaymentDeclined.toString()) || response.body().getCreditCardPaymentStatus().equalsIgnoreCase(CreditCardPaymentStatus.PaymentProcessingFailed.toString()))) {
                                                // Store the payment error on the global claim
                                                (GlobalApp.getClaims()).setPaymentStatus(response.body().getCreditCardPaymentStatus());
                                                (GlobalApp.getClaims()).setMetag(meTag);
                                            } else {
                                                // Response back with claim status and external results for WSV claim

                                                for (int i = 0; i < GlobalApp.getClaims().getClaims().get(0).getClaimItems().size(); i++) {
                                                    // Items are matched by position, so the reply's
                                                    // first claim must hold at least as many items as
                                                    // the local first claim; each item takes the
                                                    // external result, the total paid as its quote
                                                    // amount, and the status.
                                                    GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setExternalResult(response.body().getClaims().get(0).getClaimItems().get(i).getExternalResult());
                                                    GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setQuoteAmount(response.body().getClaims().get(0).getClaimItems().get(i).getTotalPaid());
                                                    GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setStatus("PaymentRequested");
                                                }

                                                // The claim and the claims container both take the
                                                // same status so that either level reads
                                                // PaymentRequested.
                                                GlobalApp.getClaims().getClaims().get(0).setStatus("PaymentRequested");
                                                GlobalApp.getClaims().setStatus("PaymentRequested");

                                                // The first link's href is copied when present; no
                                                // links, or a null href, store an empty string
                                                // instead.
                                                if (response.body().getLinks() != null && response.body().getLinks().size() != 0) {
                                                    if (response.body().getLinks().get(0).getHref() != null) {
                                                        GlobalApp.getClaims().getClaims().get(0).setLinks(response.body().getLinks().get(0).getHref());
                                                    } else {
                                                        GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                                    }

                                                } else {
                                                    GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                                }

                                                // Claim-level results come from the reply's first
                                                // claim, while the invoice reference and ETag
                                                // identify the version they belong to.
                                                GlobalApp.getClaims().setClaimStatus(response.body().getClaims().get(0).getClaimStatus());
                                                GlobalApp.getClaims().setMetag(meTag);
                                                GlobalApp.getClaims().setInvoiceReference(response.body().getInvoiceReference());
                                                GlobalApp.getClaims().setExternalTextResult(response.body().getClaims().get(0).getExternalResultText());
                                                GlobalApp.getClaims().setExternalResult(response.body().getClaims().get(0).getExternalResult());
                                            }

                                            // The parent's onBackPressed skips this class's
                                            // confirmation dialog and returns straight to the
                                            // previous screen with the global claim updated.
                                            handler.removeCallbacks(runnableCode);
                                            WaitForPhiClaimActivity.super.onBackPressed();

                                        } else {
                                            // Keep waiting until it moves from this state
                                            handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                                            // Waiting text is set on every poll in this state,
                                            // replacing any mode-specific text set in onResume.
                                            txtWaiting.setText(getString(R.string.mywhitecoat_payment_wait_message));
                                        }
                                    } else if (status.equalsIgnoreCase("Created")) {
                                        // Keep waiting until it moves from this state
                                        handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                                    } else if (status.equalsIgnoreCase("CancelRefundPending ")) {
                                        // Only WSV claims act on this status, stopping the loop
                                        // and opening transaction details.
                                        if (isWSVClaim) {
                                            handler.removeCallbacks(runnableCode);

                                            progressWaiting.setVisibility(View.INVISIBLE);

                                            txtWaiting.setText(getString(R.string.payment_cancelled));


                                            // The status string is passed on so the transaction
                                            // details screen receives the state that ended
                                            // polling.
                                            goToTransactionDetails(status);
                                        }

                                    } else if (status.equalsIgnoreCase("PaymentPending")) {

                                        // For WSV claims PaymentPending is final: the items,
                                        // claim, links and results are copied just as in the
                                        // PaymentRequested branch, but with the PaymentPending
                                        // status.
                                        if (isWSVClaim) {

                                            for (int i = 0; i < GlobalApp.getClaims().getClaims().get(0).getClaimItems().size(); i++) {
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setExternalResult(response.body().getClaims().get(0).getClaimItems().get(i).getExternalResult());
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setQuoteAmount(response.body().getClaims().get(0).getClaimItems().get(i).getTotalPaid());
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setStatus("PaymentPending");
                                            }

                                            // Both levels of the global claim record
                                            // PaymentPending before returning to the previous
                                            // screen.
                                            GlobalApp.getClaims().getClaims().get(0).setStatus("PaymentPending");
                                            GlobalApp.getClaims().setStatus("PaymentPending");

                                            // Same link rule as above: first href, or an empty
                                            // string when there are no links or the href is null.
                                            if (response.body().getLinks() != null && response.body().getLinks().size() != 0) {
                                                if (response.body().getLinks().get(0).getHref() != null) {
                                                    GlobalApp.getClaims().getClaims().get(0).setLinks(response.body().getLinks().get(0).getHref());
                                                } else {
                                                    GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                                }

                                            } else {
                                                GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                            }

                                            GlobalApp.getClaims().setClaimStatus(response.body().getClaims().get(0).getClaimStatus());
                                            GlobalApp.getClaims().setMetag(meTag);
                                            GlobalApp.getClaims().setInvoiceReference(response.body().getInvoiceReference());
                                            GlobalApp.getClaims().setExternalTextResult(response.body().getClaims().get(0).getExternalResultText());
                                            GlobalApp.getClaims().setExternalResult(response.body().getClaims().get(0).getExternalResult());

                                            // Polling stops before the activity returns, so no
                                            // queued poll runs while it finishes.
                                            handler.removeCallbacks(runnableCode);
                                            WaitForPhiClaimActivity.super.onBackPressed();

                                        }

                                    } else if (status.equalsIgnoreCase("CancellationPending")) {
                                        // Keep waiting until it moves from this state
                                        handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                                        // The cancelling message replaces the waiting text while
                                        // the loop keeps polling for the outcome.
                                        txtWaiting.setText(getString(R.string.payment_cancelling));

                                        // Remembering the cancellation makes a later Cancelled go
                                        // to payment details and a later PaymentRejected trigger
                                        // cancellation automatically.
                                        processingCancellation = true;

                                    } else if (status.equalsIgnoreCase("Cancelled")) {
                                        // Finished (with cancellation)

                                        if (isWSVEligibilityCheck) {

                                            // For an eligibility check, Cancelled ends the check:
                                            // each item is flagged as checked and takes the
                                            // reply's quote amount, external result and Cancelled
                                            // status, matched by position.
                                            for (int i = 0; i < GlobalApp.getClaims().getClaims().get(0).getClaimItems().size(); i++) {
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setEligibilityCheck(true);
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setQuoteAmount(response.body().getClaims().get(0).getClaimItems().get(i).getQuoteAmount());
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setExternalResult(response.body().getClaims().get(0).getClaimItems().get(i).getExternalResult());
                                                GlobalApp.getClaims().getClaims().get(0).getClaimItems().get(i).setStatus("Cancelled");
                                            }


                                            // Claim-level status and external results are copied
                                            // from the reply's first claim, without the ETag or
                                            // invoice reference.
                                            GlobalApp.getClaims().setClaimStatus(response.body().getClaims().get(0).getClaimStatus());
                                            GlobalApp.getClaims().setExternalTextResult(response.body().getClaims().get(0).getExternalResultText());
                                            GlobalApp.getClaims().setExternalResult(response.body().getClaims().get(0).getExternalResult());

                                            if (response.body().getLinks() != null && response.body().getLinks().size() != 0) {
                                                if (response.body().getLinks().get(0).getHref() != null) {
                                                    GlobalApp.getClaims().getClaims().get(0).setLinks(response.body().getLinks().get(0).getHref());
                                                } else {
                                                    GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                                }

                                            } else {
                                                GlobalApp.getClaims().getClaims().get(0).setLinks("");
                                            }

                                            // The loop stops and the activity returns without
                                            // confirmation, leaving the eligibility results in the
                                            // global claim.
                                            handler.removeCallbacks(runnableCode);
                                            WaitForPhiClaimActivity.super.onBackPressed();

                                        } else {

                                            if (isWSVClaim) {
                                                // A cancelled WSV claim stops polling, shows the
                                                // cancelled text and opens transaction details.
                                                handler.removeCallbacks(runnableCode);

                                                progressWaiting.setVisibility(View.INVISIBLE);

                                                txtWaiting.setText(getString(R.string.payment_cancelled));


                                                goToTransactionDetails(status);
                                            } else {
                                                // Non-WSV cancellations split on
                                                // processingCancellation: a requested cancel goes to
                                                // payment details, otherwise the invoice is reported
                                                // as rejected.
                                                handler.removeCallbacks(runnableCode);

                                                progressWaiting.setVisibility(View.INVISIBLE);

                                                if (processingCancellation) {
                                                    txtWaiting.setText(getString(R.string.payment_cancelled));

                                                    paymentCompleted = true;

                                                    // Payment details opens in a new task with the stack
                                                    // above it cleared, and this activity finishes.
                                                    goToPaymentDetails();
                                                } else {
                                                    // Without a pending cancellation, Cancelled is shown
                                                    // to the user as a rejection of the payment.
                                                    txtWaiting.setText(getString(R.string.payment_rejected_by_medicare_error_message));


                                                    paymentCompleted = true;


                                                    // Dismissing the error dialog goes home with the
                                                    // activities above it cleared, and this activity
                                                    // finishes.
                                                    UiUtil.createErrorDialog(WaitForPhiClaimActivity.this, R.string.payment_error_message, null, getString(R.string.payment_rejected_by_medicare_error_message), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent intent = new Intent(WaitForPhiClaimActivity.this, HomeActivity.class);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                                            startActivity(intent);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    } else if (status.equalsIgnoreCase("PaymentRejected")) {
                                        // Finished (with errors)

                                        handler.removeCallbacks(runnableCode);

                                        // A rejection stops polling and hides the spinner before
                                        // deciding between automatic cancellation and showing the
                                        // option buttons.
                                        progressWaiting.setVisibility(View.INVISIBLE);

                                        txtWaiting.setText(getString(R.string.payment_rejected_error_message));


                                        paymentCompleted = true;

                                        // The BulkBill tag is set by the option-button Runnable
                                        // below on an earlier rejection; either it or a
                                        // cancellation already in progress sends the invoice
                                        // straight to cancellation without showing the options.
                                        if ((tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill)) || processingCancellation) {
                                            // Automatically cancel the payment if issue is bulk claim rejected or if the cancellation has already been requested and we ended up with rejected state
                                            startCancellationProcess();
                                            return;
                                        }


                                        // Shows the option buttons after a short delay; the
                                        // claim's subtype decides which buttons appear and how
                                        // cancel and edit will behave.
                                        Runnable runnable = new Runnable() {
                                            int counter = 0;

                                            @Override
                                            public void run() {

                                                // patientInvoice is the reply from this poll,
                                                // captured by the Runnable when it is posted.
                                                ArrayList<PatientInvoiceClaim> claimsList = patientInvoice.getClaims();
                                                if (claimsList != null && !claimsList.isEmpty()) {

                                                    // BulkBill claims hide retry, label the full payment
                                                    // button, and tag cancel and edit so they call
                                                    // startManualProcess(true) instead of cancelling.
                                                    if (claimsList != null && claimsList.get(0).getClaimSubtype().equals(ClaimSubType.BulkBill.toString())) {
                                                        tv_retry.setVisibility(View.GONE);
                                                        tv_full_payment.setVisibility(View.VISIBLE);
                                                        tv_full_payment.setText("Full Payment");
                                                        tv_cancel.setTag(ClaimSubType.BulkBill);
                                                        tv_edit.setTag(ClaimSubType.BulkBill);

                                                    } else {

                                                        // Other claim subtypes show both full payment and
                                                        // retry alongside cancel and edit.
                                                        tv_full_payment.setVisibility(View.VISIBLE);
                                                        tv_retry.setVisibility(View.VISIBLE);
                                                    }

                                                } else {
                                                    // A null or empty claims list leaves only the cancel
                                                    // and edit buttons in the options row.
                                                    tv_full_payment.setVisibility(View.GONE);
                                                    tv_retry.setVisibility(View.GONE);
                                                }

                                                layout_options.setVisibility(View.VISIBLE);
                                            }
                                        };

                                        // Posted on the options layout with a 1200 ms delay,
                                        // separate from the polling Handler, so removeCallbacks on
                                        // the poll does not cancel it.
                                        layout_options.postDelayed(runnable, 1200);

                                    } else if (status.equalsIgnoreCase("Settled")) {
                                        // The global claim is null-checked here before it is
                                        // marked Settled, because this branch also serves invoices
                                        // that are not WSV claims.
                                        if (GlobalApp.getClaims() != null)
                                            GlobalApp.getClaims().setStatus("Settled");
                                        // Finished (with success)
                                        handler.removeCallbacks(runnableCode);

                                        // Success stops polling and hides the spinner before
                                        // leaving for a details screen.
                                        progressWaiting.setVisibility(View.INVISIBLE);

                                        // The success text shows briefly before the next screen
                                        // opens.
                                        txtWaiting.setText(R.string.payment_success);

                                        // Marks the payment as finished before the details screen
                                        // replaces this activity.
                                        paymentCompleted = true;

                                        if (isWSVClaim) {
                                            // WSV claims go to transaction details with the
                                            // Settled status; other invoices go to payment
                                            // details.
                                            goToTransactionDetails(status);
                                        } else {

                                            goToPaymentDetails();
                                        }
                                    } else {
                                        // The state is unknown, so keep waiting
                                        handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                                    }

                                } else {
                                    // Example: three non-2xx replies raise pollingRetries to 3,
                                    // and the next run stops polling about one interval after the
                                    // third failure.
                                    Log.v(TAG, "Could not poll Invoice. Response code: " + response.code());

                                    // The failure is counted before the poll is posted again, so
                                    // the next run sees the updated count.
                                    pollingRetries++;

                                    handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                                // Network or parsing errors count toward the retry limit the same
                                // way as non-2xx replies.
                                e.printStackTrace();
                                Log.e(TAG, "Could not poll Invoice. Exception: " + e.getMessage());

                                pollingRetries++;

                                handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

                // Adding the subscription lets compositeDisposable.clear() dispose an in-flight
                // poll, so its reply cannot post the Runnable again after a restart or onStop.
                compositeDisposable.add(subs);
            }
        };

        // Hides any timeout banner left from an earlier loop before the new loop starts.
        rl_timeout.setVisibility(View.GONE);

        // start for the first time
        tStart = System.currentTimeMillis() - POLLING_INTERVAL_MILLISEC;
        // tStart was set one interval early above; example: started at T, the first poll runs near
        // T+3000 and already counts 6000 ms against the 60000 ms timeout.
        handler.removeCallbacks(runnableCode);
        handler.postDelayed(runnableCode, POLLING_INTERVAL_MILLISEC);
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation; "yes" goes home with the stack cleared, while "no" leaves
        // the polling loop running behind the dialog.
        UiUtil.createYesNoDialog(this, getString(R.string.areyousure_stop_waiting_header), getString(R.string.areyousure_stop_waiting), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goHome();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Nothing to do
            }

        });
    }

    @Override
    public void onPause() {
        // Polling keeps running while paused; it is stopped only in onStop.
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stops all background work while hidden; onResume starts a fresh polling loop when the
        // activity returns.
        super.onStop();

        compositeDisposable.clear();

        handler.removeCallbacks(runnableCode);

        // Location updates are removed only when the callback exists, which is after
        // manageLocationWorkflow has run at least once.
        if (this.locationCallback != null)
            this.mFusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only the location request code is handled; other codes fall through without action.
        switch (requestCode) {
            case MY_PERMISSION_ACCESS_FINE_LOCATION:
                // An empty grantResults, as when the prompt is interrupted, is treated the same as
                // a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // With permission granted, the flow continues with whatever action was
                    // recorded in lastPermissionAction before the prompt.
                    manageLocationWorkflow();
                } else {
                    // On denial the recorded action is not run; the user sees an error and can
                    // press the button again to re-prompt.
                    UiUtil.createErrorDialog(this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
                return;

        }
    }

    /**
     * Receives the outcome of the settings resolution dialog started from manageLocationWorkflow's
     * failure listener.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                // Settings accepted means the location workflow runs again for the same recorded
                // action.
                manageLocationWorkflow();
            } else {
                UiUtil.createErrorDialog(this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        }


    }


    /**
     * Lazily builds the request (500 ms interval, high accuracy), settings request, settings
     * client and callback, then checks device location settings; on success the recorded action
     * runs, and a fixable failure shows the system settings dialog, which re-enters here through
     * onActivityResult.
     */
    private void manageLocationWorkflow() {
        if (this.locationRequest == null) {
            this.locationRequest = new LocationRequest();
            locationRequest.setInterval(500);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        if (this.locationSettingsBuilder == null) {
            this.locationSettingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest);
        }
        if (googleApiClient == null) {
            googleApiClient = LocationServices.getSettingsClient(this);
        }
        if (this.locationCallback == null) {
            this.locationCallback = new LocationCallback() {

                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Only non-null locations replace lastLocation, so the latest known fix is
                    // kept between updates.
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        lastLocation = location;
                    }
                }
            };
        }

        // The settings check is asynchronous; both listeners are bound to this activity, so they
        // are dropped when it stops.
        Task<LocationSettingsResponse> task = googleApiClient.checkLocationSettings(this.locationSettingsBuilder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {

                try {
                    // ACTION_START only starts continuous updates and runs no invoice action; the
                    // updates fill lastLocation for later button presses.
                    if (lastPermissionAction == PermissionAction.ACTION_START)
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    else if (lastLocation == null) {
                        // With no cached fix, the last known location is requested once; a null
                        // result shows a location error and runs no action.
                        mFusedLocationClient.getLastLocation()
                                .addOnSuccessListener(WaitForPhiClaimActivity.this, new OnSuccessListener<Location>() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        // Got last known location. In some rare situations this can be null.
                                        if (location != null) {
                                            lastLocation = location;

                                            // Cancel and edit on a BulkBill rejection call the
                                            // manual endpoint with cancellation, otherwise they
                                            // cancel the invoice; retry and full payment map to
                                            // their own processes.
                                            if (lastPermissionAction == PermissionAction.ACTION_CANCEL) {
                                                if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill))
                                                    startManualProcess(true);
                                                else
                                                    startCancellationProcess();
                                            } else if (lastPermissionAction == PermissionAction.ACTION_RETRY) {
                                                startRetryProcess();
                                            } else if (lastPermissionAction == PermissionAction.ACTION_MANUAL) {
                                                startManualProcess(false);
                                            } else if (lastPermissionAction == PermissionAction.ACTION_EDIT) {

                                                if (tv_edit.getTag() != null && tv_edit.getTag().equals(ClaimSubType.BulkBill))
                                                    startManualProcess(true);
                                                else
                                                    startCancellationProcess();
                                            }
                                        } else {
                                            // Without any location no invoice action is sent; the
                                            // user sees an error and can try again.
                                            UiUtil.createErrorDialog(WaitForPhiClaimActivity.this, null, getString(R.string.location_error_message), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        // A cached location exists, so the recorded action runs at once, with the
                        // same mapping as above.
                        if (lastPermissionAction == PermissionAction.ACTION_CANCEL) {
                            if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill))
                                startManualProcess(true);
                            else
                                startCancellationProcess();
                        } else if (lastPermissionAction == PermissionAction.ACTION_RETRY) {
                            startRetryProcess();
                        } else if (lastPermissionAction == PermissionAction.ACTION_MANUAL) {
                            startManualProcess(false);
                        } else if (lastPermissionAction == PermissionAction.ACTION_EDIT) {

                            if (tv_edit.getTag() != null && tv_edit.getTag().equals(ClaimSubType.BulkBill))
                                startManualProcess(true);
                            else
                                startCancellationProcess();
                        }
                    }
                } catch (SecurityException e) {
                    // Thrown when a location call is made without the permission, such as when it
                    // is revoked after the check.
                    UiUtil.createErrorDialog(WaitForPhiClaimActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }

            }
        });

        task.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A resolvable failure opens the system dialog to change location settings; its
                // result returns through onActivityResult with REQUEST_CHECK_SETTINGS.
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e).startResolutionForResult(WaitForPhiClaimActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sendEx) {
                        UiUtil.createErrorDialog(WaitForPhiClaimActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                } else {
                    // Settings that cannot be resolved show the permission error and run no
                    // action.
                    UiUtil.createErrorDialog(WaitForPhiClaimActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });

    }

    private void startCancellationProcess() {

        // Cancels the invoice using the latest ETag and location. On success an edit either
        // returns to the previous screen or, when the intent's "skipEdit" extra is true, explains
        // and goes home; other actions open payment details.
        showProgress();

        // Get the organisation we are active in
        int selectedPracticeId = SharedPrefUtil.loadPracticeSelected(WaitForPhiClaimActivity.this);

        // The location may be whatever lastLocation holds when this is called from the automatic
        // cancellation after a rejection, including null.
        rendadexAPI.cancelInvoice(mReference, selectedPracticeId, meTag, RaiseInvoice.GenerateLocation(lastLocation)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response response) {

                        if (response.isSuccessful()) {

                            hideProgress();

                            // Also reached from the automatic cancellation on PaymentRejected,
                            // where lastPermissionAction still holds the last button pressed, or
                            // ACTION_START.
                            if (lastPermissionAction == PermissionAction.ACTION_EDIT) {

                                Intent intent = WaitForPhiClaimActivity.this.getIntent();
                                boolean skipEdit = intent != null ? intent.getBooleanExtra("skipEdit", false) : false;
                                if (skipEdit)
                                    UiUtil.createInfoDialog(WaitForPhiClaimActivity.this, getString(R.string.info), getString(R.string.error_no_edit), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            goHome();
                                        }
                                    });
                                else
                                    WaitForPhiClaimActivity.super.onBackPressed();
                            } else {

                                goToPaymentDetails();
                            }


                        } else {
                            // Non-2xx replies and errors share the same error dialog and message
                            // through handleNetworkingError.
                            handleNetworkingError(new Exception(getString(R.string.cancelinvoice_error_message)), getString(R.string.cancelinvoice_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, getString(R.string.cancelinvoice_error_message));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void startRetryProcess() {

        // Asks the server to retry the invoice with the latest ETag and location; success hides
        // the spinner and resumes polling for the new outcome.
        showProgress();

        // Get the organisation we are active in
        int selectedPracticeId = SharedPrefUtil.loadPracticeSelected(WaitForPhiClaimActivity.this);

        rendadexAPI.retryInvoice(mReference, selectedPracticeId, meTag, RaiseInvoice.GenerateLocation(lastLocation)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response response) {

                        if (response.isSuccessful()) {

                            hideProgress();

                            // Resets the options and waiting UI and starts a fresh polling loop.
                            restartPollingForPayment();

                        } else {
                            // Failure leaves the options visible so the user can choose again.
                            handleNetworkingError(new Exception(getString(R.string.retryinvoice_error_message)), getString(R.string.retryinvoice_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, getString(R.string.retryinvoice_error_message));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void startManualProcess(final boolean cancelAction) {

        // Calls the manual endpoint, sending cancelAction to the server. With cancellation it ends
        // like startCancellationProcess; without it, polling restarts to follow the full payment.
        showProgress();

        // Get the organisation we are active in
        int selectedPracticeId = SharedPrefUtil.loadPracticeSelected(WaitForPhiClaimActivity.this);

        rendadexAPI.manualInvoice(mReference, selectedPracticeId, cancelAction, meTag, RaiseInvoice.GenerateLocation(lastLocation)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response response) {

                        if (response.isSuccessful()) {

                            hideProgress();

                            // Only cancel and edit on a BulkBill rejection pass true here; full
                            // payment passes false.
                            if (cancelAction) {

                                // The edit path checks the intent's "skipEdit" extra to choose
                                // between an info dialog leading home and a plain return to the
                                // previous screen.
                                if (lastPermissionAction == PermissionAction.ACTION_EDIT) {
                                    Intent intent = WaitForPhiClaimActivity.this.getIntent();
                                    boolean skipEdit = intent != null ? intent.getBooleanExtra("skipEdit", false) : false;

                                    if (skipEdit)
                                        UiUtil.createInfoDialog(WaitForPhiClaimActivity.this, getString(R.string.info), getString(R.string.error_no_edit), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                goHome();
                                            }
                                        });
                                    else
                                        WaitForPhiClaimActivity.super.onBackPressed();

                                } else {
                                    goToPaymentDetails();
                                }


                            } else {
                                // Full payment leaves the invoice in progress, so polling resumes
                                // instead of leaving.
                                restartPollingForPayment();
                            }

                        } else {
                            handleNetworkingError(new Exception(getString(R.string.manualinvoice_error_message)), getString(R.string.manualinvoice_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, getString(R.string.manualinvoice_error_message));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void handleNetworkingError(Throwable e, String message) {
        // Hides the spinner, shows an error dialog with the given message, and logs the
        // throwable's message; the screen stays as it was so the user can act again.
        hideProgress();

        UiUtil.createErrorDialog(this, null, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }

    private void checkLocationPermission() {

        // Without the permission, the system prompt is shown and the workflow continues in
        // onRequestPermissionsResult; with it, the workflow runs directly.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSION_ACCESS_FINE_LOCATION);
        } else {
            manageLocationWorkflow();
        }
    }

    private void restartPollingForPayment() {

        // Hides the options and restores the waiting text and spinner that a rejection had
        // changed, then starts a new loop, which also resets the timeout clock and banner.
        layout_options.setVisibility(View.GONE);

        txtWaiting.setText(getString(R.string.mywhitecoat_payment_wait_message));

        progressWaiting.setVisibility(View.VISIBLE);

        startPolling();
    }

    private void goToPaymentDetails() {

        // Opens payment details for the same invoice in a new task with the stack above it
        // cleared, then finishes this activity.
        Intent intent = new Intent(this, PaymentDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("invoiceReference", mReference);
        startActivity(intent);
        finish();
    }

    private void goToTransactionDetails(String status) {
        // Like goToPaymentDetails, but opens transaction details and passes the status that ended
        // polling as the "status" extra.
        Intent intent = new Intent(this, TransactionDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("invoiceReference", mReference);
        intent.putExtra("status", status);
        startActivity(intent);
        finish();
    }

    private void goHome() {
        // setFlags replaces any existing flags with new-task and clear-top, so home comes back as
        // the top of the stack and this activity finishes.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
