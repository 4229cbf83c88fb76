/*
 * Loads one invoice by its reference and lays out its totals and the action options that fit its
 * claim type and status. It then runs whichever action the user picks (cancel, retry, full or
 * manual payment, refund, cash payment or card payment) against the payment API. Every action
 * passes through the same location gate: a button records its choice in lastPermissionAction, and
 * checkLocationPermission leads to a runtime permission request or to manageLocationWorkflow. That
 * workflow checks device location settings, makes sure a location fix exists, and then dispatches
 * on the recorded choice. loadInvoice fills the state that later requests read (reference, ETag,
 * outstanding and paid amounts, claim type, patient profile id), so actions assume a successful
 * load. Successful actions open the wait screen or reload the invoice, and failures end in an
 * error dialog.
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
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.CreditCardDetailsActivity;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.ItemFilter;
import au.com.rendadex.pro.PpCardWidget;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.PatientInvoiceAdapter;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RaiseInvoice;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.CreditCardPaymentStatus;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceStockItem;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;
import au.com.rendadex.pro.api.model.WPP.request.Invite;
import au.com.rendadex.pro.api.model.WSVPaymentDetails;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.PaymentMode;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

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

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Activity that holds the loaded invoice state and drives the location-gated action flow; the
 * layout inflated in onCreate must contain every view looked up there.
 */
