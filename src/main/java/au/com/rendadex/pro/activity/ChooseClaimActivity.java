/*
 * Shows the claim types a user can start a new payment with, then records the chosen type on the
 * app-wide current claim and moves on. onCreate runs initResources once. It builds the list in one
 * of three ways: an empty list when the provider profile has no accounts, a local list taken from
 * claims GlobalApp already holds, or a server request through getClaimTypes that refills the
 * adapter when its answer arrives. Each row carries an integer code that the click handler matches
 * against the *_CLAIM_INDEX constants. The fetch subscription lives in a CompositeDisposable that
 * onDestroy clears, and back navigation depends on the invoice state and on whether the activity
 * was started with extras.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ModalityType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.api.model.WPP.Profile;
import au.com.rendadex.pro.api.model.WPP.SupportedClaimType;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.PracticeSelectedUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/***
 * Choose the type of claim, whether the patient is bulk billed, privately insured, or a stock sale
 */
public class ChooseClaimActivity  extends BaseActivity {

    /**
     * These codes are stored in ClaimTypeModel.claimType and matched by the click switch. Rows in
     * this class are only built with codes 0, 1, 2, 3 and 5.
     */
    private static final int ALLIED_CLAIM_INDEX = 0;
    private static final int OSHC_CLAIM_INDEX = 1;
    private static final int MEDICARE_CLAIM_INDEX= 2;
    private static final int WSV_CLAIM_INDEX = 3;
    private static final int NDIS_CLAIM_INDEX = 4;
    private static final int STOCK_CLAIM_INDEX = 5;

    private Toolbar toolbar;

    private ListView lstClaims;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private ArrayList<ClaimTypeModel> arrClaimTypes;
    private final CompositeDisposable disposables = new CompositeDisposable();


