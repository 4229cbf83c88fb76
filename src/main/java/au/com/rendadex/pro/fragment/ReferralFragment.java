/*
 * Manages how the current claim's referral is chosen and shown. A ReferringProvidersFragment is
 * embedded for local choices. The covered person's referrals are also fetched from the payment
 * platform API, and when any exist, a count row appears whose link overlays
 * ReferralServersFragment so the user can pick one. setUIForExpandableReferral swaps the selection
 * area for a summary of the chosen referral. The "more" button clears the choice to -1 and brings
 * the selection area back. The claim object taken from the host and the asynchronously filled
 * serverReferrals list are the state shared between the callbacks, and isSelected reports whether
 * any referral id other than -1 is set.
 */
package au.com.rendadex.pro.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.MedicareServiceType;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ReferralDetails;
import au.com.rendadex.pro.util.CalendarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class ReferralFragment extends Fragment {

    private ExpandableLinearLayout expandableLayoutReferral = null;
    private FrameLayout fl_top = null;
    private RelativeLayout rl_local_referrals = null;
    private RelativeLayout rl_referral = null;
    private ImageView iv_referral_plus = null;
    private RelativeLayout rl_plus = null;
    private ImageView iv_more_referral = null;
    private FrameLayout fl_referring_providers = null;
    private RelativeLayout rl_server_referrals = null;
    private TextView tv_no_of_referrals = null;
    private TextView tv_view_no_of_referrals = null;
    private Toolbar toolbar;

    /**
     * The claim comes from the host activity. Clearing the choice writes -1 into it, and the
     * summary reads its referral fields.
     */
    private Claim current;

    private RendadexPaymentPlatformApiRx rendadexAPI;

    /**
     * Held so that onDestroyView can cancel a fetch still in flight before its callback writes to
     * views that no longer exist.
     */
    private Disposable referralsDisposable;

    /**
     * Stays null until the first successful response. The same reference is handed to
     * ReferralServersFragment, whose onCreate swaps a null for an empty list if the link is tapped
     * before the fetch succeeds.
     */
    ArrayList<ReferralDetails> serverReferrals;

    CustomFontTextView tv_exp_provider_name_title, tv_exp_provider_issue_title, tv_exp_provider_number_title, tv_exp_provider_referral_code_title = null;

    CustomFontTextView tv_exp_provider_name, tv_exp_provider_issue, tv_exp_provider_number, tv_exp_provider_referral_code = null;

    public static ReferralFragment newInstance() {

        ReferralFragment fragment = new ReferralFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_referral, container, false);
        // The claim must be read before fetchReferralsFromServer runs, because the request uses
        // its covered person id.
        current = ((AddPatientActivity) getActivity()).getCurrentClaim();

        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        setUI(view);

        // The activity's fragment manager is used, so the embedded fragments live on the
        // activity's back stack. Each transaction is added there, so back removes them one at a
        // time.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        ReferringProvidersFragment referringProviders = ReferringProvidersFragment.newInstance(getActivity());
        fragmentManager.beginTransaction().add(R.id.fl_referring_providers, referringProviders, "fl_referring_providers").addToBackStack("fl_referring_providers").commit();


        rl_plus.setOnClickListener(v -> expandableLayoutReferral.toggleNew(iv_referral_plus));

        iv_more_referral.setOnClickListener(v -> {
            // -1 is the "no referral" marker read by isSelected and setUIForExpandableReferral.
            current.setReferralId(-1);
            expandableLayoutReferral.toggleNew(iv_referral_plus);
            expandableLayoutReferral.setVisibility(View.GONE);
            rl_referral.setVisibility(View.GONE);

            // Brings back the selection area that setUIForExpandableReferral hid.
            fl_top.setVisibility(View.VISIBLE);
            rl_local_referrals.setVisibility(View.VISIBLE);
            ((AddPatientActivity) getActivity()).showNoReferralCode(true);
            // A fresh instance replaces the local list so it starts over, and this replace is also
            // pushed onto the back stack.
            fragmentManager.beginTransaction().replace(R.id.fl_referring_providers, ReferringProvidersFragment.newInstance(getActivity()), "fl_referring_providers").addToBackStack("fl_referring_providers").commit();
            // The service type must be non-null here, because equals is called on it. The skip
            // button is offered only for GP services.
            if (current.getMedicareServiceType().equals(MedicareServiceType.GP)) {
                ((AddPatientActivity)getActivity()).showSkipButton();
            }

        });

        // The fetch starts only after setUI, since its onNext writes to views bound there.
        fetchReferralsFromServer();

        ((AddPatientActivity) getActivity()).showNoReferralCode(true);

        // The server list is added over this fragment rather than replacing it. While the list is
        // open, the host's bottom button moves to the SAVE_REFERRAL stage and the no-referral
        // option is hidden.
        tv_view_no_of_referrals.setOnClickListener(v -> {
            ReferralServersFragment referringProvidersServer = ReferralServersFragment.newInstance(serverReferrals);
            fragmentManager.beginTransaction().add(R.id.fl_show_add_providers, referringProvidersServer, "fl_show_add_providers").addToBackStack("fl_show_add_providers").commit();
            ((AddPatientActivity) getActivity()).setBottomButton(ClaimProcessStage.SAVE_REFERRAL);
            ((AddPatientActivity) getActivity()).showNoReferralCode(false);
        });
        return view;
    }

    private void fetchReferralsFromServer() {
        // The request is keyed by the covered person's id and runs on the io scheduler. Results
        // come back on the main thread, so onNext may touch views.
        referralsDisposable = rendadexAPI.retrieveReferralDeatils(current.getCoveredPerson().getCoveredPersonId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ArrayList<ReferralDetails>>>() {

                    @Override
                    public void onNext(Response<ArrayList<ReferralDetails>> response) {
                        if (response.isSuccessful()) {
                            serverReferrals = new ArrayList<>();
                            serverReferrals.addAll(response.body());
                            // A list of 3 items shows "3 referrals found for this patient", and an
                            // empty list hides the row. An unsuccessful response leaves both the
                            // row and serverReferrals as they were.
                            if (serverReferrals.size() != 0){
                                rl_server_referrals.setVisibility(View.VISIBLE);
                                tv_no_of_referrals.setText(serverReferrals.size() + " referrals found for this patient");
                            }else{
                                rl_server_referrals.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("", "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void onDestroyView() {
        // Setting the field to null after disposing makes a repeated onDestroyView do nothing.
        if (referralsDisposable != null) {
            referralsDisposable.dispose();
            referralsDisposable = null;
        }
        super.onDestroyView();
    }

    private void setUI(View v) {
        fl_top = v.findViewById(R.id.fl_top);
        rl_local_referrals = v.findViewById(R.id.rl_local_referrals);
        expandableLayoutReferral = v.findViewById(R.id.expandableLayoutReferral);
        rl_referral = v.findViewById(R.id.rl_referral);
        fl_referring_providers = v.findViewById(R.id.fl_referring_providers);
        rl_plus = v.findViewById(R.id.rl_plus);
        iv_referral_plus = v.findViewById(R.id.iv_referral_plus);
        iv_more_referral = v.findViewById(R.id.iv_more_referral);

        rl_server_referrals = v.findViewById(R.id.rl_server_referrals);
        tv_no_of_referrals = v.findViewById(R.id.tv_no_of_referrals);
        tv_view_no_of_referrals = v.findViewById(R.id.tv_view_no_of_referrals);

        tv_exp_provider_name_title = v.findViewById(R.id.tv_exp_provider_name_title);
        tv_exp_provider_name = v.findViewById(R.id.tv_exp_provider_name);

        tv_exp_provider_issue_title = v.findViewById(R.id.tv_exp_provider_issue_title);
        tv_exp_provider_issue = v.findViewById(R.id.tv_exp_provider_issue);

        tv_exp_provider_number = v.findViewById(R.id.tv_exp_provider_number);
        tv_exp_provider_referral_code = v.findViewById(R.id.tv_exp_provider_referral_code);

        tv_exp_provider_number_title = v.findViewById(R.id.tv_exp_provider_number_title);
        tv_exp_provider_referral_code_title = v.findViewById(R.id.tv_exp_provider_referral_code_title);
    }

    /**
     * The summary shows when the global current claim has a referral id other than -1, the "none"
     * marker, or a non-null name.
     */
    public void setUIForExpandableReferral(){
        // The summary opens when either the id is not -1 or a name is set. So a claim with id -1
        // but a non-null name still gets a summary.
        if (GlobalApp.getClaims().getCurrentClaim().getReferralId() != -1 || GlobalApp.getClaims().getCurrentClaim().getReferralName() != null) {

            // The summary takes the place of the selection area: the top frame and the local list
            // row are hidden, and the summary row is shown.
            expandableLayoutReferral.setVisibility(View.VISIBLE);

            fl_top.setVisibility(View.GONE);
            rl_local_referrals.setVisibility(View.GONE);
            rl_referral.setVisibility(View.VISIBLE);

            ((AddPatientActivity) getActivity()).showNoReferralCode(false);

            // Full details need an id other than 0 and a non-empty issue date, and the issue date
            // must be non-null for this check. The date is converted from "yyyy-MM-dd'T'HH:mm:ss"
            // form to "dd/MM/yyyy" for display.
            if (current.getReferralId() != 0 && !current.getIssueDate().isEmpty()) {

                tv_exp_provider_name_title.setVisibility(View.VISIBLE);
                tv_exp_provider_issue_title.setVisibility(View.VISIBLE);
                tv_exp_provider_issue.setVisibility(View.VISIBLE);

                tv_exp_provider_number_title.setVisibility(View.VISIBLE);
                tv_exp_provider_number.setVisibility(View.VISIBLE);
                tv_exp_provider_referral_code_title.setVisibility(View.VISIBLE);
                tv_exp_provider_referral_code.setVisibility(View.VISIBLE);

                tv_exp_provider_name.setVisibility(View.VISIBLE);
                tv_exp_provider_name.setText(current.getReferralName());
                tv_exp_provider_issue.setText(CalendarUtils.parseStringDateToStringDate(current.getIssueDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                tv_exp_provider_number.setText(current.getReferralProviderNumber());
                tv_exp_provider_referral_code.setText(current.getReferralProviderType());

            } else {

                // When the id is 0 or the issue date is empty, only the name row stays visible.
                tv_exp_provider_name_title.setVisibility(View.GONE);
                tv_exp_provider_issue_title.setVisibility(View.GONE);
                tv_exp_provider_issue.setVisibility(View.GONE);

                tv_exp_provider_number_title.setVisibility(View.GONE);
                tv_exp_provider_number.setVisibility(View.GONE);
                tv_exp_provider_referral_code_title.setVisibility(View.GONE);
                tv_exp_provider_referral_code.setVisibility(View.GONE);

                tv_exp_provider_name.setVisibility(View.VISIBLE);
                tv_exp_provider_name.setText(current.getReferralName());

            }
        }
    }

    /**
     * Returns true for any id other than -1, including 0.
     */
    public boolean isSelected() {
        return current.getReferralId() != -1;
    }
}