public class TransactionDetailActivity extends BaseActivity {
    /**
     * Request code passed to startResolutionForResult when device location settings need changing;
     * onActivityResult matches on it to resume the workflow.
     */
    private static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * Request code for the fine-location runtime permission request; onRequestPermissionsResult
     * handles only this code.
     */
    private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 1;
    CustomFontTextView txt_total_paid_value;
    CustomFontTextView txt_total_phi_covered_value;
    CustomFontTextView txt_total_claim_value;
    CustomFontTextView txt_total_claim_header;
    TextView tv_show_options;
    TextView tv_status;
    TextView tv_date_and_time;
    TextView tv_receipt_number;
    TextView tv_retry;
    TextView tv_full_payment;
    TextView tv_cancel;
    TextView tv_edit;
    RelativeLayout panel_main;
    LinearLayout mAlliedBottomLayout;
    RecyclerView mInvoiceRv;
    LinearLayout mTransactionOptionsLayout;
    LinearLayout mOptionsMenuLayout;
    LinearLayout layout_total_info_phi;
    LinearLayout layout_total_info_wsv;
    private CustomFontTextView tv_gap_payment_cost_value;
    private CustomFontTextView tv_cost_value;
    private CustomFontTextView tv_gap_payment_value;
    private CustomFontTextView tv_covered_by_cost_value;
    RelativeLayout rl_total_gap_payment;
    RelativeLayout rl_covered_by;
    RelativeLayout rl_gap_payment;
    private CustomFontTextView tv_invoice_total_value;
    RelativeLayout rl_refund;
    RelativeLayout rl_cost;
    CustomFontTextView tv_invoice_amount_title;
    CustomFontTextView tv_total_gap_pay_mode;
    RelativeLayout rl_logo;
    RelativeLayout rl_invoice_options;
    RelativeLayout rl_cancel_invoice;
    RelativeLayout rl_cc_pay;
    RelativeLayout rl_cash_pay;
    RelativeLayout rl_cancel_claim_cc_pay;
    RelativeLayout rl_cancel_claim_cash_pay;
    RelativeLayout rl_wait_pending;
    RelativeLayout rl_digital_receipt;
    RelativeLayout rl_invoice_total;
    PpCardWidget pp_widget;
    LinearLayout layout_options_wsv;
    CustomFontTextView tv_total_covered_by_title;
    /**
     * Drawer titles and icons read from resources in onCreate and handed to set(...) together, so
     * the two arrays are expected to line up entry for entry.
     */
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    PatientInvoiceAdapter mAdapter;
    public final String TAG = TransactionDetailActivity.class.getSimpleName();
    /**
     * Payment type of the first payment whose status is PaymentReceived in the last load; stays
     * null when no such payment exists, and the Settled WSV layout then shows the cash label.
     */
    String gapPaymentMode = null;
    private Location lastLocation;
    /**
     * mReference starts as the intent extra and is replaced with the server's reference on each
     * successful load. invoiceStatus comes only from the intent and is never refreshed, so it
     * keeps the status the screen was opened with.
     */
    String mReference = null, invoiceStatus = null;
    /**
     * Most recent invoice body from loadInvoice; the totals, payments and Medicare number used by
     * the layout are read from it.
     */
    PatientInvoice paidInvoice = null;
    RendadexPaymentPlatformApiRx rendadexAPI;
    /**
     * ETag header from the last successful loadInvoice, sent with cancel, retry, manual, refund
     * and cash requests; only loadInvoice stores it, so it reflects the last time the invoice was
     * loaded.
     */
    String meTag;
    private Toolbar toolbar;
    /**
     * All amounts start at zero so they can be read before any load. totalOutstanding and totalPhi
     * are overwritten on every load. gapPaymentPaid changes only when a received payment is found.
     * medicareRebate is set only for a settled non-WSV invoice with a Medicare number.
     */
    BigDecimal medicareRebate = BigDecimal.ZERO, totalOutstanding = BigDecimal.ZERO, totalClaim = BigDecimal.ZERO, totalPhi = BigDecimal.ZERO, gapPaymentPaid = BigDecimal.ZERO;
    /**
     * Location objects are created lazily in manageLocationWorkflow on its first run and reused by
     * later runs; the callback is also what onStop unregisters.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest = null;
    private LocationCallback locationCallback = null;
    private LocationSettingsRequest.Builder
            locationSettingsBuilder = null;
    private SettingsClient googleApiClient = null;
    /**
     * Which action manageLocationWorkflow runs once a location is available. Each button sets it
     * before calling checkLocationPermission, because the permission, settings and last-location
     * callbacks arrive later and read it then. ACTION_START only starts continuous updates.
     */
    PermissionAction lastPermissionAction = PermissionAction.ACTION_START;
    /**
     * Patient profile id from the last loaded invoice; the digital receipt option fetches this
     * patient to get the SMS number.
     */
    private int localPatientProfileId;
    /**
     * Set to true when the first claim of a loaded invoice has the WSV subtype and only ever set
     * to true, so once true it stays true for this activity instance; toggleMenu and
     * goToWaitForPayment also read it.
     */
    private boolean isWSVClaim = false;
    /**
     * Holds the subscriptions of loadInvoice and sendSMSInvite, the only calls that add to it;
     * clearing it in onDestroy stops their callbacks from reaching a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Binds every view, wires each option to its action, starts the invoice load, and ends by
     * starting location updates. The invoice response is delivered on the main thread, so it is
     * handled only after onCreate returns and every view and listener is already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaction_detail);
        this.toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // Replaces the toolbar title with the payment-details heading; loadInvoice later switches
        // it to the invoice heading for WSV claims.
        setupToolbar(R.string.payment_details);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        set(navMenuTitles, navMenuIcons);
        panel_main = findViewById(R.id.panel_main);
        mAlliedBottomLayout = findViewById(R.id.layout_footer);
        mTransactionOptionsLayout = findViewById(R.id.layout_transaction_options);
        mOptionsMenuLayout = findViewById(R.id.layout_options_menu);
        mInvoiceRv = findViewById(R.id.rv_payments);
        layout_total_info_phi = findViewById(R.id.layout_total_info_phi);
        layout_total_info_wsv = findViewById(R.id.layout_total_info_wsv);
        tv_gap_payment_cost_value = findViewById(R.id.tv_gap_payment_cost_value);
        tv_covered_by_cost_value = findViewById(R.id.tv_covered_by_cost_value);
        tv_cost_value = findViewById(R.id.tv_cost_value);
        rl_covered_by = findViewById(R.id.rl_covered_by);
        rl_total_gap_payment = findViewById(R.id.rl_total_gap_payment);
        rl_gap_payment = findViewById(R.id.rl_gap_payment);
        rl_refund = findViewById(R.id.rl_refund);
        rl_cost = findViewById(R.id.rl_cost);
        tv_invoice_amount_title = findViewById(R.id.tv_invoice_amount_title);
        tv_total_gap_pay_mode = findViewById(R.id.tv_total_gap_pay_mode);
        tv_invoice_total_value = findViewById(R.id.tv_invoice_total_value);
        tv_gap_payment_value = findViewById(R.id.tv_gap_payment_value);
        tv_full_payment = findViewById(R.id.tv_full_payment);
        tv_retry = findViewById(R.id.tv_retry);
        tv_edit = findViewById(R.id.tv_edit);
        tv_cancel = findViewById(R.id.tv_cancel);
        rl_logo = findViewById(R.id.rl_logo);
        pp_widget = findViewById(R.id.pp_widget);
        layout_options_wsv = findViewById(R.id.layout_options_wsv);
        rl_invoice_options = findViewById(R.id.rl_invoice_options);
        rl_cancel_invoice = findViewById(R.id.rl_cancel_invoice);
        rl_cc_pay = findViewById(R.id.rl_cc_pay);
        rl_cash_pay = findViewById(R.id.rl_cash_pay);
        rl_cancel_claim_cc_pay = findViewById(R.id.rl_cancel_claim_cc_pay);
        rl_cancel_claim_cash_pay = findViewById(R.id.rl_cancel_claim_cash_pay);
        rl_wait_pending = findViewById(R.id.rl_wait_pending);
        rl_digital_receipt = findViewById(R.id.rl_digital_receipt);
        rl_invoice_total = findViewById(R.id.rl_invoice_total);
        tv_date_and_time = findViewById(R.id.tv_date_and_time);
        tv_receipt_number = findViewById(R.id.tv_receipt_number);
        tv_status = findViewById(R.id.tv_status);
        tv_show_options = findViewById(R.id.tv_show_options);
        txt_total_claim_value = findViewById(R.id.txt_total_claim_value);
        txt_total_phi_covered_value = findViewById(R.id.txt_total_phi_covered_value);
        txt_total_paid_value = findViewById(R.id.txt_total_paid_value);
        txt_total_claim_header = findViewById(R.id.txt_total_claim_header);
        tv_total_covered_by_title = findViewById(R.id.tv_total_covered_by_title);
        // Vertical list for the invoice lines; the adapter stays empty until loadInvoice supplies
        // the items.
        mInvoiceRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PatientInvoiceAdapter(this);
        mInvoiceRv.setAdapter(mAdapter);
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        // Called only with PrivateHealth here, which makes the footer layout visible.
        setMode(ClaimType.PrivateHealth);
        // The main panel stays hidden until a load succeeds, so a failed or missing reference
        // never shows empty totals.
        panel_main.setVisibility(View.GONE);

        // The status extra is read only when the reference key is present; otherwise both fields
        // stay null and the error dialog below is shown.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("invoiceReference")) {
                mReference = bundle.getString("invoiceReference");
                invoiceStatus = bundle.getString("status");
            }
        }
        // Without a reference nothing can be loaded; dismissing the dialog calls onBackPressed,
        // which returns to the transaction list unless the options menu is open.
        if (mReference == null) {
            UiUtil.createErrorDialog(this, null, getString(R.string.invoice_null_reference), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onBackPressed();
                }
            });
        } else {
            loadInvoice();
        }
        // Must exist before manageLocationWorkflow runs, which first happens through the
        // checkLocationPermission call at the end of onCreate.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        tv_show_options.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
            }
        });
        // One button serves two roles, chosen by its label as set in loadInvoice. For a settled
        // invoice the label reads as a refund and a confirmation comes first. For a rejected
        // invoice it is a plain cancel that goes straight to the location gate.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_cancel.getText().toString().equalsIgnoreCase(getString(R.string.payment_details_refund))) {
                    // A BulkBill invoice with a nonzero Medicare rebate only gets an information
                    // dialog and no action runs. intValue drops the fraction, so a rebate of 0.50
                    // gives 0 and the refund confirmation is shown instead.
                    if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill) && medicareRebate.intValue() != 0) {
                        UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.payment_refund_medicare, null, getString(R.string.cancel_acknowledge_decline_medicare), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    } else {
                        String message;
                        // BulkBill invoices whose rebate truncates to zero still get the Medicare
                        // wording in the confirmation.
                        if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill)) {
                            message = getString(R.string.cancel_acknowledge_medicare);
                        } else {
                            message = getString(R.string.cancel_acknowledge);
                        }

                        UiUtil.createYesNoDialog(TransactionDetailActivity.this, getString(R.string.payment_refund_cancellation), "", message, getString(R.string.no_policy_yes_button), getString(R.string.no_policy_no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the yes button queues the cancellation; the no button does
                                // nothing.
                                lastPermissionAction = PermissionAction.ACTION_CANCEL;
                                checkLocationPermission();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                } else {
                    // A rejected invoice's cancel goes straight to the location gate without
                    // confirmation.
                    lastPermissionAction = PermissionAction.ACTION_CANCEL;
                    checkLocationPermission();
                }
            }
        });
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_RETRY;
                checkLocationPermission();
            }
        });
        tv_full_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastPermissionAction = PermissionAction.ACTION_MANUAL;
                checkLocationPermission();
            }
        });

        // Tapping the options header of the WSV menu closes it without animation, unlike
        // toggleMenu.
        rl_invoice_options.setOnClickListener(v -> {
            layout_options_wsv.setVisibility(View.GONE);
        });

        // The WSV menu options follow the same pattern: record the action, then pass through the
        // location gate.
        rl_cancel_invoice.setOnClickListener(v -> {
            lastPermissionAction = PermissionAction.ACTION_CANCEL;
            checkLocationPermission();
        });

        rl_cc_pay.setOnClickListener(v -> {
            lastPermissionAction = PermissionAction.ACTION_CC_PAY;
            checkLocationPermission();
        });

        // Cash payment asks for confirmation first; the action is queued only on yes.
        rl_cash_pay.setOnClickListener(v -> {
            UiUtil.createYesNoDialog(TransactionDetailActivity.this, getString(R.string.areyousure_stop_waiting_header), getString(R.string.areyousure_cash_pay_claim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    lastPermissionAction = PermissionAction.ACTION_CASH_PAY;
                    checkLocationPermission();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });

        rl_cancel_claim_cc_pay.setOnClickListener(v -> {
            lastPermissionAction = PermissionAction.ACTION_CANCEL_CLAIM_CC_PAY;
            checkLocationPermission();
        });

        // Cancelling the claim and paying cash is confirmed first; after the manual call it chains
        // to a fresh invoice fetch and then the cash payment.
        rl_cancel_claim_cash_pay.setOnClickListener(v -> {
            UiUtil.createYesNoDialog(TransactionDetailActivity.this, getString(R.string.areyousure_stop_waiting_header), getString(R.string.areyousure_cancel_claim_cash_pay_claim), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    lastPermissionAction = PermissionAction.ACTION_CANCEL_CLAIM_CASH_PAY;
                    checkLocationPermission();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        });

        // Leaves without changing the invoice; the list activity is brought forward with the stack
        // above it cleared, and this screen finishes.
        rl_wait_pending.setOnClickListener(v -> {
            Intent intentt = new Intent(this, TransactionListActivity.class);
            intentt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentt);
            finish();
        });

        // Starts the receipt chain: fetch patient details, build an SMS invite from the contact
        // number, then send it.
        rl_digital_receipt.setOnClickListener(v -> {
            getPatientDetails(localPatientProfileId);
        });

        rl_refund.setOnClickListener(v -> {
            lastPermissionAction = PermissionAction.ACTION_REFUND;
            checkLocationPermission();
        });

        // With ACTION_START the workflow only begins periodic location updates, so lastLocation is
        // usually filled before the user picks an action.
        lastPermissionAction = PermissionAction.ACTION_START;
        checkLocationPermission();
    }

    /**
     * Fetches the patient with the given profile id and, when the contact number converts to a
     * valid Australian mobile, sends an SMS invite for this invoice. Progress is hidden as soon as
     * the response arrives, so no progress shows while the invite is sent. A missing or invalid
     * number ends in an error dialog.
     */
    private void getPatientDetails(int id) {
        showProgress();
        rendadexAPI.getWSVPatientDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WSVPatient>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<WSVPatient> wsvPatientResponse) {
                        hideProgress();
                        if (wsvPatientResponse.isSuccessful()) {
                            Log.d("response", wsvPatientResponse.body().toString());

                            if (wsvPatientResponse.body().getContactNumber() != null) {
                                // Patients are kept with their 04 mobile; the receipt goes to its +61 form.
                                String mobile = wsvPatientResponse.body().getContactNumber().replaceFirst("^0", "+61");
                                // Validation runs on the converted number. Only a single leading
                                // zero is replaced, so a number already stored as +61 passes
                                // through unchanged.
                                if (ValidationUtil.isValidAustralianMobileNumber(mobile)) {
                                    Invite invite = new Invite();
                                    invite.setMobile(mobile);
                                    invite.setFirstName(wsvPatientResponse.body().getFirstName());
                                    invite.setInvoiceReference(mReference);
                                    sendSMSInvite(invite);
                                } else {
                                    handleResponseError("Invalid contact number.");
                                }
                            } else {
                                handleResponseError("No contact number found.");
                            }

                        } else {
                            // The error body is read once and mapped to a message by
                            // ErrorCodes.findError; failing to read it falls back to the generic
                            // message.
                            try {
                                handleResponseError(ErrorCodes.findError(wsvPatientResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message becomes the dialog text here, unlike the
                        // other calls, which show a fixed string.
                        handleResponseError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the invite for the practice stored in shared preferences and shows a confirmation
     * dialog on success. It neither shows nor hides progress itself. Non-success responses are
     * mapped through ErrorCodes, and transport failures show the invite error text.
     */
    void sendSMSInvite(Invite invite) {
        int practiceId = SharedPrefUtil.loadPracticeSelected(this);
            /*API call to send SMS*/
        rendadexAPI.sendInvite(practiceId, invite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can drop the callback if the activity goes away
                        // mid-request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        if (response.isSuccessful()) {
                            UiUtil.createInfoDialog(TransactionDetailActivity.this,
                                    getString(R.string.receipt_sent),
                                    getString(R.string.receipt_sent_success),
                                    (dialogInterface, i) -> {
                                    });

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
                        handleNetworkingError(e, getString(R.string.invite_error_message));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Records a cash payment for the given amount, attaching the current location and the given
     * ETag. On success it reloads the invoice so the screen shows the new status. It takes its
     * reference and tag as arguments because the cancel-claim-cash path passes a freshly fetched
     * pair, while the direct cash path passes mReference and meTag.
     */
    private void processCashPayment(String invoiceReference, String tag, BigDecimal totalOutstanding) {
        int selectedPractice = SharedPrefUtil.loadPracticeSelected(this);
        WSVPaymentDetails paymentDetails = new WSVPaymentDetails();
        // lastLocation is non-null here: the dispatch in manageLocationWorkflow runs only once a
        // fix has been stored.
        paymentDetails.setLocation(RaiseInvoice.GenerateLocation(lastLocation));
        paymentDetails.setPaymentType("Cash");
        paymentDetails.setAmount(totalOutstanding);

        rendadexAPI.processCashPayment(invoiceReference, selectedPractice, tag, paymentDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        hideProgress();
                        if (voidResponse.isSuccessful()) {
                            // A successful payment goes through the normal load path, which
                            // refreshes meTag, totals and options; it also repeats the refund
                            // prompt when the screen was opened with that status.
                            loadInvoice();
                        } else {
                            try {
                                handleResponseError(ErrorCodes.findError(voidResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, "An error occurred. Please try again later.");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides progress and shows the message in an error dialog. Unlike handleNetworkingError it
     * leaves the options menu as it is and logs nothing.
     */
    private void handleResponseError(String Message) {
        hideProgress();
        UiUtil.createErrorDialog(this, null, Message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * Disposes the tracked subscriptions before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Stops the periodic updates started by ACTION_START while the screen is not visible.
     * lastLocation keeps the last fix, so later actions can still run without a new fix.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (locationCallback != null)
            mFusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * The back key first closes the non-WSV options menu; the WSV menu is not checked here.
     * Otherwise it opens the transaction list with the stack above it cleared and finishes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (this.mOptionsMenuLayout.getVisibility() == View.VISIBLE) {
            this.mOptionsMenuLayout.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(TransactionDetailActivity.this, TransactionListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Only one permission is requested, so only the first result is read. An empty result array,
     * as from an interrupted request, counts as a denial. A grant resumes the pending
     * lastPermissionAction through manageLocationWorkflow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSION_ACCESS_FINE_LOCATION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    manageLocationWorkflow();
                } else {
                    UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
            break;
        }
    }

    /**
     * Result of the system dialog shown when location settings needed changing; on RESULT_OK the
     * workflow runs again with the same pending action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                manageLocationWorkflow();
            } else {
                UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
            }
        }
    }

    /**
     * Runs the pending lastPermissionAction once location is usable. It lazily builds the request,
     * settings builder, settings client and callback, then checks device settings asynchronously.
     * On success it either starts continuous updates (ACTION_START) or makes sure lastLocation is
     * set and dispatches the action. A settings failure opens the system resolution dialog when
     * the API offers one, and otherwise shows an error.
     */
    private void manageLocationWorkflow() {
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            // Updates are asked for every 500 ms at high accuracy; the settings check below tests
            // the device against this same request.
            locationRequest.setInterval(500); // in milliseconds
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        if (locationSettingsBuilder == null) {
            locationSettingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        }
        if (googleApiClient == null) {
            googleApiClient = LocationServices.getSettingsClient(this);
        }
        // The callback keeps only non-null fixes, so an empty result never clears an earlier
        // location.
        if (locationCallback == null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        lastLocation = location;
                    }
                }
            };
        }
        // The check is asynchronous; both listeners are bound to this activity, so they are
        // dropped if it stops before the task finishes.
        Task<LocationSettingsResponse> task = googleApiClient.checkLocationSettings(locationSettingsBuilder.build());

        task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                try {
                    // A null Looper delivers callbacks on the calling thread's looper, here the
                    // main thread, so lastLocation is written on the same thread that reads it.
                    if (lastPermissionAction == PermissionAction.ACTION_START) {
                        mFusedLocationClient.requestLocationUpdates(locationRequest,
                                locationCallback,
                                null /* Looper */);
                    } else {
                        // With no stored fix the last known location is asked for once. If the
                        // device has none, the action is dropped after an error dialog and the
                        // user must tap again.
                        if (lastLocation == null) {
                            mFusedLocationClient.getLastLocation().addOnSuccessListener(TransactionDetailActivity.this, new OnSuccessListener<Location>() {
                                @Override
                                public void onSuccess(Location location) {
                                    if (location != null) {
                                        lastLocation = location;
                                        // This dispatch mirrors the one below for the stored-fix
                                        // case; a new action must be added to both chains or it
                                        // runs in only one of them.
                                        if (lastPermissionAction == PermissionAction.ACTION_CANCEL) {
                                            // The BulkBill-with-rebate cancel goes through the
                                            // manual call with its claim-cancel flag set, rather
                                            // than through cancelInvoice.
                                            if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill) && medicareRebate.intValue() != 0) {
                                                startManualProcess(true);
                                            } else {
                                                startCancellationProcess();
                                            }

                                        } else if (lastPermissionAction == PermissionAction.ACTION_RETRY) {
                                            startRetryProcess();
                                        } else if (lastPermissionAction == PermissionAction.ACTION_MANUAL) {
                                            startManualProcess(false);
                                        } else if (lastPermissionAction == PermissionAction.ACTION_REFUND) {
                                            startRefundProcess();
                                        } else if (lastPermissionAction == PermissionAction.ACTION_CASH_PAY) {
                                            processCashPayment(mReference, meTag, totalOutstanding);
                                        } else if (lastPermissionAction == PermissionAction.ACTION_CANCEL_CLAIM_CASH_PAY) {
                                            // Cancel-claim-cash first runs the manual call without
                                            // the flag; startManualProcess then chains to
                                            // getLatestInvoiceReference and the cash payment.
                                            startManualProcess(false);
                                        } else if (lastPermissionAction == PermissionAction.ACTION_CANCEL_CLAIM_CC_PAY) {
                                            callCreditCardDetailsPaymentActivity(true);
                                        } else if (lastPermissionAction == PermissionAction.ACTION_CC_PAY) {
                                            callCreditCardDetailsPaymentActivity(false);
                                        }
                                    } else {
                                        UiUtil.createErrorDialog(TransactionDetailActivity.this, null, getString(R.string.location_error_message), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                    }
                                }
                            });
                        } else if (lastPermissionAction == PermissionAction.ACTION_CANCEL) {
                            // Same dispatch as above, used when a fix was already stored by the
                            // periodic callback or by an earlier action.
                            if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill) && medicareRebate.intValue() != 0) {
                                startManualProcess(true);
                            } else {
                                startCancellationProcess();
                            }

                        } else if (lastPermissionAction == PermissionAction.ACTION_RETRY) {
                            startRetryProcess();
                        } else if (lastPermissionAction == PermissionAction.ACTION_MANUAL) {
                            startManualProcess(false);
                        } else if (lastPermissionAction == PermissionAction.ACTION_REFUND) {
                            startRefundProcess();
                        } else if (lastPermissionAction == PermissionAction.ACTION_CASH_PAY) {
                            processCashPayment(mReference, meTag, totalOutstanding);
                        } else if (lastPermissionAction == PermissionAction.ACTION_CANCEL_CLAIM_CASH_PAY) {
                            startManualProcess(false);
                        } else if (lastPermissionAction == PermissionAction.ACTION_CANCEL_CLAIM_CC_PAY) {
                            callCreditCardDetailsPaymentActivity(true);
                        } else if (lastPermissionAction == PermissionAction.ACTION_CC_PAY) {
                            callCreditCardDetailsPaymentActivity(false);
                        }
                    }
                } catch (SecurityException e) {
                    UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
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
                // A resolvable failure opens the system settings dialog; its result returns
                // through onActivityResult with REQUEST_CHECK_SETTINGS.
                if (e instanceof ResolvableApiException) {
                    try {
                        ((ResolvableApiException) e)
                                .startResolutionForResult(TransactionDetailActivity.this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException handlerError) {
                        UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                } else {
                    UiUtil.createErrorDialog(TransactionDetailActivity.this, R.string.permission_error, null, getString(R.string.permission_location_error_message), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the card payment screen for this invoice, with the flag saying whether the claim is
     * being cancelled. The amount texts are the formatted strings shown on screen, not numbers.
     * This activity is not finished, so it stays beneath the card screen.
     */
    private void callCreditCardDetailsPaymentActivity(boolean cancelClaimCC) {
        // The card screen pays the invoice held in memory: make it the one shown here.
        GlobalApp.getClaims().setInvoiceReference(mReference);
        // Any payment status left in the shared claims object is cleared alongside the reference
        // and ETag.
        GlobalApp.getClaims().setMetag(meTag);
        GlobalApp.getClaims().setPaymentStatus(null);
        Intent intent = new Intent(TransactionDetailActivity.this, CreditCardDetailsActivity.class);
        // Location is Parcelable and the BigDecimal is Serializable, so both travel as intent
        // extras.
        intent.putExtra("lastLocation", lastLocation);
        intent.putExtra("gapPayment", totalOutstanding);
        intent.putExtra("coveredByWSVCC", tv_covered_by_cost_value.getText().toString());
        intent.putExtra("gapPaymentCC", tv_gap_payment_cost_value.getText().toString());
        intent.putExtra("invoiceTotal", tv_cost_value.getText().toString());
        intent.putExtra("cancelClaimCCPayment", cancelClaimCC);
        startActivity(intent);
    }

    /**
     * Runtime check for fine location. Without it a permission request is made and the flow
     * resumes in onRequestPermissionsResult; with it the location workflow runs at once.
     */
    final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSION_ACCESS_FINE_LOCATION);
        } else {
            manageLocationWorkflow();
        }
    }


    /**
     * Fetches the invoice for mReference and the stored practice, then rebuilds the whole screen
     * from the response. It stores the shared state that later actions use, works out the claim
     * type and an effective status, fills the totals for the Medicare, PHI and WSV layouts, and
     * chooses which options are visible. A failed response or transport error shows the load error
     * dialog.
     */
    private void loadInvoice() {

        showProgress();
        int selectedPractice = SharedPrefUtil.loadPracticeSelected(this);
        Disposable loadInvoiceDisposable = rendadexAPI.retrieveInvoice(mReference, selectedPractice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PatientInvoice>>() {
                    @Override
                    public void onNext(Response<PatientInvoice> invoiceResponse) {
                        hideProgress();
                        if (invoiceResponse.isSuccessful()) {
                            paidInvoice = invoiceResponse.body();
                            String scenarioStatus = paidInvoice.getStatus();
                            // The server's reference replaces the one from the intent, so later
                            // requests and the wait screen use it.
                            mReference = invoiceResponse.body().getInvoiceReference();
                            String status = "";
                            // Only the first claim is checked, and its subtype is compared
                            // case-insensitively with the WSV name. Invoices without claims or
                            // with another first subtype take the non-WSV layout.
                            if (invoiceResponse.body().getClaims() != null && invoiceResponse.body().getClaims().size() > 0 && invoiceResponse.body().getClaims().get(0) != null && invoiceResponse.body().getClaims().get(0).getClaimSubtype() != null && invoiceResponse.body().getClaims().get(0).getClaimSubtype().equalsIgnoreCase(ClaimSubType.WSV.toString())) {
                                isWSVClaim = true;
                                // The effective status used by the WSV switch. A PaymentRequested
                                // invoice whose first claim is PHIClaimDeclined or PHIClaimFailed
                                // is treated as PaymentRejected. Any status not listed leaves it
                                // empty, so no case matches and option visibility is left as it
                                // was.
                                if (scenarioStatus.equalsIgnoreCase("PaymentRequested")) {
                                    if (paidInvoice.getClaims().get(0).getClaimStatus().equalsIgnoreCase("PHIClaimDeclined") || paidInvoice.getClaims().get(0).getClaimStatus().equalsIgnoreCase("PHIClaimFailed")) {
                                        status = "PaymentRejected";
                                    } else {
                                        status = "PaymentRequested";
                                    }
                                } else if (scenarioStatus.equalsIgnoreCase("PaymentPending")) {
                                    status = "PaymentPending";
                                } else if (scenarioStatus.equalsIgnoreCase("Settled")) {
                                    status = "Settled";
                                } else if (scenarioStatus.equalsIgnoreCase("Cancelled")) {
                                    status = "Cancelled";
                                } else if (scenarioStatus.equalsIgnoreCase("CancelRefundPending ")) {
                                    status = "CancelRefundPending ";
                                }
                            }
                            // WSV invoices get the invoice heading, logo, card widget and WSV
                            // totals block. The WSV options menu starts closed and the PHI totals
                            // block is hidden.
                            if (isWSVClaim) {
                                setupToolbar(R.string.invoice_details_heading);
                                rl_logo.setVisibility(View.VISIBLE);
                                pp_widget.setVisibility(View.VISIBLE);
                                mTransactionOptionsLayout.setVisibility(View.VISIBLE);
                                tv_show_options.setText("Options");
                                layout_options_wsv.setVisibility(View.GONE);
                                layout_total_info_phi.setVisibility(View.GONE);
                                layout_total_info_wsv.setVisibility(View.VISIBLE);
                                if (invoiceResponse.body().getClaims() != null) {
                                    pp_widget.setTextviews(invoiceResponse.body());
                                }
                            } else {
                                layout_total_info_phi.setVisibility(View.VISIBLE);
                                layout_total_info_wsv.setVisibility(View.GONE);
                                rl_logo.setVisibility(View.GONE);
                                pp_widget.setVisibility(View.GONE);
                            }
                            // Shown only on a successful load, after the claim-type layout has
                            // been chosen.
                            panel_main.setVisibility(View.VISIBLE);
                            mAdapter.setItems(ItemFilter.traverse(paidInvoice));
                            // ETag of this response, used for concurrency on the follow-up cancel,
                            // retry, manual, refund and cash requests.
                            meTag = invoiceResponse.headers().get("ETag");

                            tv_receipt_number.setText(StringUtils.FormatInvoiceNumber(paidInvoice.getInvoiceNumber()));
                            tv_date_and_time.setText(StringUtils.formatUTCDateTimeToLocal(paidInvoice.getCreatedAt()));
                            tv_status.setText(StringUtils.formatTransactionStatus(scenarioStatus));

                            // Values taken as returned; totalClaim is used in a subtraction below
                            // without a null check.
                            BigDecimal totalPaid = paidInvoice.getTotalPaid();
                            totalPhi = paidInvoice.getPhiPayment();
                            totalClaim = paidInvoice.getTotalAmount();
                            BigDecimal mediCareRebate = paidInvoice.getMedicareRebate();
                            totalOutstanding = paidInvoice.getOutstanding();

                            // The first payment with status PaymentReceived gives the gap amount
                            // and mode, and later ones are ignored. When none matches,
                            // gapPaymentPaid keeps its earlier value, zero on a first load.
                            if (paidInvoice.getPayments() != null && paidInvoice.getPayments().size() != 0) {
                                for (int i = 0; i < paidInvoice.getPayments().size(); i++) {
                                    if (paidInvoice.getPayments().get(i).getStatus().equalsIgnoreCase(CreditCardPaymentStatus.PaymentReceived.toString())) {
                                        gapPaymentPaid = paidInvoice.getPayments().get(i).getAmount();
                                        gapPaymentMode = paidInvoice.getPayments().get(i).getPaymentType();
                                        break;
                                    }
                                }
                            }

                            localPatientProfileId = paidInvoice.getLocalPatientProfileId();
                            // showing claim or stock based on the condition
                            ArrayList<PatientInvoiceStockItem> patientInvoiceStockItem = paidInvoice.getStockItems();
                            // With stock items on the invoice the header switches to the
                            // claim-and-stock wording.
                            if (patientInvoiceStockItem != null && patientInvoiceStockItem.size() > 0) {
                                txt_total_claim_header.setText(R.string.total_claim_stock);
                            }
                            txt_total_claim_value.setText(StringUtils.formatDecimalToCurrency(totalClaim));

                            // With a Medicare number, the patient-paid figure is the total less
                            // the Medicare rebate, a null rebate counting as zero: 120.00 total
                            // and 85.00 rebate show 35.00 paid. Otherwise the total less the PHI
                            // payment is shown instead.
                            if (paidInvoice.getClaimantMedicareNumber() != null) {
                                BigDecimal totalMedicarePaid = totalClaim.subtract(((mediCareRebate != null) ? mediCareRebate : BigDecimal.ZERO));
                                tv_total_covered_by_title.setText(getResources().getString(R.string.medicare_covered));
                                txt_total_phi_covered_value.setText(StringUtils.formatDecimalToCurrency(mediCareRebate));
                                txt_total_paid_value.setText(StringUtils.formatDecimalToCurrency(totalMedicarePaid));
                            } else {
                                tv_total_covered_by_title.setText(getResources().getString(R.string.phi_covered));
                                txt_total_phi_covered_value.setText(StringUtils.formatDecimalToCurrency(totalPhi));
                                BigDecimal totalClientPaid = totalClaim.subtract(((totalPhi != null) ? totalPhi : BigDecimal.ZERO));
                                txt_total_paid_value.setText(StringUtils.formatDecimalToCurrency(totalClientPaid));
                            }

                            // updateServicesCost and updateTotalPaid write the same view, so the
                            // later call wins. Here it shows the services cost, except for
                            // Settled, which writes the total paid again below.
                            if (isWSVClaim) {
                                updateInvoiceTotal(totalClaim);
                                updateCoveredByCost(totalPhi);
                                updateTotalPaid(totalPaid);

                                updateServicesCost(totalClaim);
                                updateGapPaymentCost(totalOutstanding);
                                updateGapPaymentPaid(gapPaymentPaid);

                                // Each case shows or hides only the rows it names. Rows it doesn't
                                // mention keep their layout default or their state from an earlier
                                // load of this screen.
                                switch (status) {
                                    case "PaymentRequested":
                                    case "PaymentRejected":
                                        rl_cancel_invoice.setVisibility(View.VISIBLE);
                                        rl_cc_pay.setVisibility(View.VISIBLE);
                                        rl_cash_pay.setVisibility(View.VISIBLE);
                                        break;
                                    case "PaymentPending":
                                        rl_cancel_invoice.setVisibility(View.VISIBLE);
                                        rl_cancel_claim_cc_pay.setVisibility(View.VISIBLE);
                                        rl_cancel_claim_cash_pay.setVisibility(View.VISIBLE);
                                        rl_wait_pending.setVisibility(View.VISIBLE);
                                        break;
                                    // Settled hides every payment option. The gap-total row shows
                                    // whenever the payments list is non-empty: a mode equal to
                                    // PatientCredit gets the card label and anything else,
                                    // including null, gets cash. So a settled invoice whose only
                                    // payment is not PaymentReceived shows the cash label.
                                    case "Settled":
                                        rl_cancel_invoice.setVisibility(View.VISIBLE);
                                        rl_digital_receipt.setVisibility(View.VISIBLE);
                                        rl_cc_pay.setVisibility(View.GONE);
                                        rl_cash_pay.setVisibility(View.GONE);
                                        rl_cancel_claim_cc_pay.setVisibility(View.GONE);
                                        rl_cancel_claim_cash_pay.setVisibility(View.GONE);
                                        rl_wait_pending.setVisibility(View.GONE);
                                        rl_invoice_total.setVisibility(View.VISIBLE);
                                        rl_covered_by.setVisibility(View.VISIBLE);
                                        if (paidInvoice.getPayments() != null && paidInvoice.getPayments().size() != 0) {
                                            rl_total_gap_payment.setVisibility(View.VISIBLE);
                                            if (PaymentMode.PatientCredit.toString().equalsIgnoreCase(gapPaymentMode)) {
                                                tv_total_gap_pay_mode.setText(R.string.total_gap_by_card);
                                            } else {
                                                tv_total_gap_pay_mode.setText(R.string.total_gap_by_cash);
                                            }
                                        } else {
                                            rl_total_gap_payment.setVisibility(View.GONE);
                                        }
                                        rl_gap_payment.setVisibility(View.GONE);
                                        rl_cost.setVisibility(View.VISIBLE);
                                        // The cost row is relabelled and refilled with the total
                                        // paid instead of the services cost.
                                        tv_invoice_amount_title.setText("Total Paid");
                                        updateTotalPaid(totalPaid);
                                        break;
                                    case "Cancelled":
                                        rl_cancel_invoice.setVisibility(View.GONE);
                                        rl_digital_receipt.setVisibility(View.VISIBLE);
                                        rl_cancel_claim_cc_pay.setVisibility(View.GONE);
                                        rl_cancel_claim_cash_pay.setVisibility(View.GONE);
                                        rl_wait_pending.setVisibility(View.GONE);
                                        break;
                                    case "CancelRefundPending ":
                                        rl_cancel_invoice.setVisibility(View.GONE);
                                        rl_refund.setVisibility(View.VISIBLE);
                                        break;
                                }
                            } else {
                                // The non-WSV switch uses the raw server status, not the mapped
                                // one. PaymentRejected shows full payment, retry and cancel;
                                // Settled shows the refund button; anything else hides the options
                                // bar.
                                switch (invoiceResponse.body().getStatus()) {
                                    case "PaymentRejected":
                                        mTransactionOptionsLayout.setVisibility(View.VISIBLE);
                                        tv_full_payment.setVisibility(View.VISIBLE);
                                        tv_retry.setVisibility(View.VISIBLE);
                                        tv_cancel.setText(R.string.invoice_rejected_cancel);
                                        // A non-empty Medicare number marks the cancel button as
                                        // BulkBill, which changes the cancel confirmation, the
                                        // dispatch and the wait-screen extras.
                                        if (paidInvoice.getClaimantMedicareNumber() != null && paidInvoice.getClaimantMedicareNumber().length() != 0) {
                                            tv_cancel.setTag(ClaimSubType.BulkBill);
                                            tv_retry.setVisibility(View.GONE);//Medicare should see only Full Payment and Cancel
                                        }
                                        break;
                                    default:
                                        mTransactionOptionsLayout.setVisibility(View.GONE);
                                        break;
                                    case "Settled":
                                        mTransactionOptionsLayout.setVisibility(View.VISIBLE);
                                        tv_full_payment.setVisibility(View.GONE);
                                        tv_retry.setVisibility(View.GONE);
                                        tv_cancel.setText(R.string.payment_details_refund);
                                        if (paidInvoice.getClaimantMedicareNumber() != null && paidInvoice.getClaimantMedicareNumber().length() != 0) {
                                            tv_cancel.setTag(ClaimSubType.BulkBill);
                                            // The rebate is stored only here, so the cancel
                                            // button's rebate check in the non-WSV code sees a
                                            // nonzero value only after a settled Medicare invoice
                                            // loads.
                                            medicareRebate = paidInvoice.getMedicareRebate();
                                        }
                                        break;
                                }
                            }

                            //When a refund is pending, showing the refund popup to the user
                            if (invoiceStatus != null && invoiceStatus.equalsIgnoreCase("CancelRefundPending ")) {
                                UiUtil.createYesNoDialog(TransactionDetailActivity.this, getString(R.string.payment_refund_title), "", getString(R.string.payment_refund_msg), getString(R.string.no_policy_yes_button), getString(R.string.no_policy_no_button), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        lastPermissionAction = PermissionAction.ACTION_REFUND;
                                        checkLocationPermission();
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                            }
                        } else {
                            // The HTTP message is wrapped only for the log line; the user sees the
                            // fixed load error text.
                            handleNetworkingError(new Throwable(invoiceResponse.message()), getString(R.string.invoice_load_error_message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, getString(R.string.invoice_load_error_message));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Tracked so the callback is dropped if the activity is destroyed before the response
        // arrives.
        disposables.add(loadInvoiceDisposable);
    }

    /**
     * Formats the total into the WSV invoice total row.
     */
    private void updateInvoiceTotal(BigDecimal value) {
        tv_invoice_total_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Writes the formatted value into the cost row, the same view that updateTotalPaid writes.
     */
    private void updateServicesCost(BigDecimal value) {
        tv_cost_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Writes the outstanding amount into the WSV gap-payment cost row; the card screen reads this
     * text back as an extra.
     */
    private void updateGapPaymentCost(BigDecimal value) {
        tv_gap_payment_cost_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Shows the amount of the first received payment found in the last load.
     */
    private void updateGapPaymentPaid(BigDecimal value) {
        tv_gap_payment_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Shows the PHI payment in the covered-by row; the card screen also reads this text back.
     */
    private void updateCoveredByCost(BigDecimal value) {
        tv_covered_by_cost_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Same target view as updateServicesCost, so whichever of the two runs last sets the cost row.
     */
    private void updateTotalPaid(BigDecimal value) {
        tv_cost_value.setText(StringUtils.formatDecimalToCurrency(value));
    }

    /**
     * Cancels the invoice with the current reference, ETag and location. Success opens the wait
     * screen in cancel mode. A 400 response gets its own message, and other failures get the
     * general cancel error.
     */
    private void startCancellationProcess() {
        showProgress();
        int practiceSelected = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.cancelInvoice(mReference, practiceSelected, meTag, RaiseInvoice.GenerateLocation(lastLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.isSuccessful()) {
                            hideProgress();
                            goToWaitForPayment(true);
                        } else if (response.code() == 400) {
                            // Both branches wrap the message in an Exception only for the log line
                            // in handleNetworkingError.
                            handleNetworkingError(new Exception(getString(R.string.cancelinvoice_error_message_old)), getString(R.string.cancelinvoice_error_message_old));
                        } else {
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Retries the claim with the current reference, ETag and location; success opens the wait
     * screen, and cancel mode is added there only for a BulkBill-tagged invoice.
     */
    private void startRetryProcess() {
        showProgress();
        int practiceSelected = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.retryInvoice(mReference, practiceSelected, meTag, RaiseInvoice.GenerateLocation(lastLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.isSuccessful()) {
                            hideProgress();
                            goToWaitForPayment();
                        } else {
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Requests a cash refund equal to gapPaymentPaid, the first received payment found in the last
     * load, or zero if none was found. Success opens the wait screen. Non-success responses are
     * mapped through ErrorCodes, and transport failures reuse the manual-invoice error text.
     */
    private void startRefundProcess() {
        showProgress();

        WSVPaymentDetails wsvPaymentDetails = new WSVPaymentDetails();
        wsvPaymentDetails.setLocation(RaiseInvoice.GenerateLocation(lastLocation));
        wsvPaymentDetails.setPaymentType(PaymentMode.CashRefund.toString());
        wsvPaymentDetails.setAmount(gapPaymentPaid);

        int practiceSelected = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.processRefundPayment(mReference, practiceSelected, meTag, wsvPaymentDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.isSuccessful()) {
                            hideProgress();
                            goToWaitForPayment();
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
                        handleNetworkingError(e, getString(R.string.manualinvoice_error_message));
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Moves the invoice to manual payment, forwarding the claim-cancel flag. For the
     * cancel-claim-cash action, success keeps progress showing and chains to a fresh fetch and
     * then a cash payment. Otherwise success hides progress and opens the wait screen, in cancel
     * mode when the flag is set.
     */
    private void startManualProcess(boolean cancelClaimCCPayment) {
        showProgress();
        int practiceSelected = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.manualInvoice(mReference, practiceSelected, cancelClaimCCPayment, meTag, RaiseInvoice.GenerateLocation(lastLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onNext(Response response) {
                        if (response.isSuccessful()) {
                            if (lastPermissionAction == PermissionAction.ACTION_CANCEL_CLAIM_CASH_PAY) {
                                getLatestInvoiceReference();
                            } else {
                                hideProgress();
                                if (cancelClaimCCPayment) {
                                    goToWaitForPayment(true);
                                } else {
                                    goToWaitForPayment();
                                }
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

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Fetches the invoice again after the manual change so the cash payment uses the server's
     * current reference and ETag. These are passed straight to processCashPayment and not stored;
     * the reload after the payment uses mReference. The amount is totalOutstanding from the
     * earlier load.
     */
    private void getLatestInvoiceReference() {
        int practiceSelected = SharedPrefUtil.loadPracticeSelected(this);
        rendadexAPI.retrieveInvoice(mReference, practiceSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PatientInvoice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                    }

                    @Override
                    public void onNext(Response<PatientInvoice> patientInvoiceResponse) {
                        if (patientInvoiceResponse.isSuccessful()) {
                            processCashPayment(patientInvoiceResponse.body().getInvoiceReference(), patientInvoiceResponse.headers().get("ETag"), totalOutstanding);
                        } else {
                            hideProgress();
                            try {
                                handleResponseError(ErrorCodes.findError(patientInvoiceResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e, "An error occurred. Please try again later.");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("", "");
                    }
                });
    }

    /**
     * Opens the wait screen without requesting cancel mode; it can still be added for a
     * BulkBill-tagged invoice.
     */
    private void goToWaitForPayment() {
        goToWaitForPayment(false);
    }

    /**
     * Passes the reference and claim type to the wait screen. processCancel is added when the
     * caller asks for it or when the cancel button carries the BulkBill tag, either one being
     * enough. This screen is not finished.
     */
    private void goToWaitForPayment(boolean cancellingClaim) {
        Intent intent = new Intent(this, WaitForPhiClaimActivity.class);
        intent.putExtra("invoiceReference", mReference);
        intent.putExtra("skipEdit", true);
        intent.putExtra("isWSVClaim", isWSVClaim);
        if (cancellingClaim) {
            intent.putExtra("processCancel", true);
        }
        if (tv_cancel.getTag() != null && tv_cancel.getTag().equals(ClaimSubType.BulkBill)) {
            intent.putExtra("processCancel", true);
        }
        startActivity(intent);
    }

    /**
     * Common failure handling: hides progress, slides the open options menu shut, shows the given
     * message and logs the throwable's message.
     */
    private void handleNetworkingError(Throwable e, String Message) {
        hideProgress();
        toggleMenu(false);
        UiUtil.createErrorDialog(this, null, Message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }

    /**
     * Opens the payment detail screen for this reference with clear-top and new-task flags and
     * finishes this one.
     */
    private void goToPaymentDetails() {
        Intent intent = new Intent(this, PaymentDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("invoiceReference", mReference);
        startActivity(intent);
        finish();
    }

    /**
     * Shows or hides the WSV or the non-WSV options menu with a slide animation, choosing by
     * isWSVClaim. Visibility is set before the animation starts.
     */
    private void toggleMenu(boolean showHide) {
        if (showHide) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_vertical);
            if (isWSVClaim) {
                layout_options_wsv.setVisibility(View.VISIBLE);
                layout_options_wsv.startAnimation(animation);
            } else {
                mOptionsMenuLayout.setVisibility(View.VISIBLE);
                mOptionsMenuLayout.startAnimation(animation);
            }
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_vertical);
            if (isWSVClaim) {
                layout_options_wsv.setVisibility(View.GONE);
                layout_options_wsv.startAnimation(animation);
            } else {
                mOptionsMenuLayout.setVisibility(View.GONE);
                mOptionsMenuLayout.startAnimation(animation);
            }
        }
    }

    /**
     * Private health shows the footer layout, public health hides it, and other claim types leave
     * it unchanged.
     */
    private void setMode(ClaimType type) {
        switch (type) {
            case PrivateHealth:
                mAlliedBottomLayout.setVisibility(View.VISIBLE);
                break;
            case PublicHealth:
                mAlliedBottomLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The action manageLocationWorkflow runs once a location is available; ACTION_START only
     * starts periodic updates and runs nothing else.
     */
    enum PermissionAction {
        ACTION_MANUAL, ACTION_RETRY, ACTION_CANCEL, ACTION_START, ACTION_CASH_PAY, ACTION_CANCEL_CLAIM_CASH_PAY, ACTION_CANCEL_CLAIM_CC_PAY, ACTION_CC_PAY, ACTION_REFUND
    }

}
