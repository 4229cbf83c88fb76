/*
 * Shows the invoice being built from the app-wide claim list, lets the user edit or remove items
 * and whole claims, and either raises the invoice or settles a claim that is already in a payment
 * state. Claims live in GlobalApp.getClaims(); onResume copies them into a ClaimsAdapter, and its
 * per-claim item adapters are then what every on-screen total is computed from. Raising goes
 * through a location step first: a permission check, then a location-settings check, then a fix,
 * after which startInvoiceProcess validates the claims and raiseInvoice posts the request. For
 * claims awaiting payment, the bottom button instead opens a panel whose actions call the payment
 * API with the invoice reference, the stored ETag and the last location. Failed responses end in
 * handleResponseError and network failures in handleNetworkingError; both hide progress and show a
 * dialog.
 */
package au.com.rendadex.pro.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.CreditCardDetailsActivity;
import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.ClaimsAdapter;
import au.com.rendadex.pro.adapter.InvoiceAdapter.InvoiceListener;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RaiseInvoice;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentMethod;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.request.RaiseInvoiceRequest;
import au.com.rendadex.pro.api.model.WPP.request.StockItem;
import au.com.rendadex.pro.api.model.WSVPaymentDetails;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;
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
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import retrofit2.Response;

/**
 * Also acts as the InvoiceListener for the claims list and as the click listener for the item
 * options menu (remove, edit, close), so list callbacks and menu clicks both arrive here.
 */
public class AddItemsActivity extends BaseActivity implements OnClickListener, InvoiceListener {

	/**
	 * Request code for the runtime location permission; onRequestPermissionsResult matches on it.
	 */
	private static final int MY_PERMISSION_ACCESS_FINE_LOCATION = 1;
	/**
	 * Request code for the location-settings resolution dialog; onActivityResult matches on it to
	 * retry the location workflow.
	 */
	private static final int REQUEST_CHECK_SETTINGS = 100;

	/**
	 * Position of the item chosen through onMoreClicked within its claim; it is sent to the item
	 * editors as itemInEditIndex.
	 */
	private int itemClickedIndex;
	/**
	 * The item chosen through onMoreClicked; removeItem and editItem act on it after the options
	 * menu closes.
	 */
	private InvoiceItem itemClicked;
	private ClaimsAdapter claimsAdapter;
	private ListView lstClaims;
	/**
	 * Drawer icons and titles loaded in initResources and handed to set() together.
	 */
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;
	private LinearLayout mOptionsLayout;

	/**
	 * Claim position recorded by onMoreClicked or onDeleteClaimClicked. The delete confirmation
	 * callback reads it later, so it must be set before the dialog is shown.
	 */
	private int claimClickedIndex;
	private RelativeLayout rl_newClaim;
	private CustomFontTextView tv_add_new_claim;

	private Toolbar toolbar;

	/**
	 * Retrofit/Rx service used for every invoice call here: raise, retrieve, manual, cancel and
	 * cash payment.
	 */
	private RendadexPaymentPlatformApiRx rendadexAPI;

	private LinearLayout layout_options_wsv;
	private RelativeLayout rl_invoice_options,rl_cancel_invoice,rl_cancel_claim_cc_pay,rl_cancel_claim_cash_pay,rl_wait_pending,rl_cc_pay,rl_cash_pay,layout_wsv_eligibility,rl_covered_by,rl_gap_payment;
	private RelativeLayout layout_bottom_button;
	private ImageView iv_tick,iv_status;
	private CustomFontTextView tv_invoice_amount_title;
	private TextView tv_cost_value, tv_covered_by_title;
	private CustomFontTextView tv_covered_by_cost_value,tv_gap_payment_cost_value;
	private Button tv_add_to_invoice_button, btnWSVGo;
	/**
	 * Amount still owed after the covered portion, computed in updateGapPaymentCost. It is sent as
	 * the cash payment amount and passed to the card screen. It keeps its previous value
	 * (initially null) whenever the gap row is hidden because an item has no quote.
	 */
	BigDecimal gapPayment;
	/**
	 * True when the invoice is raised from the eligibility Go button, false from the main button.
	 * It is sent in the raise request and passed on to the wait screen.
	 */
	private boolean isWSVEligibilityCheck=false;
	/**
	 * Most recent fix, filled by the location callback or by a one-shot getLastLocation. It is
	 * turned into a request location for every server call made here.
	 */
	private Location lastLocation;
	/**
	 * The location objects below are created lazily, once each, in manageLocationWorkflow and
	 * reused on later calls.
	 */
	private FusedLocationProviderClient mFusedLocationClient;
	private LocationRequest locationRequest = null;
	private LocationCallback locationCallback = null;
	private LocationSettingsRequest.Builder locationSettingsBuilder = null;
	private SettingsClient googleApiClient = null;
	/**
	 * Records which flow asked for location, so that the asynchronous permission and settings
	 * results can resume the right path: START runs continuous updates, RAISE fetches a fix and
	 * raises the invoice.
	 */
	private AddItemsActivity.PermissionAction lastPermissionAction = AddItemsActivity.PermissionAction.ACTION_START;
	/**
	 * Mirrors whether the main button is enabled; the raise click handler returns early while it
	 * is false.
	 */
	private boolean hasClaimItems = false;
	/**
	 * Serialises a stock item to JSON for the stock item editor.
	 */
	Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only wires views and listeners; claim data is loaded in onResume, which always runs
        // after this.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_items);

