/*
 * Shows one patient invoice after a payment. onCreate binds the views, wires the click handler and
 * sets the private-health bottom bar. Each onResume then reads the invoice reference from the
 * launching intent and fetches the invoice off the main thread. A good response fills the item
 * list, receipt number, local time and status, and picks the header text from the status. A failed
 * response hides the panel and shows an error dialog. onPause disposes the pending request. Back,
 * close and finish all reset the shared claims state and return to the home screen.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.ItemFilter;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.PatientInvoiceAdapter;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class PaymentDetailActivity extends BaseActivity implements View.OnClickListener {


    public final String TAG = PaymentDetailActivity.class.getSimpleName();

    //ETag header of the loaded invoice
    String meTag;

    /* ---------------------------
       ---------- TOP BAR ---------
       --------------------------- */
    private Toolbar toolbar;
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    /* ---------------------------
       ---------- UI ---------
       --------------------------- */
    ImageView mOptionsIv;
    TextView mCloseTv;
    RelativeLayout mMainPanel;
    LinearLayout mOptionsLayout;
    LinearLayout mAlliedBottomLayout;
    LinearLayout mMedicareBottomLayout;
    TextView mFinishAllied;
    ConstraintLayout mHeaderLayout;
    TextView mHeaderTv;
    RecyclerView mInvoiceRv;

    TextView tv_date_and_time;
    TextView tv_receipt_number;
    TextView tv_status;

    RendadexPaymentPlatformApiRx rendadexAPI;

    Boolean mIsMyRendadexPatient = true;

    PatientInvoiceAdapter mAdapter;

    /**
     * Reference passed to the retrieve call. It is reset to an empty string on every resume and
     * then replaced from the intent extras. If extras exist but hold no "invoiceReference" key,
     * getStringExtra makes it null.
     */
    String mReference;

    /**
     * Handle of the in-flight invoice request, kept so onPause can cancel it. It is null when no
     * request is held.
     */
    private Disposable mInvoiceSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.invoice_details_heading);

        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles,
                navMenuIcons);

        mMainPanel = findViewById(R.id.panel_main);
        mAlliedBottomLayout = findViewById(R.id.layout_allied);
        mMedicareBottomLayout = findViewById(R.id.layout_medicare);
        mOptionsLayout = findViewById(R.id.layout_options);
        mHeaderTv = findViewById(R.id.tv_header);
        mHeaderLayout = findViewById(R.id.layout_header);
        mOptionsIv = findViewById(R.id.iv_options);
        mInvoiceRv = findViewById(R.id.rv_payments);

        mOptionsIv.setOnClickListener(this);
        mCloseTv = findViewById(R.id.tv_close);
        mCloseTv.setOnClickListener(this);

        mFinishAllied = findViewById(R.id.tv_finish_allied);
        mFinishAllied.setOnClickListener(this);

        tv_date_and_time = findViewById(R.id.tv_date_and_time);
        tv_receipt_number = findViewById(R.id.tv_receipt_number);
        tv_status = findViewById(R.id.tv_status);

        mInvoiceRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new PatientInvoiceAdapter(this);
        mInvoiceRv.setAdapter(mAdapter);



        // Service used by loadInvoice on every resume to fetch the invoice.
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        // The mode is fixed to private health here. The allied bar with its finish button is shown
        // and the medicare bar is hidden, and loadInvoice later overrides the header text from the
        // invoice status.
        setMode(ClaimType.PrivateHealth);


    }

    /**
     * Also clears the shared claims object, because handleListItemClick runs before going home.
     */
    @Override
    public void onBackPressed() {
        //go back to the home screen instead of the previous one
        handleListItemClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first so the request uses only the current intent's value. With no extras the
        // request goes out with an empty reference.
        mReference = "";
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mReference = getIntent().getStringExtra("invoiceReference");
        }

        // Reloads on every resume, because onPause drops any pending request and the screen would
        // otherwise stay stale.
        loadInvoice();
    }

    @Override
    protected void onPause() {
        // Disposing stops the callbacks, so no view is touched while the activity is paused;
        // nulling marks that nothing is pending.
        if (mInvoiceSubscription != null) {
            mInvoiceSubscription.dispose();
            mInvoiceSubscription = null;
        }
        super.onPause();
    }


    private void loadInvoice() {
        showProgress();

        // The invoice is looked up within the practice currently selected in shared preferences.
        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        // The network call runs on the io scheduler and results are delivered on the main thread,
        // which is required because onNext and onError update views directly.
        Disposable subscription =
                this.rendadexAPI.retrieveInvoice(mReference, practiceId)
                        .subscribeOn(Schedulers.io()) // "work" on io thread
                        .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                        .subscribeWith(new DisposableObserver<Response<PatientInvoice>>() {
                            @Override
                            public void onNext(Response<PatientInvoice> response) {
                                hideProgress();
                                // A non-2xx HTTP reply still arrives here as a Response rather
                                // than in onError, so success must be checked explicitly.
                                if (response.isSuccessful()) {

                                    PatientInvoice patientInvoice = response.body();
                                    mMainPanel.setVisibility(View.VISIBLE);

                                    mAdapter.setItems(ItemFilter.traverse(patientInvoice));
                                    // Stores the response's ETag header; the value is null when
                                    // the server sends none.
                                    meTag = response.headers().get("ETag");
                                    tv_receipt_number.setText(StringUtils.FormatInvoiceNumber(patientInvoice.getInvoiceNumber()));
                                    //UTC to Local time
                                    tv_date_and_time.setText(StringUtils.formatUTCDateTimeToLocal(patientInvoice.getCreatedAt()));


                                    // Matching is case-insensitive. For example, "settled" shows
                                    // the success header and "CANCELLED" shows the cancelled
                                    // header. Any other value, such as "Pending", hides the header
                                    // view entirely.
                                    String status = patientInvoice.getStatus();
                                    tv_status.setText(StringUtils.formatTransactionStatus(status));


                                    //check status for Settled/Cancelled or Blank
                                    if (status.equalsIgnoreCase("Settled")) {
                                        mHeaderTv.setText(R.string.payment_details_payment_successful);
                                    } else if (status.equalsIgnoreCase("Cancelled")) {
                                        mHeaderTv.setText(R.string.payment_details_payment_cancelled);
                                    } else {
                                        mHeaderTv.setVisibility(View.GONE);
                                    }

                                } else {
                                    // The HTTP reason phrase is wrapped in a Throwable so both
                                    // failure paths share one handler.
                                    handleNetworkingError(new Throwable(response.message()));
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
        mInvoiceSubscription = subscription;


    }

    /**
     * Ends the progress indicator, shows an error dialog whose button only dismisses it, hides the
     * invoice panel so no partial data stays visible, and logs the message.
     */
    private void handleNetworkingError(Throwable e) {
        hideProgress();

        UiUtil.createErrorDialog(this, null, getString(R.string.invoice_load_error_message), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        mMainPanel.setVisibility(View.GONE);
        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());

    }

    @Override
    public void onClick(View v) {
        // The options icon slides the menu in. Close slides it out and then leaves for home.
        // Finish leaves for home directly.
        switch (v.getId()) {

            case R.id.iv_options:
                toggleMenu(true);
                break;

            case R.id.tv_close:
                toggleMenu(false);
                handleListItemClick();
                break;

            case R.id.tv_finish_allied:
                handleListItemClick();
                break;
        }
    }

    /**
     * Only PrivateHealth and PublicHealth are handled; any other ClaimType leaves the layouts as
     * the XML defines them. Both cases set the success header text.
     */
    private void setMode(ClaimType tag) {

        switch (tag) {
            case PrivateHealth:
                mAlliedBottomLayout.setVisibility(View.VISIBLE);
                mMedicareBottomLayout.setVisibility(View.GONE);
                mHeaderTv.setText(R.string.payment_details_payment_successful);
                mFinishAllied.setText(R.string.payment_details_finish_transaction);
                break;
            case PublicHealth:
                mAlliedBottomLayout.setVisibility(View.GONE);
                mMedicareBottomLayout.setVisibility(View.VISIBLE);
                mHeaderTv.setText(R.string.payment_details_payment_successful);
                break;
        }
    }


    /**
     * true makes the options layout visible and plays the slide-in animation; false sets it to
     * GONE and plays the slide-out animation.
     */
    private void toggleMenu(boolean showMenu) {

        if (showMenu) {

            //display menu
            Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_vertical);

            mOptionsLayout.setVisibility(View.VISIBLE);
            mOptionsLayout.startAnimation(slideInAnimation);

        } else {
            //shrink menu
            Animation slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_vertical);

            mOptionsLayout.setVisibility(View.GONE);
            mOptionsLayout.startAnimation(slideOutAnimation);

        }


    }

    /**
     * Clears the app-wide claims object before navigating, so the home screen starts without the
     * claim from this transaction.
     */
    private void handleListItemClick() {

        GlobalApp.getClaims().reset();

        //should remove all activities above Top Home Page and pop the Payment Detail Page
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        // Finishing here removes this screen even if the intent flags leave it in the stack.
        finish();

    }
}
