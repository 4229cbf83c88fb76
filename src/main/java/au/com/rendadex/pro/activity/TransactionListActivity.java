/*
 * Lists the selected practice's invoices in pages of 50 and fetches the next page when the adapter
 * reports that the bottom was reached. Each resume and each pull-to-refresh restarts from page 1
 * with an empty adapter, and onPause clears all pending requests. A successful page appends its
 * rows, advances the page counter and marks the end when less than a full page came back. Tapping
 * a row opens the detail screen with that invoice's reference, and back goes to the home screen.
 */
package au.com.rendadex.pro.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.TransactionListAdapter;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceSearchResult;
import au.com.rendadex.pro.home.HomeActivity;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import retrofit2.Response;

public class TransactionListActivity extends BaseActivity implements TransactionListAdapter.OnBottomReachedListener, SwipeRefreshLayout.OnRefreshListener {

    //my listview
    private ListView lstClaims;

    //represents the top bar
    private Toolbar toolbar;


    /* ---------------------------
       ---------- NAV DRAWER ---------
       --------------------------- */
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;

    private TransactionListAdapter adapter;

    /**
     * Rows requested per page; a shorter page is taken as the last one.
     */
    private static final int BACKEND_PAGE_SIZE = 50;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request, counting from 1; startLoading resets it and each successful page
     * advances it.
     */
    private int backendCurrentPage;
    /**
     * Set when the last page has been seen; onBottomReached skips loading while it is true.
     */
    private boolean noMoreData;
    private int lastRetrievedCount;

    private RendadexPaymentPlatformApiRx rendadexAPI;

    /**
     * clear() rather than dispose() is used in onPause because a disposed container would
     * immediately dispose requests added after the next resume.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list);

        initResources();
    }

    private void initResources() {

        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.transaction_history);


        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources()
                .obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles,
                navMenuIcons);

        //api used to communicate with backend for WPP access
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        //creating my listview
        lstClaims = findViewById(R.id.lstClaims);

        //adding SwipeRefreshLayout to the list
        swipeRefreshLayout = findViewById(R.id.swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner is made invisible; loading feedback comes from showProgress instead.
        disableRefreshSpinner();

        //open the transaction detail of the clicked invoice
        lstClaims.setOnItemClickListener((parent, view, position, id) -> {
            PatientInvoiceSearchResult item = adapter.getItem(position);

            Intent intent = new Intent(this, TransactionDetailActivity.class);
            // The detail screen gets the invoice's reference under the "invoiceReference" extra.
            intent.putExtra("invoiceReference", item.getInvoiceReference());
            startActivity(intent);
        });

        this.adapter = new TransactionListAdapter(this, new ArrayList<>());
        lstClaims.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //reload the invoice list whenever the activity resumes
        startLoading();
    }

    @Override
    protected void onPause() {
        // running requests are dropped; onResume reloads the list from page 1
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onBottomReached(int position) {
        if (!noMoreData) {
            loadNextData();
        }
    }

    @Override
    public void onRefresh() {
        // The refresh state is dropped at once, and a full reload from page 1 follows.
        swipeRefreshLayout.setRefreshing(false);
        startLoading();
    }

    private void loadNextData() {

        showProgress();

        int practiceId = SharedPrefUtil.loadPracticeSelected(this);

        Disposable subscription =
                this.rendadexAPI.retrieveInvoiceList(practiceId, backendCurrentPage, TransactionListActivity.BACKEND_PAGE_SIZE)
                        .subscribeOn(Schedulers.io()) // "work" on io thread
                        .observeOn(AndroidSchedulers.mainThread()) // "listen" on UIThread
                        .subscribeWith(new DisposableObserver<Response<ArrayList<PatientInvoiceSearchResult>>>() {
                            @Override
                            public void onNext(Response<ArrayList<PatientInvoiceSearchResult>> response) {
                                // react to the emitted value: one page of invoice search results
                                hideProgress();
                                if (response.isSuccessful()) {
                                    // Example: 50 rows gives noMoreData false, so the next bottom
                                    // reach asks for page 2. 30 rows sets noMoreData true. 0 rows
                                    // also sets it and adds nothing.
                                    lastRetrievedCount = response.body().size();
                                    // The page advances only on success, so after a failure the
                                    // same page is requested again on the next bottom reach.
                                    backendCurrentPage++;

                                    noMoreData = (lastRetrievedCount == 0 || lastRetrievedCount < TransactionListActivity.BACKEND_PAGE_SIZE);


                                    if (lastRetrievedCount > 0) {
                                        adapter.addItems(response.body());
                                    }

                                } else {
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
        disposables.add(subscription);


    }

    /**
     * Unlike the detail screen, the rows already loaded stay visible; only an error dialog and a
     * log entry are added.
     */
    private void handleNetworkingError(Throwable e) {
        hideProgress();

        UiUtil.createErrorDialog(this, null, getString(R.string.loaditems_error_message), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        Log.d("ERROR", "Error in networking call. Error: " + e.getMessage());
    }


    private void startLoading() {
        // Counters and adapter are reset before the first request, so the rows of page 1 are
        // appended to an empty list.
        backendCurrentPage = 1;
        noMoreData = false;
        adapter.clear();
        loadNextData();
    }

    /**
     * disable the rotating circle on pull to refresh
     */
    private void disableRefreshSpinner() {
        // Reads the private mCircleView field of SwipeRefreshLayout by reflection. Any exception,
        // such as a renamed field or a different type, is ignored and the spinner stays visible.
        try {
            Field f = swipeRefreshLayout.getClass().getDeclaredField("mCircleView");
            f.setAccessible(true);
            ImageView img = (ImageView) f.get(swipeRefreshLayout);
            img.setAlpha(0.0f);
        } catch (Exception e) {
        }
    }


    /**
     * Opens home instead of returning to the previous screen, and finishes this list.
     */
    @Override
    public void onBackPressed() {
        // go back to HomeActivity when user clicks back on the transaction list
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

}
