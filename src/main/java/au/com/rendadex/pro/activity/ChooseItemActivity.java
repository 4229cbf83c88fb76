/*
 * Lets the user pick a billing item for one claim in the shared GlobalApp claims list, whose
 * position arrives as the "itemInEditClaimIndex" intent extra and is read in onResume before any
 * list is built. For bulk-bill claims nothing is shown until the user types; each search change
 * then asks the API for one item by code and shows it as a one-item category. Other claims load
 * item categories by modality once, keep them in the global item cache, and filter them locally as
 * the user types. Tapping an item sends it with the claim index to the cost screen, and network
 * subscriptions are disposed when the activity is destroyed.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.ItemFilter;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.ItemAdapter;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.ItemCode;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Item;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ItemCategory;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ModalityType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChooseItemActivity extends BaseActivity implements ItemAdapter.ItemAdapterListener {
    private EditText et_search;
    private ImageView iv_clear_search;
    private RecyclerView rv_item_selection;

    private ItemAdapter itemAdapter;
    private RendadexPaymentPlatformApiRx rendadexAPI;

    /**
     * Category list currently behind the adapter; filterList and onSuccessList both read it, and
     * each lookup replaces it.
     */
    private ArrayList<ItemCategory> savedItemCategories;
    /**
     * Scratch list used only by the OSHC path to gather matching items before they are put into
     * the kept category.
     */
    private ArrayList<Item> savedItems;

    private Toolbar toolbar;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    /**
     * Position in GlobalApp's claims list; every claim lookup here indexes with it, so it must be
     * set before prepareList runs.
     */
    private int claimIndex;

    /**
     * Holds only the latest bulk-bill lookup, so a newer keystroke can dispose an older request
     * before its result arrives.
     */
    private Disposable itemLookupDisposable;
    /**
     * Collects modality lookups so onDestroy can stop all of them at once.
     */
    private final CompositeDisposable modalityLookupDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initResources looks up its views.
        setContentView(R.layout.activity_choose_item);
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        initResources();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-read on every resume; if the intent has no extras the field keeps its current value,
        // starting at 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            claimIndex = getIntent().getIntExtra("itemInEditClaimIndex", -1);
        }

        // Bulk-bill claims start with an empty list and wait for typed input; others load the
        // cached or fetched list straight away.
        if (GlobalApp.getClaims().getClaims().get(claimIndex).getClaimSubType() != ClaimSubType.BulkBill) {
            prepareList(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing both kinds of subscription stops callbacks from touching the adapter or
        // progress view after destruction.
        if (itemLookupDisposable != null) {
            itemLookupDisposable.dispose();
        }
        modalityLookupDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the add-items screen for the same claim and closes this one.
        Intent intent = new Intent(this, AddItemsActivity.class);
        intent.putExtra("itemInEditClaimIndex", claimIndex);
        startActivity(intent);
        finish();
    }

    private void initResources() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.add_item_button);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        // The nav drawer titles and icons are handed to the base activity's drawer setup.
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        et_search = (EditText) findViewById(R.id.et_search);
        iv_clear_search = (ImageView) findViewById(R.id.iv_clear_search);
        rv_item_selection = (RecyclerView) findViewById(R.id.rv_item_selection);

        iv_clear_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires the TextWatcher below, which reloads or re-queries the
                // list.
                et_search.setText("");
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
                if (et_search.getText().length() > 0) {
                    iv_clear_search.setVisibility(View.VISIBLE);
                } else {
                    iv_clear_search.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String question = et_search.getText().toString();


                // For bulk-bill claims every text change, including clearing the box, starts a new
                // lookup with the current text. Other claims filter the loaded list while text is
                // present, and show the whole loaded list again when the box is emptied.
                if (GlobalApp.getClaims().getClaims().get(claimIndex).getClaimSubType() == ClaimSubType.BulkBill) {
                    prepareList(question);
                } else {
                    if (question.length() > 0) {
                        filterList(question);
                    } else {
                        prepareList(null);
                    }
                }

            }
        });

        // The activity is the adapter's listener, so a tap on a row lands in onItemSelected.
        itemAdapter = new ItemAdapter(this);

        // Setup the item list
        rv_item_selection.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_item_selection.setAdapter(itemAdapter);
    }

    /**
     * Takes one of three paths: a non-null code runs a bulk-bill single-item lookup, null with no
     * cache fetches categories by modality, and null with a cache reuses it. A non-null code on a
     * claim that is not bulk-bill changes nothing.
     */
    private void prepareList(String itemCode) {
        ArrayList<ItemCategory> memCachedItemList = GlobalApp.getClaims().getMemCachedItemList();
        // A non-null code is a bulk-bill lookup. Other claims pass null to show the loaded list.
        if (itemCode != null) {
            if (GlobalApp.getClaims().getClaims().get(claimIndex).getClaimSubType() == ClaimSubType.BulkBill) {
                rendadexAPI.getMbsItem(itemCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<Item>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Dropping the previous lookup means only the newest query can
                                // update the list.
                                if (itemLookupDisposable != null) {
                                    itemLookupDisposable.dispose();
                                }
                                itemLookupDisposable = d;
                            }

                            @Override
                            public void onNext(Item res) {

                                // When the short text is just the code, the description replaces
                                // it, flattened to one line and cut to 30 characters; a
                                // 45-character description becomes its first 30 characters plus
                                // "...", 33 characters in all.
                                if (res.getCode().equals(res.getShortText())) {
                                    String tempItemDescription = res.getDescription();
                                    tempItemDescription = tempItemDescription.replace("\n", " ").trim();
                                    if (tempItemDescription.length() > 30) {
                                        tempItemDescription = tempItemDescription.substring(0, 30) + "...";
                                    }
                                    res.setShortText(tempItemDescription);
                                }

                                if (res.getScheduleFee() != null) {
                                    res.setScheduleFee(res.getScheduleFee());
                                }

                                // The single result is wrapped in a one-item category named
                                // "Medicare Item" so the adapter receives the same category shape
                                // as the modality path.
                                ArrayList<Item> itemResultReturned = new ArrayList<>();
                                itemResultReturned.add(res);

                                ItemCategory itemCategory = new ItemCategory();
                                itemCategory.setName("Medicare Item");
                                itemCategory.setItems(itemResultReturned);

                                ArrayList<ItemCategory> itemCategoryResultReturned = new ArrayList<>();
                                itemCategoryResultReturned.add(itemCategory);

                                savedItemCategories = itemCategoryResultReturned;

                                onSuccessList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure, such as a code with no match, replaces the shown
                                // list with an empty one so a previous result does not linger.
                                Log.d("e", String.valueOf(e.getMessage()));
                                savedItemCategories = new ArrayList<>();
                                onSuccessList();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

        } else if (memCachedItemList == null) {
            // Modality comes from the claim's practitioner, and type and subtype are sent as their
            // string forms.
            String modality = GlobalApp.getClaims().getClaims().get(claimIndex).getPractioner().getModality();
            String claimType = GlobalApp.getClaims().getClaims().get(claimIndex).getClaimType().toString();
            String claimSubType = GlobalApp.getClaims().getClaims().get(claimIndex).getClaimSubType().toString();
            // The progress view is hidden again in onNext or in handleNetworkingError.
            showProgress();

            // OSHC claims always look up GP items, whatever the practitioner's modality.
            if (GlobalApp.getClaims().getClaims().get(claimIndex).getPaymentType() == PaymentType.OSHC_CLAIM_INDEX) {
                modality = ModalityType.GP.toString();
            }

            // The subtype is sent only for WSV claims; all others send an empty string.
            if (!(GlobalApp.getClaims().getClaims().get(claimIndex).getPaymentType() == PaymentType.WSV_CLAIM_INDEX)) {
                claimSubType = "";
            }

            rendadexAPI.lookupItemsByModality(modality, claimType, claimSubType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<ArrayList<ItemCategory>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            modalityLookupDisposables.add(d);
                        }

                        @Override
                        public void onNext(ArrayList<ItemCategory> res) {
                            // Once the response is in, the progress view is hidden before the
                            // result is shaped by payment type.
                            hideProgress();
                            if (GlobalApp.getClaims().getClaims().get(claimIndex).getPaymentType() == PaymentType.OSHC_CLAIM_INDEX) {

                                // OSHC keeps only items whose code matches one of four
                                // consultation codes, in the order found, and stops once four
                                // matches are gathered.
                                savedItemCategories = new ArrayList<>();
                                savedItems = new ArrayList<>();

                                int counter = 0;
                                //extremly hard coded for MBS Items rules
                                if (res != null) {
                                    outerLoop:
                                    for (int i = 0; i < res.size(); i++) {
                                        for (int j = 0; j < res.get(i).getItems().size(); j++) {
                                            // Codes are compared as strings, so each enum value is
                                            // turned into its decimal text first.
                                            if (res.get(i).getItems().get(j).getCode().equals(String.valueOf(ItemCode.BriefConsultant.getValue())) ||
                                                    res.get(i).getItems().get(j).getCode().equals(String.valueOf(ItemCode.StandardCons.getValue())) ||
                                                    res.get(i).getItems().get(j).getCode().equals(String.valueOf(ItemCode.LongCons.getValue())) ||
                                                    res.get(i).getItems().get(j).getCode().equals(String.valueOf(ItemCode.ProlongedCons.getValue()))) {

                                                savedItems.add(res.get(i).getItems().get(j));
                                                // Every match counts, so a code that appears twice
                                                // counts twice toward the four.
                                                counter++;
                                            }

                                            // When the fourth match is found, the category holding
                                            // it gets all four items, even those found in earlier
                                            // categories, and becomes the only category kept. For
                                            // example, two matches in category A and two in B
                                            // leave B alone with all four. With fewer than four
                                            // matches the list stays empty.
                                            if (counter == 4) {
                                                res.get(i).setItems(savedItems);
                                                savedItemCategories.add(res.get(i));
                                                break outerLoop;
                                            }
                                        }
                                        if (counter == 4) {
                                            break outerLoop;
                                        }
                                    }
                                }


                            } else if (GlobalApp.getClaims().getClaims().get(claimIndex).getPaymentType() == PaymentType.WSV_CLAIM_INDEX) {
                                // WSV items get the same short-text tidy-up as bulk-bill results,
                                // applied in place to every item.
                                savedItemCategories = new ArrayList<>();
                                savedItems = new ArrayList<>();

                                if (res != null) {
                                    for (int i = 0; i < res.size(); i++) {
                                        for (int j = 0; j < res.get(i).getItems().size(); j++) {
                                            if (res.get(i).getItems().get(j).getCode().equals(res.get(i).getItems().get(j).getShortText())) {
                                                String tempItemDescription = res.get(i).getItems().get(j).getDescription();
                                                tempItemDescription = tempItemDescription.replace("\n", " ").trim();
                                                if (tempItemDescription.length() > 30) {
                                                    tempItemDescription = tempItemDescription.substring(0, 30) + "...";
                                                }
                                                res.get(i).getItems().get(j).setShortText(tempItemDescription);
                                            }

                                            if (res.get(i).getItems().get(j).getScheduleFee() != null) {
                                                res.get(i).getItems().get(j).setScheduleFee(res.get(i).getItems().get(j).getScheduleFee());
                                            }
                                        }
                                    }
                                }

                                // The response was changed in place, so it is kept whole.
                                savedItemCategories = res;


                            } else {
                                // Other payment types show the response as it arrived.
                                savedItemCategories = res;
                            }

                            // The result is cached globally, so later resumes and clearing the
                            // search skip the network; a null result leaves no cache, and the next
                            // prepareList(null) fetches again.
                            GlobalApp.getClaims().setMemCachedItemList(savedItemCategories);
                            onSuccessList();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The cache is left untouched on failure, so the next
                            // prepareList(null) retries the request.
                            handleNetworkingError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            savedItemCategories = memCachedItemList;
            onSuccessList();
        }//END ELSE


    }

    /**
     * Everything shown comes from savedItemCategories passed through ItemFilter.traverse, so
     * updating that field alone does not change the list.
     */
    private void onSuccessList() {
        itemAdapter.setData(ItemFilter.traverse(savedItemCategories));
    }

    private void handleNetworkingError(Throwable error) {
        // Closes the progress view opened before the modality lookup, then shows the error dialog,
        // whose button listener does nothing beyond closing it.
        hideProgress();

        UiUtil.createErrorDialog(this,
                null,
                getString(R.string.loaditems_error_message),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }
        );
        Log.d("ERROR", "Error in networking call. Error: " + error.getMessage());
    }

    private void filterList(String filter) {
        // The query is uppercased before it is handed to ItemFilter together with the full loaded
        // category list.
        itemAdapter.setData(ItemFilter.filter(savedItemCategories, filter.toUpperCase()));
    }

    @Override
    public void onItemSelected(Item item) {
        Intent intent = new Intent(this, AddItemCostActivity.class);
        // Reorder-to-front brings an existing cost screen forward instead of stacking a new one,
        // and finish removes this picker from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("item", item);
        // The claim index travels with the item so the cost screen edits the same claim.
        intent.putExtra("itemInEditClaimIndex", claimIndex);
        startActivity(intent);
        finish();
    }
}