    private ArrayAdapter adapter;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    /**
     * Stays null when getProvider returns nothing, in which case initResources shows an empty
     * list.
     */
    Profile profile =  null;
    /**
     * True when the launching intent carried any extras. onBackPressed uses it to choose between
     * the default back step and going home.
     */
    private boolean openAppointmentDetail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_claim);

        initResources( );

    }

    @Override
    protected void onDestroy() {
        // Disposing a fetch that is still running stops its callbacks from touching this
        // activity's views after it is gone.
        disposables.clear();
        super.onDestroy();
    }


    /***
     * Initialise and populate the listview for the claim types
     */
    private void initResources( ) {
        // Toolbar
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar( toolbar);
        setupToolbar(R.string.new_payment_heading);

        this.rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        // Read before the list is built, because the account and billing-entity checks below
        // depend on it.
        profile = this.getProvider();
        // load slide menu items
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // nav drawer icons from resources
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);


        set(navMenuTitles,navMenuIcons);

        // Listview Menu Item Click Listener
        this.lstClaims = (ListView) findViewById(R.id.lstClaims);

        // The row is read from the list's adapter at click time, so the listener still works after
        // the fetch callback has replaced the rows.
        this.lstClaims.setOnItemClickListener(((parent, view, position, id) -> {

            ClaimTypeModel item = (ClaimTypeModel) this.lstClaims.getAdapter().getItem(position);
            // Each case writes claim type, subtype and payment type to the shared current claim
            // before starting the next screen, which then reads them. Stock sets type and subtype
            // to None and goes to the patient screen instead of the practitioner screen.
            switch(item.getClaimType()){
                case ALLIED_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.PrivateHealth);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.PHI);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.ALLIED_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, ChoosePractitionerActivity.class));
                    break;
                case OSHC_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.PrivateHealth);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.OSHC);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.OSHC_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, ChoosePractitionerActivity.class));
                    break;
                case MEDICARE_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.PublicHealth);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.BulkBill);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.MEDICARE_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, ChoosePractitionerActivity.class));
                    break;
                case WSV_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.PrivateHealth);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.WSV);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.WSV_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, ChoosePractitionerActivity.class));
                    break;
                // Code 4 writes the same three values as code 0.
                case NDIS_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.PrivateHealth);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.PHI);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.ALLIED_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, ChoosePractitionerActivity.class));
                    break;
                case STOCK_CLAIM_INDEX:
                    GlobalApp.getClaims().getCurrentClaim().setClaimType(ClaimType.None);
                    GlobalApp.getClaims().getCurrentClaim().setClaimSubType(ClaimSubType.None);
                    GlobalApp.getClaims().getCurrentClaim().setPaymentType(PaymentType.STOCK_CLAIM_INDEX);
                    startActivity(new Intent(ChooseClaimActivity.this, AddPatientActivity.class));
                    break;
            }

        }
        ));

        getIntents();

        // A profile with no accounts gets an empty list and no server request.
        if(this.profile == null ||this.profile.getProAccounts().size() == 0){
            arrClaimTypes = new ArrayList<>();
        }else{



            // Turns the saved practice value into an index into profile.getProAccounts(), which
            // the billing-entity lookup below uses.
            int positionSelected = PracticeSelectedUtil.getPracticeIdIndex(profile, SharedPrefUtil.loadPracticeSelected(this));

            // When GlobalApp holds no claims, arrClaimTypes stays null here and becomes an empty
            // list further down, so no rows show and nothing is fetched.
            if(GlobalApp.getClaims() != null &&
                    GlobalApp.getClaims().getClaims() != null && GlobalApp.getClaims().getClaims().size() != 0) {

                // The scan stops at the first PHI/OSHC claim (building a local list) or the first
                // BulkBill claim (building nothing). Each claim of any other subtype met before
                // that starts a server fetch.
                for (int i = 0; i < GlobalApp.getClaims().getClaims().size(); i++) {
                    if (GlobalApp.getClaims().getClaims().get(i).getClaimSubType() == ClaimSubType.PHI ||
                            GlobalApp.getClaims().getClaims().get(i).getClaimSubType() == ClaimSubType.OSHC) {
                        arrClaimTypes = new ArrayList<ClaimTypeModel>();

                        arrClaimTypes.add(new ClaimTypeModel(getString(R.string.AlliedName), getString(R.string.AlliedDesc), R.drawable.alliedclaim, 0));

                        // OSHC is offered only when the selected account has a billing entity
                        // whose modality equals GP, ignoring case. The inner break adds it once
                        // even if several entities match. For example, a PHI claim plus one GP
                        // entity gives Allied and OSHC, and then Stock below.
                        if (profile != null && this.profile.getProAccounts().get(positionSelected).getBillingEntities() != null)
                            for (int j = 0; j < this.profile.getProAccounts().get(positionSelected).getBillingEntities().size(); j++) {
                                if (this.profile.getProAccounts().get(positionSelected).getBillingEntities().get(j).getModality().equalsIgnoreCase(ModalityType.GP.toString())) {
                                    arrClaimTypes.add(new ClaimTypeModel(getString(R.string.OSHCName), getString(R.string.OSHCDesc), R.drawable.oshc, 1));
                                    break;
                                }
                            }
                        break;
                    } else if (GlobalApp.getClaims().getClaims().get(i).getClaimSubType() == ClaimSubType.BulkBill) {
                        break;
                    } else {
                        getClaimTypes();
                    }
                }


                // Stock (code 5) is appended when no stock item is present, creating the list if
                // no branch above did. If stock is present, the list is replaced with an empty
                // one, discarding any Allied/OSHC rows built above.
                if (!GlobalApp.getClaims().IsStockPresent()) {
                    if (arrClaimTypes != null) {
                        arrClaimTypes.add(new ClaimTypeModel(getString(R.string.StockName), getString(R.string.StockDesc), R.drawable.stock, 5));
                    } else {
                        arrClaimTypes = new ArrayList<>();
                        arrClaimTypes.add(new ClaimTypeModel(getString(R.string.StockName), getString(R.string.StockDesc), R.drawable.stock, 5));
                    }
                } else {
                    arrClaimTypes = new ArrayList<>();
                }

            }
        }


        // The adapter starts with its own empty list and is filled with addAll, so the fetch
        // callback can swap rows with clear and addAll without creating a new adapter.
        adapter = new ArrayAdapter<ClaimTypeModel>(this, R.layout.claim_type_row, R.id.tv_claim_name, new ArrayList<ClaimTypeModel>()) {


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // A row view is inflated only when none is offered for reuse. Recycled views
                // already carry their ViewHolder in the tag.
                if (convertView == null) {
                    convertView = View.inflate(ChooseClaimActivity.this, R.layout.claim_type_row, null);

                    // well set up the ViewHolder
                    new ViewHolder(convertView);
                }

                // get the holder stored with the view.
                ViewHolder holder = (ViewHolder) convertView.getTag();

                ClaimTypeModel item = (ClaimTypeModel) adapter.getItem(position);

                // imgId holds a drawable resource id, which is resolved here against this
                // activity's theme.
                holder.iv_claim_type.setImageDrawable(ContextCompat.getDrawable(ChooseClaimActivity.this, item.getImgId()));
                holder.tv_claim_name.setText(item.getName());
                holder.tv_claim_subtitle.setText(item.getDescription());

                return convertView;
            }
        };
        // Covers the paths that never assign the list, such as no claims or a leading BulkBill
        // claim, so addAll gets an empty list instead of null.
        if (arrClaimTypes == null) {
            arrClaimTypes = new ArrayList<>();
        }
        adapter.clear();
        adapter.addAll(arrClaimTypes);

        lstClaims.setAdapter(adapter);

    }


    /**
     * Any extras at all set the flag; their keys and values are not read.
     */
    private void getIntents() {
        Intent intent = getIntent();

        if(intent != null ){
            if(intent.getExtras() != null){
                openAppointmentDetail = true;
            }

        }
    }

    private void getClaimTypes() {
        // The saved practice value itself is sent to the API, not the index that initResources
        // derives from it.
        int positionSelected = SharedPrefUtil.loadPracticeSelected(this);

        // onNext and onError each hide the progress; onComplete does not.
        showProgress();
        this.rendadexAPI.getSupportedClaimTypes(positionSelected).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<List<SupportedClaimType>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription lets onDestroy cancel it.
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                hideProgress();
                handleResponseError("An error occurred. Please try again later.");
            }

            @Override
            public void onComplete() {
                Log.d("", "");
            }

            @Override
            public void onNext(Response<List<SupportedClaimType>> response)  {
                // The response is delivered on the main thread, so it is handled after
                // initResources has returned and arrClaimTypes is non-null.
                hideProgress();

                if (response.isSuccessful()) {
                    List<SupportedClaimType> result = new ArrayList<>();

                    result.addAll(response.body());

                    // The list is rebuilt in the order of the server's types and subtypes. Subtype
                    // strings are matched exactly and case-sensitively, unknown ones are ignored,
                    // and Stock is appended last unless the set already holds it.
                    arrClaimTypes.clear();

                    // A subtype listed under several types adds one row per occurrence. For
                    // example, types with subtypes ["PHI","OSHC"] and ["BulkBill"], and no stock
                    // present, give Allied, OSHC, Medicare, Stock.
                    for (int i = 0; i < result.size(); i++) {
                        for (int j = 0; j < result.get(i).getClaimSubtypes().size(); j++) {
                            switch (result.get(i).getClaimSubtypes().get(j)) {
                                case "PHI":
                                    arrClaimTypes.add(new ClaimTypeModel(getString(R.string.AlliedName), getString(R.string.AlliedDesc), R.drawable.alliedclaim, 0));
                                    break;
                                case "BulkBill":
                                    arrClaimTypes.add(new ClaimTypeModel(getString(R.string.MedicareName), getString(R.string.MedicareDesc), R.drawable.medicare, 2));
                                    break;
                                case "WSV":
                                    arrClaimTypes.add(new ClaimTypeModel(getString(R.string.WSVName), getString(R.string.WSVDesc), R.drawable.wsvclaim, 3));
                                    break;
                                case "OSHC":
                                    arrClaimTypes.add(new ClaimTypeModel(getString(R.string.OSHCName), getString(R.string.OSHCDesc), R.drawable.oshc, 1));
                                    break;
                            }
                        }
                    }

                    // This repeats the Stock rule from initResources, because the list was cleared
                    // above.
                    if (!GlobalApp.getClaims().IsStockPresent()) {
                        arrClaimTypes.add(new ClaimTypeModel(getString(R.string.StockName), getString(R.string.StockDesc), R.drawable.stock, 5));
                    }

                    adapter.clear();
                    adapter.addAll(arrClaimTypes);
                    adapter.notifyDataSetChanged();

                    Log.d("response", response.body().toString());

                } else {
                        try {
                            // The raw error body text is mapped to a user message by
                            // ErrorCodes.findError. If reading the body fails, the generic message
                            // is shown instead.
                            String characterError = ErrorCodes.findError(response.errorBody().string());
                            handleResponseError(characterError);
                        } catch (IOException e) {
                            e.printStackTrace();
                            handleResponseError("An error occurred. Please try again later.");
                        }


                }
            }
        });
    }

    /**
     * The dialog has no title, and its positive action does nothing beyond closing it.
     */
    private void handleResponseError(String customErrorMsg) {
        UiUtil.createErrorDialog(this, null, customErrorMsg, (positiveDialog, id) -> {
        });


    }

    /**
     * Holds the three views of a row so getView can skip repeated findViewById lookups on reused
     * rows.
     */
    private class ViewHolder{
        CustomFontTextView tv_claim_name;
        CustomFontTextView tv_claim_subtitle;
        ImageView iv_claim_type;

        public ViewHolder(View v){
            tv_claim_name = (CustomFontTextView)v.findViewById(R.id.tv_claim_name);
            tv_claim_subtitle = (CustomFontTextView)v.findViewById(R.id.tv_claim_subtitle);
            iv_claim_type = (ImageView)v.findViewById(R.id.iv_claim_type);

            v.setTag(this);
        }
    }

    /**
     * One list row: display text, a drawable id, and a claimType code from the *_CLAIM_INDEX
     * constants.
     */
    private class ClaimTypeModel{
        private String name;
        private String description;
        private int imgId;
        private int claimType;


        public ClaimTypeModel(String name, String description, int imgId, int claimType){
                this.name = name;
                this.description = description;
                this.imgId = imgId;
            this.claimType = claimType;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getImgId() {
            return imgId;
        }


        public int getClaimType() {
            return claimType;
        }

        public void setClaimType(int claimType) {
            this.claimType = claimType;
        }
    }

    /***
     * Handles when the back button is pushed; if the invoice cannot be silently removed from the claim, ask the user
     * whether he wants to discard it
     */
    @Override
    public void onBackPressed() {
        // When the invoice cannot be dropped silently, only a confirmed "yes" leaves, and it
        // always goes home whatever openAppointmentDetail holds. Declining keeps the user on this
        // screen.
        if (!GlobalApp.getClaims().canSilentlyRemoveInvoice()) {
            UiUtil.createYesNoDialog(this,
                    getString(R.string.confirmation),
                    getString(R.string.areyousure_discard_invoice),
                    (dialog, id) -> goBack(),
                    (dialog, id) -> {

                    });
        }else {
            // If the activity was opened with extras, the default back step returns to the caller;
            // otherwise the home screen is opened.
            if(openAppointmentDetail){
                super.onBackPressed();
            }else{
                goBack();
            }
        }
    }



    /***
     * Go back to the home screen
     */
    private void goBack() {
        // HomeActivity is started and this activity finishes, so this screen is not left behind
        // it.
        Intent intent = new Intent(ChooseClaimActivity.this, HomeActivity.class);
        startActivity(intent);
        this.finish();

    }
}
