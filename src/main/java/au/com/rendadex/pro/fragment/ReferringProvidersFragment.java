/*
 * Lists the saved referring providers and opens a detail or add screen for them, with behaviour
 * that depends on whether the host is ReferringProvidersActivity or AddPatientActivity.
 * onCreateView sets up the toolbar, then initResources binds the views and setUI loads providers
 * from SharedPrefUtil and builds the adapter, in that order, because setUI uses the bound views.
 * Search text is passed to the adapter's filter on each change. The adapter calls back through
 * ReferringProvidersListener to reload after a favourite changes, or to swap between the list and
 * the bottom button.
 */
package au.com.rendadex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.BaseActivity;
import au.com.rendadex.pro.activity.ReferringProvidersActivity;
import au.com.rendadex.pro.adapter.ReferralListAdapter;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.model.ReferralProvider;
import au.com.rendadex.pro.util.ReferralProviderUtil;
import au.com.rendadex.pro.util.SharedPrefUtil;

import java.util.ArrayList;

/**
 * Acts as the adapter's listener, so the adapter can ask it to reload the data or switch to the
 * empty view.
 */
public class ReferringProvidersFragment extends Fragment implements ReferralListAdapter.ReferringProvidersListener {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SEPERATOR = 1;
    Button bottom_button;
    SearchView search_provider;
    ArrayList<ReferralProvider> referralProviders;
    ReferralListAdapter referralListAdapter;
    private RelativeLayout rl_bottom = null;
    private LinearLayout referral_provider = null;
    private LinearLayout no_referral_provider = null;
    private AddReferringProvidersFragment addReferringProvidersFragment = null;
    private ReferralProvider existingReferralProviders = null;
    private ListView list_referral_provider = null;