        initResources();
    }

	@Override
	protected void onStop() {
		// Continuous updates are requested only when the startup workflow succeeds, and
		// locationCallback stays null until manageLocationWorkflow has run, so the null check
		// skips removal before then.
		super.onStop();

		// Stop GPS.
		if (locationCallback != null) {
			mFusedLocationClient.removeLocationUpdates(locationCallback);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-reads the shared claims each time the screen comes back, because the editor screens
		// change GlobalApp's claims while this one is paused.
		GlobalApp.getClaims().validateClaims();
        ArrayList<Claim> claims = GlobalApp.getClaims().getClaims();
		// Sets the claim list first and then each claim's item adapter, so that
		// getItemServiceAdapter(i) exists for index i; the totals below are then summed from these
		// adapters.
		claimsAdapter.setItems(claims);
		int selectionIndex;
		for (int i=0;i<claims.size(); i++) {
			Claim claim = claims.get(i);

            claimsAdapter.getItemServiceAdapter(i).setItems(claim.getClaimItems());
        }


		// Totals are refreshed in this order because updateGapPaymentCost subtracts the covered
		// total from the invoice total, both recomputed from the adapters just filled.
		updateServicesCost();
        updateCoveredByCost();
        updateGapPaymentCost();

		// Enables the raise button when at least one claim has an item.
		markClaimHasItems(checkCanRaiseInvoice());

        // Scrolls to the last claim by default. With 3 claims and no extra it scrolls to 2; if the
        // launching intent carries itemInEditClaimIndex = 0, it scrolls to 0. A value of -1 keeps
        // the default.
        selectionIndex = claimsAdapter.getCount() - 1;
        //check if we have edit index
        Intent intent = getIntent();
        if(intent != null){
            Bundle args = intent.getExtras();
            if(args != null && args.containsKey("itemInEditClaimIndex")){
                int poststionToScrollTo = args.getInt("itemInEditClaimIndex", -1);
                if(poststionToScrollTo != -1){
                    selectionIndex = poststionToScrollTo;
                }
            }
        }

		final int finalSelectionIndex = selectionIndex;
		// The scroll is posted with a 200 ms delay, so it runs on the UI thread after onResume has
		// returned rather than during it.
		lstClaims.postDelayed(new Runnable() {
            @Override
            public void run() {
                lstClaims.smoothScrollToPosition(finalSelectionIndex);
            }
        }, 200);

        // Recomputes labels, colours and the payment mode of the bottom button from the refreshed
        // claim state.
        setUIForWSV();
	}


	/**
	 * Reads the global claims rather than the adapter. It is true if any claim has at least one
	 * item: with item counts [0, 2] it returns true, with [0, 0] false, and with no claims false.
	 * The loop does not stop at the first match, but the result is the same.
	 */
	private boolean checkCanRaiseInvoice(){
		ArrayList<Claim> claims = GlobalApp.getClaims().getClaims();
		boolean canRaise=false;
		for (int i=0;i<claims.size(); i++) {
			Claim claim = claims.get(i);
			if (claim.getClaimItems().size()>0) {
                canRaise= true;
			}
		}
		return canRaise;
	}

	/**
	 * Keeps the hasClaimItems flag and the button's enabled state in step, so the click handler
	 * and the UI agree.
	 */
	private void markClaimHasItems(boolean hasClaimItem) {
		if (hasClaimItem) {
			hasClaimItems = true;
			tv_add_to_invoice_button.setEnabled(true);
		}else{
			hasClaimItems = false;
			tv_add_to_invoice_button.setEnabled(false);
		}
	}


	private void initResources() {
		//Adding toolbar to the activity
		toolbar = findViewById(R.id.tool_bar);
		setSupportActionBar(toolbar);
		// The drawer is set up from the titles and icons loaded below. The API service must exist
		// before any button can trigger a call.
		setupToolbar(R.string.invoice_heading);
		
		// nav drawer icons from resources
		navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
		navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
		set(navMenuTitles, navMenuIcons);


		rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

	    btnWSVGo = findViewById(R.id.btnWSVGo);
		layout_wsv_eligibility = findViewById(R.id.layout_wsv_eligibility);
		tv_covered_by_title = findViewById(R.id.tv_covered_by_title);
		tv_add_to_invoice_button = findViewById(R.id.tv_add_to_invoice_button);
		tv_cost_value = findViewById(R.id.tv_cost_value);

		mOptionsLayout = findViewById(R.id.layout_options);
		lstClaims = findViewById(R.id.lstClaims);

		rl_newClaim = findViewById(R.id.rl_newClaim);
		tv_add_new_claim = findViewById(R.id.tv_add_new_claim);

		layout_bottom_button = findViewById(R.id.layout_bottom_button);
		layout_options_wsv = findViewById(R.id.layout_options_wsv);
		iv_tick = findViewById(R.id.iv_tick);
		tv_invoice_amount_title = findViewById(R.id.tv_invoice_amount_title);
		rl_covered_by = findViewById(R.id.rl_covered_by);
		tv_gap_payment_cost_value = findViewById(R.id.tv_gap_payment_cost_value);
		tv_covered_by_cost_value = findViewById(R.id.tv_covered_by_cost_value);
		rl_gap_payment = findViewById(R.id.rl_gap_payment);
		rl_invoice_options = findViewById(R.id.rl_invoice_options);
		rl_cancel_invoice = findViewById(R.id.rl_cancel_invoice);
		rl_cancel_claim_cc_pay = findViewById(R.id.rl_cancel_claim_cc_pay);
		rl_cancel_claim_cash_pay = findViewById(R.id.rl_cancel_claim_cash_pay);
		rl_wait_pending = findViewById(R.id.rl_wait_pending);
		rl_cc_pay = findViewById(R.id.rl_cc_pay);
		rl_cash_pay = findViewById(R.id.rl_cash_pay);
		iv_status = findViewById(R.id.iv_status);

		mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

		// The main button has two modes chosen by its label. When setUIForWSV has set the label to
		// Invoice Options, it opens the payment panel; otherwise it starts raising. Changing that
		// label text elsewhere changes which branch runs.
		tv_add_to_invoice_button.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				if(tv_add_to_invoice_button.getText().toString().equalsIgnoreCase("Invoice Options")){
					showButtonsAccToStatus();
				}
				else {
					isWSVEligibilityCheck=false;
					if (!hasClaimItems) return;

					// Marks the flow as RAISE before the permission request, because the
					// permission result arrives asynchronously and uses this value to decide
					// whether to raise the invoice.
					lastPermissionAction = AddItemsActivity.PermissionAction.ACTION_RAISE;

					if (ContextCompat.checkSelfPermission(AddItemsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat.requestPermissions(AddItemsActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSION_ACCESS_FINE_LOCATION);
					} else {
						// With permission already granted, goes straight to the one-shot path,
						// which gets a fix and then calls startInvoiceProcess.
						manageLocationWorkflow(false);
					}
				}
			}
			
		});
		
		// Any non-null tag on the add label means only a stock claim can be added. That claim gets
		// None types and the stock payment type, and the user goes to patient entry. Untagged, an
		// empty claim is added and the user chooses its type. Both paths finish this screen, so it
		// is rebuilt on return.
		rl_newClaim.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				if(tv_add_new_claim.getTag()!=null) {
					Claim claim = new Claim();
					claim.setClaimType(ClaimType.None);
					claim.setClaimSubType(ClaimSubType.None);
					claim.setPaymentType(PaymentType.STOCK_CLAIM_INDEX);
					GlobalApp.getClaims().addClaim(claim);
					Intent intent = new Intent(AddItemsActivity.this, AddPatientActivity.class);
					startActivity(intent);
					AddItemsActivity.this.finish();
				}
				else {
					GlobalApp.getClaims().addClaim(new Claim());
					Intent intent = new Intent(AddItemsActivity.this, ChooseClaimActivity.class);
					startActivity(intent);
					AddItemsActivity.this.finish();
				}
			}
			
		});

		// The adapter must exist before setUIForWSV at the end of this method and before onResume,
		// since both use it.
		claimsAdapter = new ClaimsAdapter(this, new ArrayList<>());
		lstClaims.setAdapter(claimsAdapter);

		// Startup uses the START action, so if a permission dialog appears, its result begins
		// continuous updates rather than raising an invoice.
		lastPermissionAction = AddItemsActivity.PermissionAction.ACTION_START;

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSION_ACCESS_FINE_LOCATION);
		} else {
			manageLocationWorkflow(true);
		}

        // Visibility of the add-claim row: bulk bill with stock hides it; bulk bill without stock
        // shows it tagged for stock only; no bulk bill shows it untagged. For example, a bulk bill
        // claim alone gives the stock-only row.
        if(GlobalApp.getClaims().IsBulkBillPresent()) {
            if(GlobalApp.getClaims().IsStockPresent()){
                rl_newClaim.setVisibility(View.GONE);
            }
            else{
                rl_newClaim.setVisibility(View.VISIBLE);
                tv_add_new_claim.setTag("Stock");
                tv_add_new_claim.setText("Add stock item to invoice");
            }
        }
        else {
            rl_newClaim.setVisibility(View.VISIBLE);
        }

		setUIForWSV();



		// Runs the one-shot location path with the eligibility flag set, without its own
		// permission check. lastPermissionAction is left unchanged, so a settings-resolution
		// result is routed by whichever action was recorded before.
		btnWSVGo.setOnClickListener(v -> {
			isWSVEligibilityCheck=true;
			manageLocationWorkflow(false);
		});

        // Hides the payment panel.
        rl_invoice_options.setOnClickListener(v -> layout_options_wsv.setVisibility(View.GONE));

        rl_cancel_invoice.setOnClickListener(v ->
        {
            startCancellationProcess();
        });

		// Clears the shared payment status before opening card entry. The covered, gap and total
		// values are sent as the formatted text shown on screen, not as numbers.
		rl_cc_pay.setOnClickListener(v -> {
		    GlobalApp.getClaims().setPaymentStatus(null);
            Intent intent = new Intent(AddItemsActivity.this, CreditCardDetailsActivity.class);
			intent.putExtra("lastLocation",lastLocation);
			intent.putExtra("gapPayment",gapPayment);
			intent.putExtra("coveredByWSVCC",tv_covered_by_cost_value.getText().toString());
			intent.putExtra("gapPaymentCC",tv_gap_payment_cost_value.getText().toString());
			intent.putExtra("invoiceTotal",tv_cost_value.getText().toString());
			startActivity(intent);
		});

		// Pays the gap amount in cash directly, using the invoice reference and ETag already
		// stored, after a yes/no confirmation.
		rl_cash_pay.setOnClickListener(v ->{
            UiUtil.createYesNoDialog(this,
                    this.getString(R.string.areyousure_stop_waiting_header),
                    this.getString(R.string.areyousure_cash_pay_claim),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            processCashPayment(GlobalApp.getClaims().getInvoiceReference(),GlobalApp.getClaims().getMetag(),gapPayment);
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });

        });

		// Same extras as the card payment above, plus cancelClaimCCPayment set to true.
		rl_cancel_claim_cc_pay.setOnClickListener(v -> {
            GlobalApp.getClaims().setPaymentStatus(null);
            Intent intent = new Intent(AddItemsActivity.this, CreditCardDetailsActivity.class);
			intent.putExtra("lastLocation",lastLocation);
			intent.putExtra("gapPayment",gapPayment);
			intent.putExtra("coveredByWSVCC",tv_covered_by_cost_value.getText().toString());
			intent.putExtra("gapPaymentCC",tv_gap_payment_cost_value.getText().toString());
			intent.putExtra("invoiceTotal",tv_cost_value.getText().toString());
			intent.putExtra("cancelClaimCCPayment",true);
			startActivity(intent);
		});

		// Cash payment after cancelling the claim. It goes through startManualProcess, which
		// changes the invoice on the server before paying.
		rl_cancel_claim_cash_pay.setOnClickListener(v -> {
            UiUtil.createYesNoDialog(this,
                    this.getString(R.string.areyousure_stop_waiting_header),
                    this.getString(R.string.areyousure_cancel_claim_cash_pay_claim),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            cancelClaimAndProcessCashPayment(PaymentMethod.CASH);
                        }
                    }, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                        }
                    });
        });

		// Returns to the home screen, clearing the activities above it, and leaves the claim
		// pending.
		rl_wait_pending.setOnClickListener(v -> {
            Intent intent = new Intent(AddItemsActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

	}

	/**
	 * Entry point for the cancel-then-pay path; the payment method chooses what follows the manual
	 * step.
	 */
	final void cancelClaimAndProcessCashPayment(PaymentMethod paymentMethod) {
		startManualProcess(paymentMethod);
	}

	/**
	 * First step of the chain manualInvoice, then retrieveInvoice, then processCashPayment. The
	 * manual call uses the current ETag; the next step fetches a new one before paying. Progress
	 * stays visible across the chain, and each failure branch hides it.
	 */
	private void startManualProcess( PaymentMethod paymentMethod) {
		showProgress();

		int practiceId = SharedPrefUtil.loadPracticeSelected(this);

			rendadexAPI.manualInvoice(GlobalApp.getClaims().getInvoiceReference(),
					practiceId,  false,  GlobalApp.getClaims().getMetag(),   RaiseInvoice.GenerateLocation(lastLocation))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Response>() {

						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(@io.reactivex.annotations.NonNull Response response) {

							if (response.isSuccessful()) {
								// The manual change alters the invoice on the server, so the
								// stored ETag is refreshed before any further call.
								getLatestInvoiceReference(paymentMethod);

							} else {
								hideProgress();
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
							handleNetworkingError(e);
						}

						@Override
						public void onComplete() {

						}

					});

	}

	/**
	 * Fetches the invoice only to read its ETag header and store it through setMetag. When the
	 * method is cash, the payment call that follows is sent with this refreshed tag instead of the
	 * one used by the manual call.
	 */
	private void getLatestInvoiceReference( PaymentMethod paymentMethod) {

		int practiceId = SharedPrefUtil.loadPracticeSelected(this);

		// Retrieve the latest invoice to refresh its ETag
			rendadexAPI.retrieveInvoice(GlobalApp.getClaims().getInvoiceReference(), practiceId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<Response<PatientInvoice>>() {

						@Override
						public void onSubscribe(Disposable d) {
							Log.d("", "");
						}

						@Override
						public void onNext(@io.reactivex.annotations.NonNull Response<PatientInvoice> response) {

							if (response.isSuccessful()) {

								// Set the MetaTag value retrieved from the server.
								String metatag = response.headers().get("ETag");
									GlobalApp.getClaims().setMetag(metatag);

								if (paymentMethod.equals(PaymentMethod.CASH)) {
									processCashPayment(GlobalApp.getClaims().getInvoiceReference(),GlobalApp.getClaims().getMetag(),gapPayment);
								}
							} else {
								hideProgress();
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
							handleNetworkingError(e);
						}

						@Override
						public void onComplete() {
							Log.d("", "");
						}

					});
	}

	/**
	 * Requires a non-null wsvStatus, since a switch on a null String throws NullPointerException.
	 * It is reached only when the button reads Invoice Options, and setUIForWSV sets that label in
	 * the same branches that assign wsvStatus. Requested and rejected show the card and cash
	 * options; pending shows the cancel options and wait; any other value changes nothing.
	 */
	private void showButtonsAccToStatus(){
        switch (wsvStatus){
            case "PaymentRequested":
			case "PaymentRejected":
                layout_options_wsv.setVisibility(View.VISIBLE);
                rl_cc_pay.setVisibility(View.VISIBLE);
                rl_cash_pay.setVisibility(View.VISIBLE);
                break;

            case "PaymentPending":
                layout_options_wsv.setVisibility(View.VISIBLE);
                rl_cancel_claim_cc_pay.setVisibility(View.VISIBLE);
                rl_cancel_claim_cash_pay.setVisibility(View.VISIBLE);
                rl_wait_pending.setVisibility(View.VISIBLE);
                break;
        }
    }

	/**
	 * Payment mode derived from the claim status in setUIForWSV. Nothing here clears it, so once
	 * set it keeps its value across later calls.
	 */
	private String wsvStatus=null;
	/**
	 * Does nothing unless a WSV claim is present. The first block picks the eligibility strip
	 * state; the second overrides it from the payment status and switches the button into Invoice
	 * Options mode.
	 */
	private void setUIForWSV(){
		if(GlobalApp.getClaims().IsWSVClaimPresent() )
		{
			tv_add_new_claim.setVisibility(View.GONE);
			layout_wsv_eligibility.setVisibility(View.VISIBLE);
			tv_invoice_amount_title.setText("Claim amount");
			tv_add_to_invoice_button.setText("Process Claim");
            // While eligibility still has to be checked, the strip is green and offers the Go
            // button, and the tick and status icons are hidden.
            if (GlobalApp.getClaims().IsWSVClaimEligibilityRequired()){
		        layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorGreen));
                tv_covered_by_title.setText(R.string.check_eligibility_wsv);
                btnWSVGo.setVisibility(View.VISIBLE);
                iv_tick.setVisibility(View.GONE);
                iv_status.setVisibility(View.GONE);

            }
            else{
                btnWSVGo.setVisibility(View.GONE);

                if (GlobalApp.getClaims().IsWSVClaimItemsEmpty()) {
                    layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorRed));
                    tv_covered_by_title.setText("Add items to check eligibility");
                    iv_tick.setVisibility(View.GONE);
                    iv_status.setVisibility(View.GONE);
                } else {
                    // Items without a quote add nothing to the covered total, so the covered state
                    // shows only when the summed quotes are above zero. Otherwise an external
                    // result message, when one exists, is shown in red.
                    if (calculateCoveredByWSVTotal().compareTo(BigDecimal.ZERO) > 0) {
                        layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                        tv_covered_by_title.setText(R.string.txt_patient_covered_by_wsv);
                        iv_tick.setVisibility(View.VISIBLE);
                        iv_status.setVisibility(View.GONE);
                    } else {
                        if (GlobalApp.getClaims().getExternalResult() != null && !GlobalApp.getClaims().getExternalResult().isEmpty()) {
                            layout_wsv_eligibility.setVisibility(View.VISIBLE);
                            layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorRed));
                            tv_covered_by_title.setText(GlobalApp.getClaims().getExternalResult());
                            iv_tick.setVisibility(View.GONE);
                            btnWSVGo.setVisibility(View.GONE);
                            iv_status.setVisibility(View.GONE);
                        }

                    }
                }
            }

            // A requested payment whose claim status is declined or failed becomes PaymentRejected
            // and shows the rejected icon. Any other claim status leaves it as PaymentRequested
            // with the strip unchanged. Both cases put the button into Invoice Options mode.
            if (GlobalApp.getClaims().getStatus() != null && GlobalApp.getClaims().getStatus().equalsIgnoreCase("PaymentRequested")){
                if(GlobalApp.getClaims().getClaimStatus() != null && (GlobalApp.getClaims().getClaimStatus().equalsIgnoreCase("PHIClaimDeclined") || GlobalApp.getClaims().getClaimStatus().equalsIgnoreCase("PHIClaimFailed") )){
                    wsvStatus = "PaymentRejected";
					if (GlobalApp.getClaims().getExternalTextResult() != null) {
						layout_wsv_eligibility.setVisibility(View.VISIBLE);
						layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorRed));
						tv_covered_by_title.setText(GlobalApp.getClaims().getExternalResult());
					} else {
						layout_wsv_eligibility.setVisibility(View.GONE);
					}
                    iv_tick.setVisibility(View.GONE);
                    btnWSVGo.setVisibility(View.GONE);
                    iv_status.setVisibility(View.VISIBLE);
                    iv_status.setImageResource(R.mipmap.rejected_transparent);
                }
                else {
                    wsvStatus = "PaymentRequested";
                }
                tv_add_to_invoice_button.setVisibility(View.VISIBLE);
                tv_add_to_invoice_button.setText("Invoice Options");
            }

			else if(GlobalApp.getClaims().getStatus() != null && GlobalApp.getClaims().getStatus().equalsIgnoreCase("PaymentPending")){
                wsvStatus="PaymentPending";

                if(GlobalApp.getClaims().getExternalTextResult()!=null) {
                    layout_wsv_eligibility.setVisibility(View.VISIBLE);
                    layout_wsv_eligibility.setBackgroundColor(getResources().getColor(R.color.colorBlue));
                    tv_covered_by_title.setText(GlobalApp.getClaims().getExternalResult());
                }
                else{
                    layout_wsv_eligibility.setVisibility(View.GONE);
                }
                iv_tick.setVisibility(View.GONE);
                btnWSVGo.setVisibility(View.GONE);
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.pending_transparent);
                tv_add_to_invoice_button.setVisibility(View.VISIBLE);
                tv_add_to_invoice_button.setText("Invoice Options");
            }

			// Once a payment status is set, the strip is hidden if its title still holds the
			// eligibility prompt text.
			if(wsvStatus!=null)
            {
                if(tv_covered_by_title.getText().equals("Check eligibility with WorkSafe Victoria"))
                {
                    layout_wsv_eligibility.setVisibility(View.GONE);
                }

            }


            // When there is an external result message, tapping the strip shows it in full in an
            // info dialog.
            if (GlobalApp.getClaims().getExternalResult() != null && !GlobalApp.getClaims().getExternalResult().isEmpty()) {
                layout_wsv_eligibility.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        UiUtil.createInfoDialog(AddItemsActivity.this, "", GlobalApp.getClaims().getExternalResult(), (dialog, which) -> {
                        });
                    }
                });
            }
            // Assumes the claim list has at least one entry, since get(0) on an empty list throws
            // IndexOutOfBoundsException. Only the first claim's links decide whether claim titles
            // become clickable.
            if(!GlobalApp.getClaims().getClaims().get(0).getLinks().isEmpty())
            claimsAdapter.setClaimTitleForClick();
		}
	}

    /**
     * Sends the cancel request with the stored ETag and location. The wait screen is started in
     * onSubscribe, that is, when the request is subscribed and before any response arrives.
     */
    private void startCancellationProcess() {
        showProgress();

        int practiceId = SharedPrefUtil.loadPracticeSelected(this);
		rendadexAPI.cancelInvoice(GlobalApp.getClaims().getInvoiceReference(),
		        practiceId, GlobalApp.getClaims().getMetag(), RaiseInvoice.GenerateLocation(lastLocation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
						Intent intent = new Intent(AddItemsActivity.this, WaitForPhiClaimActivity.class);
						intent.putExtra("invoiceReference", GlobalApp.getClaims().getInvoiceReference());
						intent.putExtra("isWSVClaim", GlobalApp.getClaims().IsWSVClaimPresent());
						startActivity(intent);

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response response) {

                        if (response.isSuccessful()) {
							hideProgress();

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
						handleResponseError("An error occurred. Please try again later.");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

	/**
	 * Pays the given amount in cash against an invoice. The reference and ETag are passed in
	 * explicitly, so callers choose between the stored tag and a freshly refreshed one. On success
	 * it opens the transaction details, clearing the stack above it, and finishes this screen.
	 */
	final void processCashPayment(String invoiceReference, String metatag, BigDecimal amount) {
		showProgress();
		int practiceId = SharedPrefUtil.loadPracticeSelected(this);
		WSVPaymentDetails wsvPaymentDetails = new WSVPaymentDetails();
		wsvPaymentDetails.setLocation(RaiseInvoice.GenerateLocation(lastLocation));
		wsvPaymentDetails.setPaymentType("Cash");
		wsvPaymentDetails.setAmount(amount);
		rendadexAPI.processCashPayment(invoiceReference,practiceId,metatag,wsvPaymentDetails)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<Void>>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(@io.reactivex.annotations.NonNull Response<Void> response) {
						hideProgress();

						if (response.isSuccessful()) {
							Intent intent = new Intent(AddItemsActivity.this, TransactionDetailActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("invoiceReference", invoiceReference);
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
						handleNetworkingError(e);
					}

					@Override
					public void onComplete() {

					}

				});

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSION_ACCESS_FINE_LOCATION: {
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Resumes the flow that asked for permission: START begins continuous updates,
					// and RAISE fetches a fix and raises the invoice. A denial shows an error
					// dialog and goes no further.
					manageLocationWorkflow(lastPermissionAction != AddItemsActivity.PermissionAction.ACTION_START ? false : true);
				} else {
					UiUtil.createErrorDialog(
							this,
							R.string.permission_error,
							null,
							getString(R.string.permission_location_error_message),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
				}
				return;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// With a WSV claim present, leaving needs confirmation and goes to the home screen with
		// the stack above it cleared; otherwise it uses the default back behaviour.
		if (GlobalApp.getClaims().IsWSVClaimPresent()) {
			UiUtil.createYesNoDialog(this,
					getString(R.string.confirmation),
					getString(R.string.areyousure_discard_wsv_invoice),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							Intent intent = new Intent(AddItemsActivity.this, HomeActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(intent);
							AddItemsActivity.this.finish();
						}
					},
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {

						}
					});
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The user's answer to the settings-resolution dialog started in manageLocationWorkflow.
		// OK retries the workflow for the recorded action; any other result shows the location
		// error.
		if (requestCode == REQUEST_CHECK_SETTINGS) {
			if (resultCode == RESULT_OK) {
				manageLocationWorkflow(lastPermissionAction == AddItemsActivity.PermissionAction.ACTION_START ? true : false);
			} else {
				UiUtil.createErrorDialog(
						this,
						R.string.permission_error,
						null,
						getString(R.string.permission_location_error_message),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

							}
						});
			}
		}
	}

	/**
	 * Builds the location objects once, then asks the settings client whether high-accuracy
	 * updates at a 500 ms interval can run. Success with startup begins continuous updates;
	 * otherwise it uses lastLocation, or fetches the last known location if there is none yet, and
	 * then raises the invoice. A resolvable settings failure shows the system dialog, whose result
	 * re-enters through onActivityResult.
	 */
	private void manageLocationWorkflow(final boolean startup) {
		if (locationRequest == null) {
			locationRequest = new LocationRequest();
			locationRequest.setInterval(500);
			locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		}

		if (locationSettingsBuilder == null) {
			locationSettingsBuilder = new LocationSettingsRequest.Builder()
					.addLocationRequest(locationRequest);
		}

		if (googleApiClient == null) {
			googleApiClient = LocationServices.getSettingsClient(this);
		}

		if (locationCallback == null) {
			// Keeps only non-null fixes, so a result without a location leaves the previous fix in
			// place.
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

		Task<LocationSettingsResponse> task =
				googleApiClient.checkLocationSettings(locationSettingsBuilder.build());

		task.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
			@Override
			public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
				// All location settings are satisfied. The client can initialize
				// location requests here.
				try {
					if (startup) {
						mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
					} else {
						// A one-shot call does not start continuous updates, so when no fix has
						// arrived yet it asks for the last known one. If that is null too, an
						// error dialog is shown and no invoice is raised.
						if (lastLocation == null) {
							mFusedLocationClient.getLastLocation()
									.addOnSuccessListener(AddItemsActivity.this, new OnSuccessListener<Location>() {
										@Override
										public void onSuccess(Location location) {
											// Got last known location. In some rare situations this can be null.
											if (location != null) {
												lastLocation = location;
												startInvoiceProcess();
											} else {
												UiUtil.createErrorDialog(
														AddItemsActivity.this,
														null,
														getString(R.string.location_error_message),
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog, int id) {

															}
														});
											}
										}
									});
						} else {
							startInvoiceProcess();
						}
					}
				} catch (SecurityException se) {
					UiUtil.createErrorDialog(
							AddItemsActivity.this,
							R.string.permission_error,
							null,
							getString(R.string.permission_location_error_message),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
				}
			}
		});

		task.addOnFailureListener(this, new OnFailureListener() {
			@Override
			public void onFailure(Exception e) {
				if (e instanceof ResolvableApiException) {
					// Location settings are not satisfied, but this can be fixed
					// by showing the user a dialog.
					try {
						// Show the dialog by calling startResolutionForResult(),
						// and check the result in onActivityResult().
						ResolvableApiException resolvable = (ResolvableApiException) e;
						resolvable.startResolutionForResult(
								AddItemsActivity.this,
								REQUEST_CHECK_SETTINGS);
					} catch (IntentSender.SendIntentException sendEx) {
						UiUtil.createErrorDialog(
								AddItemsActivity.this,
								R.string.permission_error,
								null,
								getString(R.string.permission_location_error_message),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {

									}
								});
					}
				} else {
					UiUtil.createErrorDialog(
							AddItemsActivity.this,
							R.string.permission_error,
							null,
							getString(R.string.permission_location_error_message),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});
				}
			}
		});
	}
	
	/**
	 * Validates the claims and copies the adapter's items into them before raising. An empty claim
	 * stops the whole process with its 1-based number: with item counts [2, 0] the error names
	 * claim 2. Claims before it have already had their items copied by then.
	 */
	private void startInvoiceProcess() {
		if (!calculateInvoiceTotal().equals(BigDecimal.ZERO)) {
            ArrayList<StockItem> stockItems = new ArrayList<>();
            ArrayList<Claim> claims = GlobalApp.getClaims().getClaims();
            for(int i = 0; i < claims.size(); i++){
				Claim claim = claims.get(i);
				if (claim.getClaimItems().size() == 0) {
					UiUtil.createErrorDialog(
							this,
							null,
							String.format(getString(R.string.empty_claim_error_message), i + 1),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

								}
							});

					return;
				}

                // Stock claims use ClaimType None. Their items are not copied into the claim; each
                // item's stock entry is collected into one shared list instead. Other claims get
                // the adapter's item list as their claim items.
                if(claim.getClaimType() == ClaimType.None){
                	//all the stock items within the claim
                	for(InvoiceItem invoiceItem : claimsAdapter.getItemServiceAdapter(i).getItems()) {
						if (invoiceItem.getStockItem() != null) {
							stockItems.add(invoiceItem.getStockItem());
						}
					}
                }
                else{
					//standard claim, set the invoice items for the claim
					claim.setClaimItems(claimsAdapter.getItemServiceAdapter(i).getItems());
                }
            }
           // Stock items are stored only when at least one was found; with none, the shared stock
           // list is left as it was.
           if(stockItems.size() > 0){
				GlobalApp.getClaims().setStockItems(stockItems);
		   }

			raiseInvoice();
		} else {
			UiUtil.createErrorDialog(
					this,
					null,
					getString(R.string.empty_items_error_message),
					new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   
		               }
		           });
		} 

	}

	/**
	 * Builds the request from the shared claims, the last fix and the eligibility flag. On success
	 * the response body is the new invoice reference, which is passed to the wait screen. This
	 * screen is not finished, so it stays on the stack.
	 */
	private void raiseInvoice() {
		showProgress();

		RaiseInvoiceRequest request = RaiseInvoice.CreateRaiseInvoiceRequest(GlobalApp.getClaims(), lastLocation, isWSVEligibilityCheck);

		int practiceId = SharedPrefUtil.loadPracticeSelected(this);
		rendadexAPI.raiseInvoice(practiceId, request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Response<String>>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(@io.reactivex.annotations.NonNull Response<String> response) {
						hideProgress();

						if (response.isSuccessful()) {
							Intent intent = new Intent(AddItemsActivity.this, WaitForPhiClaimActivity.class);
							intent.putExtra("invoiceReference", response.body());
							intent.putExtra("isWSVEligibilityCheck",isWSVEligibilityCheck);
							intent.putExtra("isWSVClaim", GlobalApp.getClaims().IsWSVClaimPresent());
							startActivity(intent);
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
						handleNetworkingError(e);
					}

					@Override
					public void onComplete() {

					}

				});
	}

	/**
	 * Network and parse failures hide progress and show the generic invoice error; the exception
	 * message goes only to the debug log.
	 */
	private void handleNetworkingError(Throwable e) {
		hideProgress();

		UiUtil.createErrorDialog(
				this,
				null,
				getString(R.string.invoice_error_message),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});

        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
	}

	/**
	 * Shows a server or fallback message after hiding progress. The response branches call this on
	 * failure so that the spinner never outlives the request.
	 */
	private void handleResponseError(String errorMessage) {
		hideProgress();

		UiUtil.createErrorDialog(
				this,
				null,
				errorMessage,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
				});
	}
	
	/**
	 * Visibility is set before the animation starts, so when hiding, the slide-out is started on a
	 * view that is already gone.
	 */
	private void toggleOptionsMenu(boolean showMenu) {
		if (showMenu) {
			Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_vertical);
			mOptionsLayout.setVisibility(View.VISIBLE);
			mOptionsLayout.startAnimation(showAnimation);
		} else {
			Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_vertical);
			mOptionsLayout.setVisibility(View.GONE);
			mOptionsLayout.startAnimation(hideAnimation);
		}
	}



    /**
     * The invoice total shown comes from the adapters, not from the shared claims, so it reflects
     * edits made on this screen.
     */
    private void updateServicesCost() {
		tv_cost_value.setText(StringUtils.formatDecimalToCurrency(calculateInvoiceTotal()));
	}

	/**
	 * Shows the gap only when every item has a quote. For example, total 125.50 minus covered
	 * 100.00 gives 25.50, which is shown; a difference of zero hides the row. When any quote is
	 * missing the row is hidden and gapPayment is not recomputed.
	 */
	private void updateGapPaymentCost()
    {
        if(showCoveredByWSV())
        {
            gapPayment = calculateInvoiceTotal().subtract( calculateCoveredByWSVTotal());
            if (!gapPayment.equals(BigDecimal.ZERO)) {
                rl_gap_payment.setVisibility(View.VISIBLE);
                tv_gap_payment_cost_value.setText(StringUtils.formatDecimalToCurrency(gapPayment));
            }
            else{
                rl_gap_payment.setVisibility(View.GONE);
            }
        }
        else{
            rl_gap_payment.setVisibility(View.GONE);
        }
    }

    private void updateCoveredByCost()
    {
        // The covered row appears for WSV claims even when the sum is zero, and shows the
        // formatted sum of all quote amounts.
        if(GlobalApp.getClaims().IsWSVClaimPresent())
        {
            rl_covered_by.setVisibility(View.VISIBLE);
            tv_covered_by_cost_value.setText(StringUtils.formatDecimalToCurrency(calculateCoveredByWSVTotal()));
        }
        else{
            rl_covered_by.setVisibility(View.GONE);
        }
    }

    /**
     * False when there are no claims or when any item lacks a quote amount. Claims that have no
     * items do not count against it, so claims with item counts [2, 0] and both items quoted give
     * true.
     */
    private boolean showCoveredByWSV() {

        if(claimsAdapter.getItems().size()==0) {
            return false;
        }

        for(int i = 0; i < claimsAdapter.getItems().size() ; i++){
            for(InvoiceItem item : claimsAdapter.getItemServiceAdapter(i).getItems()){
                if(item.getQuoteAmount()==null)
                {
                    return  false;
                }
            }
        }
        return  true;
    }

	/**
	 * Sums every item's cost across all claims in the adapter. For items of 80.00 and 45.50 in two
	 * claims the total is 125.50; with no items it is BigDecimal.ZERO.
	 */
	private BigDecimal calculateInvoiceTotal() {
		BigDecimal serviceCost = BigDecimal.ZERO;

		for (int i = 0; i < claimsAdapter.getItems().size() ; i ++) {
			for (InvoiceItem item : claimsAdapter.getItemServiceAdapter(i).getItems()) {
				serviceCost = serviceCost.add(item.getCost());
			}
		}

		return serviceCost;
	}

	 /**
	  * Like calculateInvoiceTotal but over quote amounts, skipping items without one. Quotes of
	  * 100.00 and none give 100.00.
	  */
	 private BigDecimal calculateCoveredByWSVTotal() {
        BigDecimal coveredCost = BigDecimal.ZERO;

        for(int i = 0; i < claimsAdapter.getItems().size() ; i++){
            for(InvoiceItem item : claimsAdapter.getItemServiceAdapter(i).getItems()){
                if(item.getQuoteAmount()!=null){
                    coveredCost =coveredCost.add(item.getQuoteAmount());
                }
            }
        }

        return coveredCost;
    }
	


	@Override
	public void onMoreClicked(int claimPosition, int itemPosition) {
		itemClickedIndex = itemPosition;
		claimClickedIndex = claimPosition;
		itemClicked = claimsAdapter.getItemServiceAdapter(claimPosition).getItem(itemPosition);
		toggleOptionsMenu(true);
	}

	@Override
	public void onDeleteClaimClicked(int claimPosition) {
		claimClickedIndex = claimPosition;

		 UiUtil.createYesNoDialog(
                 this,
                 this.getString(R.string.areyousure_confirmation_header), 
                 this.getString(R.string.areyousure_delete_claim),
		               new DialogInterface.OnClickListener() {
		                   public void onClick(DialogInterface dialog, int id) {
		                	   claimsAdapter.removeItemAtIndex(claimClickedIndex);
		                	   updateServicesCost();

		                	   if (claimsAdapter.isEmpty()) {
                                   GlobalApp.getClaims().reset();
                                   Intent intent = new Intent(AddItemsActivity.this, HomeActivity.class);
                                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                   startActivity(intent);
                                   AddItemsActivity.this.finish();
		                	   } else {
                                   if(GlobalApp.getClaims().IsBulkBillPresent()){
                                       if(GlobalApp.getClaims().IsStockPresent()){
                                           rl_newClaim.setVisibility(View.GONE);
                                       }
                                       else{
                                           rl_newClaim.setVisibility(View.VISIBLE);
                                           tv_add_new_claim.setTag("Stock");
                                           tv_add_new_claim.setText("Add stock item to invoice");
                                       }
                                   }
                                   else {
                                       rl_newClaim.setVisibility(View.VISIBLE);
                                   }
		                	   }

		               }
		               
		           }, new DialogInterface.OnClickListener() {
		               public void onClick(DialogInterface dialog, int id) {
		            	   
		               }
		           });
	}


	/*
	 * Called when an option for the selected item is clicked
	 */
	@Override
	public void onClick(View v) {
		// Handles the options menu shown by onMoreClicked; each action uses the claim and item
		// recorded there.
		switch (v.getId()) {
		case R.id.tv_remove_item:
			removeItem();
			break;
		case R.id.tv_edit_item:
			editItem();
			break;
		case R.id.tv_close:
			close();
			break;
		default:
			break;
		}
	}

	private void close() {
		toggleOptionsMenu(false);
	}

	/**
	 * Removes the recorded item from its claim's adapter, then refreshes the total. The WSV
	 * labels, gap and covered values are refreshed only when a WSV claim is present. The raise
	 * button is re-evaluated because this may have removed the last item.
	 */
	private void removeItem() {
        claimsAdapter.getItemServiceAdapter(claimClickedIndex).removeItem(itemClicked);
		toggleOptionsMenu(false);
        updateServicesCost();
        if(GlobalApp.getClaims().IsWSVClaimPresent()) {
            setUIForWSV();
            updateGapPaymentCost();
            updateCoveredByCost();
        }
        markClaimHasItems(checkCanRaiseInvoice());
	}

	/**
	 * Stock items go to the stock editor as JSON; other items go to the item editor with each
	 * field as its own extra. Both carry the item and claim positions, and onResume reads
	 * itemInEditClaimIndex from the intent that starts this screen to choose the claim to scroll
	 * to.
	 */
	private void editItem() {
		toggleOptionsMenu(false);
        Intent intent;
        //check if we are editing a stock item
		if(itemClicked.getStockItem() != null){
            intent = new Intent(this, AddStockItemCostActivity.class);
			intent.putExtra("stockItem", gson.toJson(itemClicked.getStockItem()));
			intent.putExtra("itemInEditIndex", itemClickedIndex);
			intent.putExtra("itemInEditClaimIndex", claimClickedIndex);
		}
		else {
			intent = new Intent(this, AddItemCostActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.putExtra("item", itemClicked.getItem());
			BigDecimal cost = itemClicked.getCost();
			// A missing cost is sent as the text 0, so the editor always receives a string for
			// this extra.
			if (cost == null) {
				intent.putExtra("invoiceItemInEditCost", "0");

			} else {
				intent.putExtra("invoiceItemInEditCost", cost.toString());
			}
			// The service date is sent as epoch milliseconds through getTime(), so it must not be
			// null here.
			intent.putExtra("invoiceItemInEditDate", itemClicked.getDateOfService().getTime());
			intent.putExtra("invoiceItemInEditBp", itemClicked.getBodypart());
			if (itemClicked.getMedicareItemOverrideCode() != null) {
				intent.putExtra("invoiceItemInEditOverrideCode", itemClicked.getMedicareItemOverrideCode());
			}

			if (itemClicked.getMedicareRestrictionOverrideCode() != null) {
				intent.putExtra("invoiceItemInEditRestrictiveCode", itemClicked.getMedicareRestrictionOverrideCode());
			}

			if(itemClicked.getDescription() != null){
				intent.putExtra("invoiceItemInEditDescription", itemClicked.getDescription());
			}

			// -1 marks an unset count, and the extra is then left out. The editor reads both as
			// text.
			if(itemClicked.getNumberOfPatients() != -1){
				intent.putExtra("invoiceItemInEditNoOfPatients", String.valueOf(itemClicked.getNumberOfPatients()));
			}

			if(itemClicked.getQuantity() != -1){
				intent.putExtra("invoiceItemInEditQuantity", String.valueOf(itemClicked.getQuantity()));
			}

			if(itemClicked.getTimeOfService() != null){
				intent.putExtra("invoiceItemInEditTimeOfService", itemClicked.getTimeOfService());
			}

			intent.putExtra("itemInEditIndex", itemClickedIndex);
			intent.putExtra("itemInEditClaimIndex", claimClickedIndex);
		}

		startActivity(intent);
	}

    /**
     * Which flow a location request belongs to: ACTION_START starts continuous updates, and
     * ACTION_RAISE gets a single fix and then raises the invoice.
     */
    private enum PermissionAction {
        ACTION_RAISE,
        ACTION_START
    }
}
