/*
 * Collects a card payment for the gap amount of an invoice. It shows the cost figures passed in
 * the launching intent and validates four card fields, which can be typed, picked from a dialog or
 * filled from a card scan. On tap it runs a chain of Rx calls on the io scheduler, with results on
 * the main thread. The chain tokenises the card, fetches the current invoice to read its ETag,
 * then posts the payment with that ETag and opens the claim-waiting screen; when the
 * cancelClaimCCPayment extra is set, a manual-invoice call runs first. Invoice reference, metag
 * and payment status come from the shared claims object in GlobalApp, and the practice id comes
 * from shared preferences.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.activity.BaseActivity;
import au.com.rendadex.pro.activity.WaitForPhiClaimActivity;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RaiseInvoice;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.CreditCardPayment;
import au.com.rendadex.pro.api.model.CreditCardPaymentStatus;
import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.fragment.MonthYearPickerDialog;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

public class CreditCardDetailsActivity extends  BaseActivity {

    /**
     * Custom entry views; each exposes its EditText, its text, validation setup and the isValid
     * check that isFormValid combines.
     */
    private EntryDetailView cardholder_name_text, card_number_text, expiry_text, cvv_text;
    private Button bottom_button;
    private TextView tv_covered_by_value, tv_gap_payment_value, tv_invoice_total_value;
    /**
     * Display strings from the launching intent; they stay null when the intent carries no extras,
     * and gapPaymentCost also goes into the button label.
     */
    private String   coveredWSVCost, gapPaymentCost, InvoiceTotalCost;
    /**
     * Amount actually charged; it is sent with the card token, separate from the display string
     * gapPaymentCost.
     */
    private BigDecimal gapPayment;
    /**
     * Last known location from the intent, converted by RaiseInvoice.GenerateLocation for the
     * manual-invoice and payment requests.
     */
    private Location location;
    private RelativeLayout rl_progress;
    private AnimatedDotsView animatedDotView;
    /**
     * When true, the button first raises a manual invoice and only then tokenises the card.
     */
    private boolean isCancelClaimCCPay = false;

    private static final int REQUEST_SCAN = 100;

    private RendadexPaymentPlatformApiRx rendadexAPI, rendadexAPIForTokenisation;

    //Nav Drawer Fields
    private Toolbar toolbar;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_details);

        initResources();
    }

    private void initResources() {

        // The status bar colour can only be set from API 21 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorBlue));
        }

        //Instantiates the interface for calling the payment api
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        // Raw card details go only through this tokenisation service. Every other call on
        // rendadexAPI carries the token instead.
        rendadexAPIForTokenisation = NetworkServiceManagerWPP.getServiceForTokenisation(RendadexPaymentPlatformApiRx.class);

        //Drawer Setup
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.card_payment);
        hideOptions();
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items); // load titles from strings.xml
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons); // nav drawer icons from resources
        set(navMenuTitles, navMenuIcons);

        bottom_button = (Button)findViewById(R.id.bottom_button);

        cardholder_name_text =  (EntryDetailView) findViewById(R.id.cardholder_name_text);
        card_number_text = (EntryDetailView) findViewById(R.id.card_number_text);
        expiry_text = (EntryDetailView) findViewById(R.id.expiry_text);
        cvv_text = (EntryDetailView) findViewById(R.id.cvv_text);

        tv_covered_by_value = (TextView)findViewById(R.id.tv_covered_by_value);
        tv_gap_payment_value = (TextView)findViewById(R.id.tv_gap_payment_value);
        tv_invoice_total_value = (TextView)findViewById(R.id.tv_invoice_total_value);

        rl_progress = (RelativeLayout) findViewById(R.id.rl_progress);
        animatedDotView = (AnimatedDotsView) findViewById(R.id.animatedDotView);

        // Expiry can't be typed; tapping its field opens the month/year picker, so the text always
        // comes from the picker or a scan.
        expiry_text.disableEditing();
        expiry_text.getEditText().setOnClickListener(view -> showExpiryDialog());

        // Starts the loading dots; showProgress and hideProgress later start and stop them
        // together with the progress panel.
        animatedDotView.startAnimation();

        Intent intent = getIntent();

        // Extras are read only when present; otherwise the amounts and location stay null and the
        // manual-invoice flag stays false.
        if(intent!=null && intent.getExtras()!=null){
            location = (Location)getIntent().getParcelableExtra("lastLocation");
            gapPayment = (BigDecimal)getIntent().getSerializableExtra("gapPayment");
            coveredWSVCost = getIntent().getStringExtra("coveredByWSVCC");
            gapPaymentCost = getIntent().getStringExtra("gapPaymentCC");
            InvoiceTotalCost = getIntent().getStringExtra("invoiceTotal");
            isCancelClaimCCPay = getIntent().getBooleanExtra("cancelClaimCCPayment", false);
        }

        tv_covered_by_value.setText(coveredWSVCost);
        tv_gap_payment_value.setText(gapPaymentCost);
        tv_invoice_total_value.setText(InvoiceTotalCost);

        bottom_button.setText("Process Payment for " + gapPaymentCost);

        bottom_button.setOnClickListener(view -> {
            // Disabled at once so a second tap can't start another request chain; it is enabled
            // again only by updateBottomButton, when a field changes and the form is valid.
            bottom_button.setEnabled(false);
            // Raw card details go to the tokenisation call only; getCreditCardToken builds a fresh
            // payment object without them.
            CreditCardPayment creditCardPayment = new CreditCardPayment();
            creditCardPayment.setCardHolder(cardholder_name_text.getText());
            creditCardPayment.setCardNumber(card_number_text.getText());
            creditCardPayment.setExpiry(expiry_text.getText());
            creditCardPayment.setCvv(cvv_text.getText());

            if(isCancelClaimCCPay)
                startManualProcess(creditCardPayment);
            else
                getCreditCardToken(creditCardPayment);
        });

        // The camera icon on the card number field starts a card scan.
        card_number_text.setRightIconImage( R.drawable.scan_camera);
        card_number_text.setRightIcon(view -> onScan());

        // Validation is wired before the first updateBottomButton call, so the button's initial
        // state reflects the form as first shown.
        setupValidation();
        updateBottomButton();
    }

    /**
     * Opens the card.io scanner and requires expiry and CVV as well as the number; manual entry
     * stays allowed, and the result returns through onActivityResult.
     */
    public void onScan() {
        Intent intent = new Intent(this, CardIOActivity.class)
                .putExtra("io.card.payment.keepApplicationTheme", false)
                .putExtra("io.card.payment.requireExpiry", true)
                .putExtra("io.card.payment.requireCVV", true)
                .putExtra("io.card.payment.scanExpiry", true)
                .putExtra("io.card.payment.hideLogo", true)
                .putExtra("io.card.payment.guideColor", Color.BLUE)
                .putExtra("io.card.payment.suppressManual", false);

        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned intent that carries a scan result fills the fields; requestCode and
        // resultCode are not checked.
        if(data!=null){
            CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
            if (scanResult!=null ) {

                card_number_text.setText(scanResult.getFormattedCardNumber());
                // Month and year are joined as the scan gives them, with no zero padding, so month
                // 3 gives "3/" followed by the year.
                expiry_text.setText(scanResult.expiryMonth +"/"+scanResult.expiryYear);
                cvv_text.setText(scanResult.cvv);
            }
        }
    }

    /**
     * Raises a manual invoice for the current claim, passing the stored metag and location.
     * Tokenisation and the charge follow only after a successful response, so a failed invoice
     * step stops the chain before any payment call. Error responses hide the progress panel and
     * show the server message mapped by ErrorCodes.findError.
     */
    private void startManualProcess(CreditCardPayment creditCardPayment) {

        showProgress();

        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        this.rendadexAPI.manualInvoice(GlobalApp.getClaims().getInvoiceReference(), practiceId,false, GlobalApp.getClaims().getMetag(), RaiseInvoice.GenerateLocation(location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response res) {

                        if(res.isSuccessful()) {
                            getCreditCardToken(creditCardPayment);
                        }else {
                            hideProgress();
                            try {
                                // Server error text is mapped to a user message; a failure while
                                // reading the body falls back to a generic one.
                                String Error =  ErrorCodes.findError(res.errorBody().string());
                                handleResponseError(Error);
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
     * Shared onError handler for all four calls. It hides the progress panel, shows the generic
     * invoice error dialog with an empty click listener and logs the cause.
     */
    private void handleNetworkingError(Throwable e) {

        hideProgress();
        CreditCardDetailsActivity context = CreditCardDetailsActivity.this;
        UiUtil.createErrorDialog(context, null, context.getString(R.string.invoice_error_message)
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }


    /**
     * Each time the screen resumes, a stored payment status of declined or processing failed
     * (compared ignoring case) shows the card failure dialog; any other status, or none, shows
     * nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (GlobalApp.getClaims().getPaymentStatus() != null) {
            if (GlobalApp.getClaims().getPaymentStatus().equalsIgnoreCase(CreditCardPaymentStatus.PaymentDeclined.toString()) ||
                    GlobalApp.getClaims().getPaymentStatus().equalsIgnoreCase(CreditCardPaymentStatus.PaymentProcessingFailed.toString())) {
                UiUtil.createErrorDialog(CreditCardDetailsActivity.this, R.string.cc_failed_error, null, getString(R.string.cc_failed_error_message), (dialogInterface, i) -> {
                });
            }
        }

    }


    /**
     * Sends the raw card details to the tokenisation service. A success with a token builds a new
     * payment and passes it to getLatestInvoiceReference. A success without a token, an error
     * status or a network failure stops the chain with a dialog.
     */
    private void getCreditCardToken(CreditCardPayment creditCardPayment){

        showProgress();
        rendadexAPIForTokenisation.getCreditCardToken(creditCardPayment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CreditCardPayment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("","");
                    }

                    @Override
                    public void onNext(Response<CreditCardPayment> creditCardPaymentResponse) {
                        if(creditCardPaymentResponse.isSuccessful()){
                            if(creditCardPaymentResponse.body().getCardToken()!=null){


                                // This local hides the parameter, so the card holder, number,
                                // expiry and CVV are not forwarded past this point; only amount,
                                // token, location and device IP are.
                                CreditCardPayment creditCardPayment = new CreditCardPayment();
                                creditCardPayment.setAmount(gapPayment);
                                creditCardPayment.setCreditCardToken(creditCardPaymentResponse.body().getCardToken());
                                creditCardPayment.setLocation(RaiseInvoice.GenerateLocation(location));
                                creditCardPayment.setRemoteIp(getIpAddress());

                                getLatestInvoiceReference(creditCardPayment);
                            } else {
                                hideProgress();
                                handleResponseError("An error occurred. Please try again later.");
                            }
                        }
                        else {
                            hideProgress();
                            try {
                                String Error =  ErrorCodes.findError(creditCardPaymentResponse.errorBody().string());
                                handleResponseError(Error);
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
                        Log.d("","");
                    }
                });
    }

    /**
     * Re-reads the invoice only to get its ETag header, which payThroughCreditCard sends as the
     * etag argument of the payment call; the invoice body itself is not used.
     */
    private void getLatestInvoiceReference(CreditCardPayment creditCardPayment) {

        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        rendadexAPI.retrieveInvoice(GlobalApp.getClaims().getInvoiceReference(), practiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PatientInvoice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("","");
                    }

                    @Override
                    public void onNext(Response<PatientInvoice> response) {

                        if(response.isSuccessful()){

                            // Progress stays visible here because the chain continues; if the ETag
                            // header is absent, headers().get returns null and null is passed on.
                            payThroughCreditCard(GlobalApp.getClaims().getInvoiceReference(), response.headers().get("ETag"), creditCardPayment);
                        }
                        else {

                            hideProgress();
                            try {
                                String Error =  ErrorCodes.findError(response.errorBody().string());
                                handleResponseError(Error);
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
                        Log.d("","");
                    }
                });
    }

    // Prefers the Wi-Fi address, then any non-loopback IPv4 address, else loopback
    private String getIpAddress(){

        String ipAddress = null;
        boolean isWifiConnected = false;

        ConnectivityManager con_manager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // Wi-Fi counts only when its network info exists and reports connected; a null
        // ConnectivityManager goes straight to the interface scan.
        if(con_manager!=null){
            if (con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                    && con_manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                isWifiConnected = true;
            }
        }

        if(isWifiConnected) {
            ipAddress = getWifiIp();
        }

        if(ipAddress == null) {
            ipAddress = getNetworkInterfaceIpAddress();
        }

        if(ipAddress == null) {
            // Loopback is the last fallback, so the payment request always carries an address
            // string.
            ipAddress = "127.0.0.1";
        }

        return ipAddress;

    }

    /**
     * Returns null when Wi-Fi is disabled, which lets getIpAddress fall back to the interface
     * scan.
     */
    private String getWifiIp() {

        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        if(mWifiManager!=null && mWifiManager.isWifiEnabled()) {
            int ip = mWifiManager.getConnectionInfo().getIpAddress();
            return String.format(Locale.ENGLISH, "%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
        }

        return null;
    }

    /**
     * Returns the first non-loopback IPv4 address in interface order and skips IPv6 addresses. Any
     * exception, including a null interface list passed to Collections.list, is logged and yields
     * null.
     */
    public String getNetworkInterfaceIpAddress() {

        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress inetAddress : inetAddresses) {
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        String ip = inetAddress.getHostAddress();
                        if (!TextUtils.isEmpty(ip))
                            return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", "getLocalIpAddress", ex);
        }

        return null;

    }


    /**
     * Posts the tokenised payment against the invoice reference, using the ETag read just before.
     * Progress is hidden on any response. Success opens the claim-waiting screen with the
     * reference and the WSV flag set, and an error status shows the mapped server message.
     */
    private void payThroughCreditCard(String latestInvoiceReference, String etag , CreditCardPayment creditCardPayment){

        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        rendadexAPI.processCCPayment(latestInvoiceReference, practiceId, etag, creditCardPayment).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("","");
                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {

                        hideProgress();
                        if(voidResponse.isSuccessful()){
                            Intent intent = new Intent(CreditCardDetailsActivity.this, WaitForPhiClaimActivity.class);
                            intent.putExtra("invoiceReference", latestInvoiceReference);
                            intent.putExtra("isWSVClaim", true);
                            startActivity(intent);
                        } else {
                            try {
                                String Error =  ErrorCodes.findError(voidResponse.errorBody().string());
                                handleResponseError(Error);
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
                        Log.d("","");
                    }
                });
    }


    public void showExpiryDialog() {
        clearAllFocus();
        showDateDialog();
    }

    private void clearAllFocus() {
        cardholder_name_text.clearFocus();
        expiry_text.clearFocus();
        cvv_text.clearFocus();
    }

    private void showDateDialog() {
        MonthYearPickerDialog monthYearPickerDialog = new MonthYearPickerDialog(true);
        monthYearPickerDialog.setListener((view, year, month, dayOfMonth) -> {

            // setting date selected for edit text as MM/year
            String monthInText = month<10?"0" + month: String.valueOf(month);
            // Month 3 gives "03/" plus the year, while months 10 to 12 keep their two digits
            // unchanged.
            String text = monthInText + "/" + year;
            expiry_text.setText(text);
            expiry_text.clearFocus();
        });
        monthYearPickerDialog.show(getSupportFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Each field gets a watcher that re-runs the form check, plus its own rule type and the hint
     * shown when that rule fails: full name, Visa or Mastercard number, expiry date and CVV.
     */
    private void setupValidation() {

        cardholder_name_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        cardholder_name_text.setupValidation(ValidationUtil.Type.FULL_NAME, getString(R.string.cc_name_error_hint));

        card_number_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        card_number_text.setupValidation(ValidationUtil.Type.VISA_MASTERCARD, getString(R.string.cc_number_error_hint));

        expiry_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        expiry_text.setupValidation(ValidationUtil.Type.EXPIRY_DATE, getString(R.string.cc_date_error_hint));

        cvv_text.getEditText().addTextChangedListener(new FormValidationTextWatcher());
        cvv_text.setupValidation(ValidationUtil.Type.CVV, getString(R.string.cc_cvv_error_hint));

    }

    private void updateBottomButton() {
        if (isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    /**
     * All four fields must pass; a single invalid field keeps the payment button disabled.
     */
    private boolean isFormValid() {
        return cardholder_name_text.isValid() && card_number_text.isValid() && expiry_text.isValid() && cvv_text.isValid();
    }

    // re-checks the form on every edit to enable or disable the payment button
    private class FormValidationTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * Shows the given message in an error dialog with an empty click listener; callers hide the
     * progress panel themselves before calling it.
     */
    private void handleResponseError(String errorMessage) {
        CreditCardDetailsActivity context = CreditCardDetailsActivity.this;
        UiUtil.createErrorDialog(context, null, errorMessage, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }


    /**
     * The null checks skip views that are not yet bound.
     */
    @Override
    public void showProgress() {
        if(animatedDotView != null)
            animatedDotView.startAnimation();
        if(rl_progress != null)
            rl_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public  void hideProgress() {
        if(animatedDotView != null)
            animatedDotView.stopAnimation();
        if(rl_progress != null)
            rl_progress.setVisibility(View.GONE);
    }
}
