/*
 * Lists the covered person's server referrals with a search box that filters them. Tapping an
 * entry fetches that referral's full details by id and copies them into the global current claim,
 * then moves the host's bottom button to the SELECT_ITEM stage. The list is passed in through
 * newInstance and held in a field. The adapter gets both that list and a separate copy of it.
 * Detail requests are collected in a CompositeDisposable, which is cleared when the view is
 * destroyed.
 */
package au.com.rendadex.pro.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.BaseActivity;
import au.com.rendadex.pro.activity.ReferringProvidersActivity;
import au.com.rendadex.pro.adapter.ReferralServerListAdapter;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class ReferralServersFragment extends Fragment {

    private ListView list_referral_provider = null;
    SearchView search_provider;
    ReferralServerListAdapter referralListAdapter;
    /**
     * A separate copy handed to the adapter together with the original list.
     */
    private ArrayList<ReferralDetails> filteredServerReferrals;

    private RendadexPaymentPlatformApiRx rendadexAPI;
    Button bottom_button;
    private static final String ARG_SERVER_REFERRALS = "serverReferrals";
    private ArrayList<ReferralDetails> serverReferrals = null;
    /**
     * clear is used in onDestroyView, not dispose, so the container still accepts new
     * subscriptions if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The list is kept in a field, not in the arguments bundle, so a fragment recreated by the
     * system gets null and onCreate replaces it with an empty list. It must be non-null by
     * onCreateView, since setUI copies it.
     */
    public static ReferralServersFragment newInstance(ArrayList<ReferralDetails> serverReferrals) {

        ReferralServersFragment fragment = new ReferralServersFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.serverReferrals = serverReferrals;
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is null after a recreation by the system, or when ReferralFragment passes its
        // list before any fetch has succeeded.
        if (serverReferrals == null) {
            serverReferrals = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_referring_providers_server, container, false);
        ReferringProvidersActivity.hideSoftKeyboard(getActivity());
        initResources(view);
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        // The host must be a BaseActivity for these toolbar calls. It must also be an
        // AddPatientActivity for the cast in the detail callback.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.setupToolbar(R.string.referring_providers);
        activity.hideAddButton();
        activity.hideOptions();

        setUI();

        list_referral_provider.setOnItemClickListener((parent, view1, position, id) -> {
            // The item is taken from the adapter, so the position refers to the entry shown, even
            // while a filter is active.
            ReferralDetails referralDetails = (ReferralDetails) parent.getItemAtPosition(position);
            fetchDetailsFromServer(referralDetails.getId());
        });

        search_provider.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and each keystroke both filter on the trimmed text, so "  smith " filters
                // on "smith". Returning true marks the event as handled.
                referralListAdapter.getFilter().filter(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                referralListAdapter.getFilter().filter(query.trim());
                return true;
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any detail fetch still pending, so its callback cannot reach a host this view no
        // longer belongs to.
        disposables.clear();
        super.onDestroyView();
    }


    private void fetchDetailsFromServer(int id) {
        disposables.add(rendadexAPI.retrieveReferralDetailsFromId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ReferralDetails>>() {

                    @Override
                    public void onNext(Response<ReferralDetails> referralDetails) {
                        if (referralDetails.isSuccessful()) {

                            ReferralDetails details = referralDetails.body();

                            // Copies the id, provider name, issue date, provider number and
                            // provider type into the global current claim. These are the fields
                            // the referral summary reads.
                            GlobalApp.getClaims().getCurrentClaim().setReferralId(details.getId());
                            GlobalApp.getClaims().getCurrentClaim().setReferralName(details.getProviderName());
                            GlobalApp.getClaims().getCurrentClaim().setIssueDate(details.getIssueDate());
                            GlobalApp.getClaims().getCurrentClaim().setReferralProviderNumber(details.getProviderNumber());
                            GlobalApp.getClaims().getCurrentClaim().setReferralProviderType(details.getProviderType());

                            ((AddPatientActivity) getActivity()).setBottomButton(ClaimProcessStage.SELECT_ITEM);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void initResources(View v) {
        search_provider = v.findViewById(R.id.search_provider);
        list_referral_provider = v.findViewById(R.id.list_referral_provider);
        bottom_button = v.findViewById(R.id.bottom_button);
    }

    private void setUI() {
        // Clearing focus keeps the search box from taking focus when the list opens.
        search_provider.clearFocus();
        filteredServerReferrals = new ArrayList<>();
        // Needs serverReferrals to be non-null, which onCreate ensures before the view is created.
        filteredServerReferrals.addAll(serverReferrals);
        referralListAdapter = new ReferralServerListAdapter(serverReferrals, filteredServerReferrals, getContext());
        list_referral_provider.setAdapter(referralListAdapter);
    }
}