    @Override
    public void onFavouriteToggled() {

        //Re-submit the current query so the filter is applied again.
        if (search_provider.getQuery().toString().length() != 0)
            search_provider.setQuery(search_provider.getQuery(), true);

        // Reloads from storage and refills referralProviders in place with clear and addAll, so
        // the list object given to the adapter in setUI stays the same and notifyDataSetChanged
        // redraws the new contents.
        existingReferralProviders = SharedPrefUtil.loadReferralProviderDetails(getContext());

        referralProviders.clear();

        referralProviders.addAll(ReferralProviderUtil.setDataForAdapter(existingReferralProviders.getReferralProviderList()));

        referralListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView(boolean show) {
        // Shows either the list or the bottom button, never both, so the user can still add a
        // provider when the list is empty.
        if (show) {
            list_referral_provider.setVisibility(View.GONE);
            bottom_button.setVisibility(View.VISIBLE);
        } else {
            list_referral_provider.setVisibility(View.VISIBLE);
            bottom_button.setVisibility(View.GONE);
        }
    }

    /**
     * SHOW and ADD open the full-screen detail through displayReferringProvider; the _WITH_DATE
     * variants are used inside AddPatientActivity.
     */
    public enum ReferringProviderType {SHOW, ADD, SHOW_WITH_DATE, ADD_WITH_DATE}

    /**
     * Builds the fragment with an empty argument bundle; the activity passed in is not stored.
     */
    public static ReferringProvidersFragment newInstance(FragmentActivity activity) {
        ReferringProvidersFragment referringProvidersFragment = new ReferringProvidersFragment();
        Bundle b = new Bundle();
        referringProvidersFragment.setArguments(b);
        return referringProvidersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referring_providers, container, false);
        ReferringProvidersActivity.hideSoftKeyboard(getActivity());

        FragmentActivity activity = getActivity();

        // Only these two host types change the toolbar; under any other host the toolbar is left
        // as it is.
        if (activity instanceof ReferringProvidersActivity) {
            ((BaseActivity) activity).setupToolbar(R.string.referring_providers);
            ((BaseActivity) activity).showAddButton();
            ((BaseActivity) activity).hideOptions();
        } else if (activity instanceof AddPatientActivity) {
            ((BaseActivity) activity).setupToolbar(R.string.add_referring_providers);
            ((BaseActivity) activity).hideAddButton();
            ((BaseActivity) activity).hideOptions();
        }

        // initResources must run before setUI, because setUI reads the view fields that it
        // assigns.
        initResources(view);
        setUI();

        list_referral_provider.setOnItemClickListener((parent, view1, position, id) -> {
            ReferralProvider referralProvider = (ReferralProvider) parent.getItemAtPosition(position);
            // Rows whose separator type is 1, the value of TYPE_SEPERATOR, are headers and ignore
            // taps.
            if (referralProvider.getTypeSeperator() != 1) {
                if (getActivity() instanceof AddPatientActivity) {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    addReferringProvidersFragment = AddReferringProvidersFragment.newInstance(ReferringProviderType.SHOW_WITH_DATE, referralProvider);
                    // Inside AddPatientActivity the detail is added on top of
                    // fl_show_add_providers under a named back-stack entry, so this list stays
                    // underneath and pressing Back returns to it.
                    fm.beginTransaction().add(R.id.fl_show_add_providers, addReferringProvidersFragment, "fl_show_add_providers").addToBackStack("fl_show_add_providers").commit();
                    ((AddPatientActivity) getActivity()).setBottomButton(ClaimProcessStage.SAVE_REFERRAL);
                    ((AddPatientActivity) getActivity()).showNoReferralCode(false);
                } else {
                    displayReferringProvider(referralProvider, ReferringProviderType.SHOW);
                }
            }
        });

        // Tapping the bottom area opens an empty provider form in ADD mode.
        rl_bottom.setOnClickListener(v -> displayReferringProvider(null, ReferringProviderType.ADD));

        search_provider.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitted and typed queries are trimmed the same way, so leading or trailing
                // spaces never change the filter result.
                referralListAdapter.getFilter().filter(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                referralListAdapter.getFilter().filter(newText.trim());
                return true;
            }
        });

        // Opens a blank ADD_WITH_DATE form in the AddPatientActivity container and moves that
        // activity's bottom button to the SAVE_REFERRAL stage.
        bottom_button.setOnClickListener(v -> {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            addReferringProvidersFragment = AddReferringProvidersFragment.newInstance(ReferringProviderType.ADD_WITH_DATE, null);
            fm.beginTransaction().add(R.id.fl_show_add_providers, addReferringProvidersFragment, "fl_show_add_providers").addToBackStack("fl_show_add_providers").commit();
            ((AddPatientActivity) getActivity()).setBottomButton(ClaimProcessStage.SAVE_REFERRAL);
            ((AddPatientActivity) getActivity()).showNoReferralCode(false);
        });

        return view;
    }

    private void displayReferringProvider(ReferralProvider referralProvider, ReferringProviderType ref) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        addReferringProvidersFragment = AddReferringProvidersFragment.newInstance(ref, referralProvider);
        // Replaces the whole main_container and records the change on the back stack, so pressing
        // Back restores this list.
        fm.beginTransaction().replace(R.id.main_container, addReferringProvidersFragment, "nono").addToBackStack(null).commit();
    }

    private void initResources(View view) {
        rl_bottom = view.findViewById(R.id.rl_bottom);
        referral_provider = view.findViewById(R.id.referral_provider);
        no_referral_provider = view.findViewById(R.id.no_referral_provider);
        list_referral_provider = view.findViewById(R.id.list_referral_provider);

        search_provider = view.findViewById(R.id.search_provider);

        bottom_button = view.findViewById(R.id.bottom_button);
    }

    private void setUI() {
        search_provider.clearFocus();

        // The list branch runs only when stored data exists and holds at least one provider; null
        // data or an empty list takes the else branch.
        existingReferralProviders = SharedPrefUtil.loadReferralProviderDetails(getContext());

        if (existingReferralProviders != null && existingReferralProviders.getReferralProviderList().size() != 0) {

            referral_provider.setVisibility(View.VISIBLE);
            no_referral_provider.setVisibility(View.GONE);

            referralProviders = ReferralProviderUtil.setDataForAdapter(existingReferralProviders.getReferralProviderList());

            referralListAdapter = new ReferralListAdapter(referralProviders, getContext(), this, getActivity());

            if (getActivity() instanceof AddPatientActivity) {
                search_provider.setQueryHint("Search/create referring provider");
                ViewGroup.LayoutParams layoutParams = list_referral_provider.getLayoutParams();
                // Sets the height in pixels to fit the rows plus a fixed extra; for example, 5
                // entries give (5 + 7) * 120 = 1440.
                layoutParams.height = (referralProviders.size() + 7) * 120;
                list_referral_provider.setLayoutParams(layoutParams);
            }

            list_referral_provider.setAdapter(referralListAdapter);

            if (getActivity() instanceof AddPatientActivity) {
                ((AddPatientActivity) getActivity()).scrollViewUp();
            }
        } else {
            // Under AddPatientActivity, an empty store shows the create button instead of the
            // no-providers panel.
            if (getActivity() instanceof AddPatientActivity) {
                bottom_button.setVisibility(View.VISIBLE);
                referral_provider.setVisibility(View.GONE);
            } else {
                referral_provider.setVisibility(View.GONE);
                no_referral_provider.setVisibility(View.VISIBLE);
            }
        }
    }
}
