/*
 * Lets the user find a patient by mobile number for the claim that the hosting AddPatientActivity
 * is building, then records the chosen policy and covered person on that claim. Text typed or
 * picked from contacts goes through the SearchView listener, which turns a leading +61 into 0 and
 * calls fetchPatientsList only for digit-only input of at least 10 characters. A found patient is
 * stored on the claim and in GlobalApp.getClaims(), and getPolicyListForClaim fills the list with
 * one row per covered person. Tapping a row leads through printPatientDetails to
 * displayPatientDetails, which shows the patient card and tells the activity the next claim stage.
 * When nothing is found, a panel offers to send an invite through makeRequest. onCreateView must
 * run first, because it sets the binding, the claim and the API service that every other method
 * uses.
 */
package au.com.rendadex.pro.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.ChooseClaimActivity;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.activity.InviteUsersActivity;
import au.com.rendadex.pro.adapter.PatientSearchAdapter;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicy;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicyCoveredPerson;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PrivateHealthDetails;
import au.com.rendadex.pro.api.model.WPP.PatientSearchResult;
import au.com.rendadex.pro.api.model.WPP.request.Invite;
import au.com.rendadex.pro.databinding.FragmentPatientBinding;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

/**
 * Each call to getActivity() is cast to AddPatientActivity, so hosting this fragment in any other
 * activity throws a ClassCastException at the first such cast.
 */
public class PatientFragment extends Fragment{

    /**
     * Holds the rows built by getPolicyListForClaim; the item click handler reads the tapped row
     * back from it by position.
     */
    private PatientSearchAdapter adapter;
    private FragmentPatientBinding fragmentPatientBinding;
    /**
     * The claim being edited, taken from the activity in onCreateView; this fragment writes the
     * patient, policy, covered person, concession flag and private health details onto it.
     */
    private Claim current;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    /**
     * The row last tapped in the list; ivMorePatient resets it to null, and getSelectedPatient
     * exposes it.
     */
    private PatientSearchResult selectedPatient = null;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_READ_CONTACTS = 3;
    /**
     * Collects the subscriptions of both network calls so that onDestroyView can dispose any that
     * are still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Counter for lookups. Each fetch takes the next value, and a result is applied only if no
     * newer fetch has started since: typing 0412345678 starts lookup 1, and one more digit starts
     * lookup 2, so a late reply to lookup 1 is ignored.
     */
    private int latestSearch = 0;


    /**
     * Returns a new instance of this fragment.
     */
    public static PatientFragment newInstance() {

        // The argument bundle is empty, and nothing in this class reads arguments.
        PatientFragment fragment = new PatientFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public PatientFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending calls but keeps the container usable, so a view created later
        // can add new subscriptions, and a reply after this point never reaches the old binding.
        disposables.clear();
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentPatientBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient,container,false);
        // The claim comes from the host activity, so any change made here is visible to the
        // activity's own steps.
        current = ((AddPatientActivity)getActivity()).getCurrentClaim();
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        // The search area starts shown; ivMorePatient shows it again and setPatientDetails hides
        // it.
        fragmentPatientBinding.includeLayoutClaimPractice.flTop.setVisibility(View.VISIBLE);

        //get reference to switch and handle switch animation for check and unchecked
        if(fragmentPatientBinding.includeLayoutClaimPractice.swClaimant.isChecked()){

            // Tints the track from the switch's state at inflation: green when checked, gray when
            // not.
            fragmentPatientBinding.includeLayoutClaimPractice.swClaimant.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        }else{

            fragmentPatientBinding.includeLayoutClaimPractice.swClaimant.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_IN);
        }

        // Same initial tint rule for the concession switch; its listener below keeps the tint in
        // step afterwards.
        if(fragmentPatientBinding.includeLayoutClaimPractice.swCev.isChecked()){

            fragmentPatientBinding.includeLayoutClaimPractice.swCev.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGreen), PorterDuff.Mode.SRC_IN);
        }else{

            fragmentPatientBinding.includeLayoutClaimPractice.swCev.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_IN);
        }

        // On each toggle this recolours the indicator and the track and copies the new state onto
        // the claim.
        fragmentPatientBinding.includeLayoutClaimPractice.swCev.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    //blue indicator with white text
                    fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue));
                    fragmentPatientBinding.includeLayoutClaimPractice.tvCev.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));

                    fragmentPatientBinding.includeLayoutClaimPractice.swCev.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGreen), PorterDuff.Mode.SRC_IN);
                } else {

                    //blue text on a semi-transparent indicator
                    fragmentPatientBinding.includeLayoutClaimPractice.tvCev.setTextColor(getActivity().getResources().getColor(R.color.colorBlue));
                    fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setBackgroundColor(getActivity().getResources().getColor(R.color.colorSemiTransparent));

                    fragmentPatientBinding.includeLayoutClaimPractice.swCev.getTrackDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorGray), PorterDuff.Mode.SRC_IN);
                }
                // The claim flag is written only on a toggle, so the switch's starting state is
                // never copied onto the claim by this code.
                PatientFragment.this.current.setBulkBillConcessionIndicator(isChecked);
            }
        });

        //Search Contact
        fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setOnClickListener(view ->{
            // Without the permission, the picker opens only after a grant arrives in
            // onRequestPermissionsResult. Request code 10 and the single-selection extra match
            // what onActivityResult checks.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                requestPermissions(
                        new String[]{Manifest.permission.READ_CONTACTS},
                        MY_PERMISSION_READ_CONTACTS);
            } else {

                // Permission already allowed, make contact visible
                Intent intent = new Intent(getContext(), InviteAndShowContactsActivity.class);
                intent.putExtra("showSingleSelectionContact", true);
                startActivityForResult(intent, 10);
            }
        });
        // This button does one of two things, chosen by its label: after a failed invite it reads
        // go_back and restores the invite prompt; with any other label it closes the activity.
        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvCloseTransaction.setOnClickListener(view -> {

            //first click for go back and then close click

            if (fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvCloseTransaction.getText().toString().equals(getActivity().getResources().getString(R.string.go_back))) {

                fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvInviteContactButton.setVisibility(View.VISIBLE);

                // Rebuilds the same not-found text that fetchPatientsList shows for an empty
                // result, with the current query at its front.
                setSuccessFailureLayout(R.drawable.blue_search_icon, fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.getQuery().toString()+" "+getActivity().getResources().getString(R.string.invite_not_on_mywhitecoat),
                        getActivity().getResources().getString(R.string.invite_download_msg), getActivity().getResources().getString(R.string.close_transaction));
            } else {

                getActivity().finish();
            }
        });

        // The invite goes to whatever text the search field holds at the moment of the click.
        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvInviteContactButton.setOnClickListener(view -> makeRequest());
        // Must come after the inflate, because it looks up the SearchView's inner views.
        setUIForSeachContact();
        // Starts empty; getPolicyListForClaim supplies the rows after a successful lookup.
        adapter = new PatientSearchAdapter(new ArrayList<PatientSearchResult>(), getContext(), R.layout.patient_add_row);
        fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setAdapter(adapter);

        fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setOnItemClickListener((parent, view, position, id) -> {
            // The row only carries a policy number and a reference. The matching policy and
            // covered person are looked up again in the claim's patient and stored on the claim.
            // The break leaves only the inner loop, so a later matching policy overwrites an
            // earlier one. With sub type None, an OSHC match therefore wins over a PHI match. If
            // nothing matches, such as the placeholder row whose policy number is null, the claim
            // is left with no policy and covered person.
            selectedPatient = adapter.getItem(position);
            PatientFind patient = current.getPatient();
            current.setPatientPolicy(null);
            current.setCoveredPerson(null);
            if(current.getClaimSubType().equals(ClaimSubType.None)){
                for(PatientFindPolicy policy: patient.getPolicies(ClaimSubType.PHI)){
                    if(policy.getPolicyNumber().equals(selectedPatient.getPolicyNumber())) {
                        for (PatientFindPolicyCoveredPerson coveredPerson : policy.getCoveredPersonsList()) {
                            if (coveredPerson.getIndividualReference().equals(selectedPatient.getReference())) {
                                current.setPatientPolicy(policy);
                                current.setCoveredPerson(coveredPerson);
                                break;
                            }
                        }
                    }
                }
                for(PatientFindPolicy policy: patient.getPolicies(ClaimSubType.OSHC)){
                    if(policy.getPolicyNumber().equals(selectedPatient.getPolicyNumber())) {
                        for (PatientFindPolicyCoveredPerson coveredPerson : policy.getCoveredPersonsList()) {
                            if (coveredPerson.getIndividualReference().equals(selectedPatient.getReference())) {
                                current.setPatientPolicy(policy);
                                current.setCoveredPerson(coveredPerson);
                                break;
                            }
                        }
                    }
                }
            }else {
                for(PatientFindPolicy policy: patient.getPolicies(current.getClaimSubType())){
                    if(policy.getPolicyNumber().equals(selectedPatient.getPolicyNumber())) {
                        for (PatientFindPolicyCoveredPerson coveredPerson : policy.getCoveredPersonsList()) {
                            if (coveredPerson.getIndividualReference().equals(selectedPatient.getReference())) {
                                current.setPatientPolicy(policy);
                                current.setCoveredPerson(coveredPerson);
                                break;
                            }
                        }
                    }
                }
            }
            // Hides the keyboard and drops focus from the search field before the details appear.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            View view1 = getActivity().getCurrentFocus();
            if (getActivity().getCurrentFocus() != null) {
                view1.clearFocus();
            }
            // This reads the policy and covered person back from the claim, not from the loops, so
            // an unmatched row passes null for both.
            printPatientDetails(patient, current.getPatientPolicy(), current.getCoveredPerson());
        });

        // This toggle and the one in ivMorePatient act on the same expandable panel.
        fragmentPatientBinding.includeLayoutClaimPractice.rlPlus.setOnClickListener(view->{
            fragmentPatientBinding.includeLayoutClaimPractice.expandableLayoutPatient.toggleNew(fragmentPatientBinding.includeLayoutClaimPractice.ivPatientPlus);
        });

        fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit changes nothing but still counts as handled.
                if(query.length()>0){

                    fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.VISIBLE);
                    String search_txt = query.toString();

                    // replace changes every occurrence, not only the prefix: +61412345678 becomes
                    // 0412345678, which has 10 digits and is searched.
                    if(search_txt.startsWith("+61")){

                        search_txt = search_txt.replace("+61","0");
                    }
                    // A lookup needs digits only and at least 10 characters, so input with spaces
                    // or dashes stays on the contacts prompt. This length test reads the normalised
                    // text, as the text-change path does.
                    if(TextUtils.isDigitsOnly(search_txt) && search_txt.length()>=10){
                        fetchPatientsList(search_txt);
                    }
                    else{

                        fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.GONE);
                        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.getRoot().setVisibility(View.GONE);
                        fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.VISIBLE);

                        //hide the switches whenever query string changes
                        fragmentPatientBinding.includeLayoutClaimPractice.layoutClaimant.setVisibility(View.GONE);
                        fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setVisibility(View.GONE);
                    }
                }
                // Returning true tells SearchView the submit is handled, so it does not run its
                // default search action.
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {

                // The list is shown first and hidden again below when the text is not a searchable
                // number.
                fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.VISIBLE);

                if(newText.startsWith("+61")){

                    newText = newText.replace("+61","0");
                }

                // Both submit and text change call fetchPatientsList, so submitting a valid number
                // starts a second lookup, and latestSearch keeps only the newer one.
                if(TextUtils.isDigitsOnly(newText) && newText.length()>=10){

                    fetchPatientsList(newText);
                }
                else{

                    fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.GONE);
                    fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.getRoot().setVisibility(View.GONE);
                    fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.VISIBLE);
                    // Unlike the submit path, a text change also hides the patient card, so
                    // editing the query undoes a shown selection.
                    fragmentPatientBinding.includeLayoutClaimPractice.lPatient.getRoot().setVisibility(View.GONE);

                    //hide the switches whenever query string changes
                    fragmentPatientBinding.includeLayoutClaimPractice.layoutClaimant.setVisibility(View.GONE);
                    fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setVisibility(View.GONE);
                }
                return true;
            }
        });

        // Returns from the summary to searching: it collapses the panel, clears the selection,
        // reruns the stored mobile and pops the back stack down to the fl_patient entry.
        fragmentPatientBinding.includeLayoutClaimPractice.ivMorePatient.setOnClickListener(view->{
            fragmentPatientBinding.includeLayoutClaimPractice.expandableLayoutPatient.toggleNew(fragmentPatientBinding.includeLayoutClaimPractice.ivPatientPlus);
            fragmentPatientBinding.includeLayoutClaimPractice.expandableLayoutPatient.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.rlPatient.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.flTop.setVisibility(View.VISIBLE);
            selectedPatient = null;
            // setQuery with submit set to true fires both listener methods, so a stored mobile
            // that is a valid number starts a new lookup.
            fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setQuery(GlobalApp.getClaims().getSelectedPatientMobile(), true);
            fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setEnabled(false);
            fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.clearFocus();
            // With flags 0, popBackStack removes the entries above fl_patient but keeps fl_patient
            // itself.
            getActivity().getSupportFragmentManager().popBackStack("fl_patient", 0);
            ((AddPatientActivity)getActivity()).showNoReferralCode(false);
            ((AddPatientActivity)getActivity()).hideSkipButton();

        });
        //Fill the saved values
        if(GlobalApp.getClaims().getSelectedPatientMobile() != null) setPhoneNumber();
        return fragmentPatientBinding.getRoot();
    }

    /**
     * Restyles the SearchView's inner text field, close button and search button, which it finds
     * through their appcompat ids, then asks for the keyboard and builds the contacts prompt.
     */
    private void setUIForSeachContact(){

        int searchEditID = R.id.search_src_text;
        EditText searchEditText = (EditText) fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(searchEditID);
        searchEditText.setTextColor(getResources().getColor(R.color.colorBlue));

        int searchCloseBtnID = R.id.search_close_btn;
        ImageView iv = (ImageView) fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(searchCloseBtnID);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.close));

        int searchButtonID = R.id.search_button;
        ImageView mSearchImgButton = (ImageView) fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(searchButtonID);
        mSearchImgButton.setImageResource(R.drawable.search_icon);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno, InputMethodManager.SHOW_IMPLICIT);

        // The four leading spaces leave room for the icon: the span covers only the first
        // character, and ImageSpan draws the drawable in place of that character.
        final SpannableStringBuilder str = new SpannableStringBuilder("    "+getResources().getString(R.string.search_contacts));
        str.setSpan(new ImageSpan(getContext(), R.drawable.contact_book) {
            // Draws at the given x and a fixed vertical offset of 5, ignoring the top, y and
            // bottom arguments, so the icon's height does not follow the line's metrics.
            @Override
            public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                Drawable b = getDrawable();
                canvas.save();
                canvas.translate(x, 5);//Modifier si besoin le 5 pour d√©placer l'image vers le haut ou le bas
                b.draw(canvas);
                canvas.restore();
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setText(str);
    }

    /**
     * Looks up patients for an already normalised mobile number. The request runs on the io
     * scheduler and its reply is handled on the main thread.
     */
    private void fetchPatientsList(final String search_txt) {

        // Taken before the call starts, so every later call makes this one stale.
        final int searchId = ++latestSearch;
        ((AddPatientActivity)getActivity()).showProgress();

        rendadexAPI.findPatientByMobile(search_txt, "", "Rendadex").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<PatientFind>>() {

                    @Override
                    public void onError(Throwable e) {
                        // Errors are not compared with latestSearch, so any failed lookup hides
                        // the progress indicator and shows a dialog.
                        handleNetworkingError(e, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ArrayList<PatientFind> patients) {
                        ((AddPatientActivity) getActivity()).hideProgress();
                        if (searchId != latestSearch) {
                            return;
                        }
                        // No match: the list is emptied and the not-found panel with its invite
                        // button takes its place.
                        if (patients.size() == 0) {
                            adapter.clear();
                            fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.getRoot().setVisibility(View.VISIBLE);
                            fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.GONE);
                            fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.GONE);

                            fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvInviteContactButton.setVisibility(View.VISIBLE);

                            setSuccessFailureLayout(R.drawable.blue_search_icon, fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.getQuery().toString()+" "+getResources().getString(R.string.invite_not_on_mywhitecoat), getResources().getString(R.string.invite_download_msg), getResources().getString(R.string.close_transaction));
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {

                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        } else{
                            adapter.clear();

                            View view = getActivity().getCurrentFocus();
                            if (view != null) {

                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }

                            // Only the first patient returned is used. Its mobile is set to the
                            // searched text, such as 0412345678 rather than +61412345678.
                            PatientFind patient = patients.get(0);
                            patient.setMobileNumber(search_txt);
                            current.setPatient(patient);
                            // The global profile id and mobile are what setPhoneNumber and
                            // ivMorePatient use later.
                            GlobalApp.getClaims().setPatientProfileId(patient.getPatientId());
                            GlobalApp.getClaims().setSelectedPatientMobile(search_txt);
                            // Fills the adapter from the patient's policies for the claim's sub
                            // type.
                            getPolicyListForClaim(patient, current.getClaimSubType());
                            fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.getRoot().setVisibility(View.GONE);
                            fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.GONE);
                        }
                        // The two switches appear only when rows exist and the claim's payment
                        // type is MEDICARE_CLAIM_INDEX.
                        if (adapter.getCount() != 0 && current.getPaymentType() == (PaymentType.MEDICARE_CLAIM_INDEX)) {
                            fragmentPatientBinding.includeLayoutClaimPractice.layoutClaimant.setVisibility(View.VISIBLE);
                            fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setVisibility(View.VISIBLE);
                        }
                        // Refreshes the list after either the clear or the new rows.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroyView dispose the call if the view goes
                        // away first.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Decides whether a tapped row needs a prompt before its details are shown. With sub type
     * None, or with a covered person found, it shows the details at once. Without a covered
     * person, BulkBill ends the claim with an error dialog, and the other sub types ask the user
     * to confirm or edit the patient name.
     */
    private void printPatientDetails(final PatientFind patient, final PatientFindPolicy patientPolicy, final PatientFindPolicyCoveredPerson coveredPerson) {
        int resId;
        String name;
        if (current.getClaimSubType() == ClaimSubType.None) {
            displayPatientDetails(patient, patientPolicy, coveredPerson);
        } else {
            if (coveredPerson == null) {
                if (current.getClaimSubType() == ClaimSubType.BulkBill) {
                    UiUtil.createErrorDialog((AppCompatActivity) getActivity(), "Error!", getString(R.string.no_medicare_patient_header), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Claims claims = GlobalApp.getClaims();
                            // Drops the last claim in the global list and appends a blank one, so
                            // the list keeps its length, and then goes back to claim selection
                            // with the stack above it cleared.
                            claims.getClaims().remove(claims.getClaims().size() - 1);
                            claims.addClaim(new Claim());
                            Intent intToClaims = new Intent(getContext(), ChooseClaimActivity.class);
                            intToClaims.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intToClaims);
                            getActivity().finish();
                        }
                    });
                } else {
                    // Every branch uses the same string; only the insurance label placed into it
                    // differs, and it is empty for any sub type other than PHI and OSHC.
                    if (current.getClaimSubType() == ClaimSubType.PHI) {
                        resId = R.string.no_policy_patient_name_text;
                        name = "Private Health Insurance";
                    } else if (current.getClaimSubType() == ClaimSubType.OSHC) {
                        resId = R.string.no_policy_patient_name_text;
                        name = "Overseas Health Insurance";
                    } else {
                        resId = R.string.no_policy_patient_name_text;
                        name = "";
                    }
                    UiUtil.createTextPrompt(
                            (AppCompatActivity) getActivity(),
                            getString(R.string.no_policy_patient_name_header),
                            null,
                            String.format(getString(resId), patient.getPatientName(), name),
                            "Patient name", patient.getPatientName(), "Confirm", new UiUtil.OnPromptYesClick() {
                                @Override
                                public void onClick(String text) {
                                    // The patient is the claim's own PatientFind object, so the
                                    // edited name is stored on the claim too.
                                    patient.setPatientName(text);
                                    displayPatientDetails(patient, patientPolicy, coveredPerson);
                                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                    View view = getActivity().getCurrentFocus();
                                    if (getActivity().getCurrentFocus() != null) {
                                        view.clearFocus();
                                    }
                                    // Moves focus onto the card so that the search field does not
                                    // keep it.
                                    fragmentPatientBinding.includeLayoutClaimPractice.lPatient.getRoot().requestFocus();
                                }
                            },
                            "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancel shows the details as well, using the name as it
                                    // stands.
                                    displayPatientDetails(patient, patientPolicy, coveredPerson);
                                    View view = getActivity().getCurrentFocus();
                                    if (view != null) {

                                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                    }
                                }
                            });
                }
            } else {
                displayPatientDetails(patient, patientPolicy, coveredPerson);
            }
        }
    }

    /**
     * Sends an invite to the raw query text, not to the +61-normalised form, for the practice
     * saved in shared preferences.
     */
    private void makeRequest() {

        Invite invite = new Invite();
        invite.setMobile(fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.getQuery().toString());
        int practiceId = SharedPrefUtil.loadPracticeSelected(getActivity());

        rendadexAPI.sendInvite(practiceId, invite).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onError(Throwable e) {

                        // On a network error the invite button stays visible, so the user can try
                        // again.
                        handleNetworkingError(e, getString(R.string.invite_error_message));

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        // Any reply hides the button. On failure the go_back label lets
                        // tvCloseTransaction bring the invite prompt back.
                        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvInviteContactButton.setVisibility(View.INVISIBLE);
                        if (response.isSuccessful()) {

                            setSuccessFailureLayout(R.drawable.green_tick, getResources().getString(R.string.invite_sent_caps), getResources().getString(R.string.single_success_general_msg),getResources().getString(R.string.close_transaction));
                        } else {

                            setSuccessFailureLayout(R.drawable.red_cross,getResources().getString(R.string.invite_not_sent_caps),getResources().getString(R.string.invite_error_msg),getResources().getString(R.string.go_back));
                        }
                    }
                });

    }

    /**
     * Fills the no-patient panel's icon and two lines of text. The last argument sets the button
     * label, and that label decides what tvCloseTransaction does when clicked.
     */
    private void setSuccessFailureLayout(int resId, String header, String dial_text, String close){

        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.ivSearch.setImageResource(resId);
        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvContactInfo.setText(header);
        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvContactGeneralInfo.setText(dial_text);
        fragmentPatientBinding.includeLayoutClaimPractice.noPatientInfo.tvCloseTransaction.setText(close);
    }

    /**
     * Shared failure handler for both calls: it hides the activity's progress indicator, shows a
     * dialog whose button does nothing else, and writes a debug log.
     */
    private void handleNetworkingError(Throwable t, String errorMsg) {

        // Cancel progress indicator
        // Alert error
        ((AddPatientActivity)getActivity()).hideProgress();
        UiUtil.createErrorDialog((AppCompatActivity) getActivity(), null, errorMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        Log.d("ERROR", "Error in networking call. Error: " + t.getMessage());
    }

    /**
     * Builds one row per covered person on each policy of the sub type: two PHI policies with two
     * and one covered persons give three rows. For None, when the patient has no None policies,
     * PHI rows come first and then OSHC rows, each tagged None.
     */
    private void getPolicyListForClaim(PatientFind patient, ClaimSubType claimSubType) {
        ArrayList<PatientSearchResult> list = new ArrayList<>();
        if(patient.hasPolicies(claimSubType)){
            for(PatientFindPolicy policy: patient.getPolicies(claimSubType)){
                for(PatientFindPolicyCoveredPerson coveredPerson: policy.getCoveredPersonsList()){
                    list.add(new PatientSearchResult(coveredPerson.getIndividualReference(), coveredPerson.getPatientName(), policy.getPolicyNumber(), policy.getInsurerName(), claimSubType));
                }
            }
        } else if(claimSubType.equals(ClaimSubType.None)){
            if(patient.hasPolicies(ClaimSubType.PHI)) {
                for (PatientFindPolicy policy : patient.getPolicies(ClaimSubType.PHI)) {
                    for (PatientFindPolicyCoveredPerson coveredPerson : policy.getCoveredPersonsList()) {
                        list.add(new PatientSearchResult(coveredPerson.getIndividualReference(), coveredPerson.getPatientName(), policy.getPolicyNumber(), policy.getInsurerName(), claimSubType));
                    }
                }
            }
            if(patient.hasPolicies(ClaimSubType.OSHC)) {
                for (PatientFindPolicy policy : patient.getPolicies(ClaimSubType.OSHC)) {
                    for (PatientFindPolicyCoveredPerson coveredPerson : policy.getCoveredPersonsList()) {
                        list.add(new PatientSearchResult(coveredPerson.getIndividualReference(), coveredPerson.getPatientName(), policy.getPolicyNumber(), policy.getInsurerName(), claimSubType));
                    }
                }
            }
        }
        // The placeholder row keeps the list non-empty and carries only the patient's name; its
        // null policy number matches nothing in the click handler.
        if(list.size() == 0) list.add(new PatientSearchResult(null, patient.getPatientName(), null, null, null));
        adapter.setNewList(list);
    }

    /**
     * Null before any row is tapped and after ivMorePatient resets it.
     */
    public PatientSearchResult getSelectedPatient(){
        return selectedPatient;
    }

    /**
     * Completes the contacts request made by tvSearchYourContacts: a grant opens the same picker,
     * and a denial, or empty result arrays, opens InviteUsersActivity instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay! Do the
                    // contacts-related task you need to do.
                    Intent intent = new Intent(getActivity(), InviteAndShowContactsActivity.class);
                    intent.putExtra("showSingleSelectionContact", true);
                    startActivityForResult(intent, 10);
                } else {
                    // permission denied, boo! Disable the
                    // functionality that depends on this permission.
                    Intent intent = new Intent(getActivity(), InviteUsersActivity.class);
                    startActivity(intent);
                }
                return;
            }
        }
    }

    /**
     * Handles the picker's reply: only request 10 with result code 1 and a contactNumber extra is
     * used. setQuery with submit set to true runs the search listeners, and the hide below runs
     * after them, so the contacts prompt they may show ends up hidden.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 10 && resultCode == 1 && data.hasExtra("contactNumber")){
            String phno = data.getStringExtra("contactNumber");
            /**
             *            Get mobile number from intent and clean it from all the whitespaces and trailing characters before passing
             */
            String cleanPhone = UiUtil.cleanContactNumber(phno);

            fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setQuery(cleanPhone, true);
            fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the chosen patient in one of three forms: name and mobile when there is no covered
     * person, the BulkBill layout with policy number and reference, or the covered person's name
     * and IRN with the insurer and policy. It then tells the activity the next stage and, when
     * there is a policy, records private health details on the claim.
     */
    public void displayPatientDetails(PatientFind patient, PatientFindPolicy patientPolicy, PatientFindPolicyCoveredPerson coveredPerson) {
        // This is the normalised search text that fetchPatientsList set on the patient.
        String mobile = patient.getMobileNumber();
        if (coveredPerson == null) {
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientname.setText(patient.getPatientName());
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientmobile.setText(patient.getMobileNumber());
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientaddress1.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientSuburbStatePostcode.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientMedicareNo.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientMedicareLabel.setVisibility(View.GONE);
        } else {
            if (current.getClaimSubType() == ClaimSubType.BulkBill) {
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientname.setText("Patient");
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientname.setTextColor(getResources().getColor(R.color.colorBlack));
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientmobile.setText(coveredPerson.getPatientName());
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientPhiName.setText("Medicare Number/IRN");
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientPhiName.setTextColor(getResources().getColor(R.color.colorBlack));
                // The click handler sets the policy and the covered person together, so a non-null
                // covered person arrives with its policy.
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientPhiNumber.setText(patientPolicy.getPolicyNumber() + " / " + coveredPerson.getIndividualReference());
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientaddress1.setVisibility(View.GONE);
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientSuburbStatePostcode.setVisibility(View.GONE);
            } else {
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientname.setText(coveredPerson.getPatientName());
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientmobile.setText(StringUtils.formatPhiIrn(coveredPerson.getIndividualReference()));
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientaddress1.setVisibility(View.GONE);
                fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientSuburbStatePostcode.setVisibility(View.GONE);
                if (patientPolicy != null) {
                    fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientPhiName.setText(patientPolicy.getInsurerName());
                    fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientPhiNumber.setText(patientPolicy.getPolicyNumber());
                }
            }
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientMedicareNo.setVisibility(View.GONE);
            fragmentPatientBinding.includeLayoutClaimPractice.lPatient.tvPatientMedicareLabel.setVisibility(View.GONE);
        }
        // setQuery fires this fragment's listeners, and the text name - mobile is not digits-only,
        // so they hide the list, the card and the switches. The visibility changes below must stay
        // after this call to take effect.
        fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setQuery(patient.getPatientName() + " - " + mobile, true);
        View view = getActivity().getCurrentFocus();
        if (view != null) {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        fragmentPatientBinding.includeLayoutClaimPractice.lvPatientsList.setVisibility(View.GONE);
        fragmentPatientBinding.includeLayoutClaimPractice.tvSearchYourContacts.setVisibility(View.GONE);
        fragmentPatientBinding.includeLayoutClaimPractice.lPatient.getRoot().setVisibility(View.VISIBLE);

        // For BulkBill, a checked claimant switch skips to ADD_REFERRAL, and an unchecked one
        // leads to ADD_CLAIMANT. Every other sub type goes to SELECT_ITEM.
        if (current.getClaimSubType() == ClaimSubType.BulkBill) {

            fragmentPatientBinding.includeLayoutClaimPractice.layoutClaimant.setVisibility(View.VISIBLE);
            fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setVisibility(View.VISIBLE);

            if(fragmentPatientBinding.includeLayoutClaimPractice.swClaimant.isChecked()) {

                ((AddPatientActivity) getActivity()).setBottomButton(coveredPerson, patientPolicy, ClaimProcessStage.ADD_REFERRAL);
            }else{

                ((AddPatientActivity) getActivity()).setBottomButton(coveredPerson, patientPolicy, ClaimProcessStage.ADD_CLAIMANT);
            }
        } else {
            ((AddPatientActivity) getActivity()).setBottomButton(coveredPerson, patientPolicy, ClaimProcessStage.SELECT_ITEM);
        }

        // Fund name, account identifier and card IRN come from the insurer name, policy number and
        // individual reference. Without a policy, the claim's earlier details are left unchanged.
        if (patientPolicy != null) {
            PrivateHealthDetails details = new PrivateHealthDetails();
            details.setFundName(patientPolicy.getInsurerName());
            details.setIndividualAccountIdentifier(patientPolicy.getPolicyNumber());
            details.setPatientCardIrn(coveredPerson.getIndividualReference());
            current.setPrivateHealthDetails(details);
        }

    }

    /**
     * Switches to the collapsed summary: it shows the expandable panel and hides the search area,
     * the card and the switches. For BulkBill it reads the claim's covered person and policy, so a
     * row must have matched before this is called.
     */
    public void setPatientDetails() {

        fragmentPatientBinding.includeLayoutClaimPractice.expandableLayoutPatient.setVisibility(View.VISIBLE);
        fragmentPatientBinding.includeLayoutClaimPractice.flTop.setVisibility(View.GONE);
        fragmentPatientBinding.includeLayoutClaimPractice.rlPatient.setVisibility(View.VISIBLE);
        fragmentPatientBinding.includeLayoutClaimPractice.lPatient.getRoot().setVisibility(View.GONE);

        if (current.getClaimSubType() == ClaimSubType.BulkBill) {
            fragmentPatientBinding.includeLayoutClaimPractice.layoutExp.tvExppatientname.setText("Patient");
            fragmentPatientBinding.includeLayoutClaimPractice.layoutExp.tvExppatientname.setTextColor(getResources().getColor(R.color.colorBlack));
            fragmentPatientBinding.includeLayoutClaimPractice.layoutExp.tvExppatientmobile.setText(current.getCoveredPerson().getPatientName());
            fragmentPatientBinding.includeLayoutClaimPractice.layoutExp.tvExpPatientMedicareNo.setText(current.getPatientPolicy().getPolicyNumber() + " / " + current.getCoveredPerson().getIndividualReference());
        }
        fragmentPatientBinding.includeLayoutClaimPractice.layoutClaimant.setVisibility(View.GONE);
        fragmentPatientBinding.includeLayoutClaimPractice.layoutCevIndicator.setVisibility(View.GONE);
    }

    /**
     * The binding check lets the activity call this before onCreateView has run. It sets a 10dp
     * left padding, keeps the other padding sides, and focuses the search field only when flag is
     * true.
     */
    public void prepareScreenToSearch(boolean flag) {

        if (fragmentPatientBinding != null) {
            if (fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails != null) {

                fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails.setPadding(UiUtil.DipToPixels(getContext(), 10), fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails.getPaddingTop(),
                        fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails.getPaddingRight(),
                        fragmentPatientBinding.includeLayoutClaimPractice.rlAddPatientDetails.getPaddingBottom());
                fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setVisibility(View.VISIBLE);

                if (flag) {
                    fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.requestFocus();
                }
            }
        }
    }

    /**
     * Shows the stored mobile without submitting, then locks the field: text is disabled and not
     * focusable, and the close button is disabled with no image.
     */
    public void setPhoneNumber(){

        // Even with submit set to false, setQuery fires onQueryTextChange, so a stored mobile that
        // is a valid number starts a lookup.
        fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.setQuery(GlobalApp.getClaims().getSelectedPatientMobile(), false);
        EditText searchEditText = fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(R.id.search_src_text);
        searchEditText.setEnabled(false);
        searchEditText.setFocusable(false);

        ImageView close_btn = fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(R.id.search_close_btn);
        close_btn.setEnabled(false);
        close_btn.setImageDrawable(null);

        ImageView mSearchImgButton = fragmentPatientBinding.includeLayoutClaimPractice.svPatientPhno.findViewById(R.id.search_button);
        mSearchImgButton.setImageResource(R.drawable.search_icon);

        View view = getActivity().getCurrentFocus();
        if(view != null){
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True while the patient card is visible, that is after displayPatientDetails and before a
     * query change or setPatientDetails hides it again.
     */
    public boolean isSelected() {

        return fragmentPatientBinding.includeLayoutClaimPractice.lPatient.getRoot().getVisibility() == View.VISIBLE;
    }

}
