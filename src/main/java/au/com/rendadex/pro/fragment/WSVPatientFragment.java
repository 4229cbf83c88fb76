/*
 * Lets the user find a patient for the claim held by the host AddPatientActivity, by searching
 * with a mobile number or a name and then picking a result. Text in the search view goes to
 * fetchPatientsList, which calls findPatientByMobile and fills the adapter's list. Tapping a row
 * goes to getWSVPatientDetails, which loads that patient, stores it on the current claim and in
 * GlobalApp.getClaims(), and then calls displayPatientDetails to swap the list for a patient card
 * and move the host to the SELECT_ITEM stage. Both calls share the disposables set, which
 * onDestroyView clears, and the latestSearch counter stops stale replies from overwriting newer
 * results. The host must be an AddPatientActivity, because the code casts getActivity() to that
 * type throughout.
 */
package au.com.rendadex.pro.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.CreateNewWSVPatientActivity;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.adapter.WSVPatientSearchAdapter;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.PatientSearchResult;
import au.com.rendadex.pro.api.model.WPP.WSVPatient;
import au.com.rendadex.pro.api.model.WPP.WSVPatientSearchResult;
import au.com.rendadex.pro.databinding.FragmentWsvPatientBinding;
import au.com.rendadex.pro.util.ErrorCodes;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

public class WSVPatientFragment extends Fragment {
    /**
     * Request code for the contacts permission; onRequestPermissionsResult checks it to tell this
     * request apart from any other.
     */
    private static final int MY_PERMISSION_READ_CONTACTS = 3;
    /**
     * The host's claim, read in onCreateView; getWSVPatientDetails writes the chosen patient into
     * it.
     */
    private Claim current;
    private WSVPatientSearchAdapter adapter;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private FragmentWsvPatientBinding fragmentWsvPatientBinding;
    /**
     * Holds the subscriptions of both network calls so onDestroyView can cancel them; clear()
     * leaves the set usable if the view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Search counter: each fetchPatientsList call takes the next value and only shows its reply if
     * no newer search has started. For example, typing "smi" and then "smit" gives ids 1 and 2, so
     * a late reply for 1 is dropped once 2 has begun.
     */
    private int latestSearch = 0;

    /**
     * The arguments bundle is empty; the fragment reads its data from the host activity instead.
     */
    public static WSVPatientFragment newInstance() {
        WSVPatientFragment fragment = new WSVPatientFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Pending calls are cancelled before the views go away so their callbacks don't touch a
        // released binding, and the host's spinner is hidden in case a cancelled call had shown
        // it.
        disposables.clear();
        if (getActivity() != null) {
            ((AddPatientActivity) getActivity()).hideProgress();
        }
        super.onDestroyView();
    }

    /**
     * Cleared to null by the ivMorePatient reset handler.
     */
    private PatientSearchResult selectedPatient = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentWsvPatientBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wsv_patient, container, false);
        // Casts the host to AddPatientActivity; the claim is read again each time the view is
        // created.
        current = ((AddPatientActivity) getActivity()).getCurrentClaim();
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.flTop.setVisibility(View.VISIBLE);

        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.tvSearchYourContacts.setOnClickListener((view -> {
            // Without the permission, the request's result arrives in onRequestPermissionsResult,
            // which opens the same contacts screen with the same extra once it is granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSION_READ_CONTACTS);
            } else {
                Intent intent = new Intent(getContext(), InviteAndShowContactsActivity.class);
                intent.putExtra("wsvSaveNewPatient", true);
                startActivity(intent);
            }
        }));

        setUIForSeachContact();
        // Starts with an empty list; each search replaces the contents through setNewList.
        adapter = new WSVPatientSearchAdapter(new ArrayList<WSVPatientSearchResult>(), getContext(), R.layout.wsv_patient_add_row);

        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setAdapter(adapter);
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setOnItemClickListener((adapterView, view, i, l) -> {

            // Hides the keyboard and drops focus from the search view before the chosen patient's
            // details are loaded.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            View view1 = getActivity().getCurrentFocus();
            if (getActivity().getCurrentFocus() != null) {
                view1.clearFocus();
            }
            // The position indexes the adapter's current list, which holds the results of the
            // latest search.
            WSVPatientSearchResult r = adapter.getItem(i);
            getWSVPatientDetails(r);
        });

        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.rlPlus.setOnClickListener((view -> {
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.expandableLayoutPatient.toggleNew(fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.ivPatientPlus);
        }));

        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit rules: digits only with at least 10 characters searches by number, and
                // other text longer than 2 characters searches by name. For example, "0412" does
                // nothing, "Al" hides the list, and "Alex" searches by name. An empty query is
                // skipped.
                if (s.length() > 0) {
                    if (TextUtils.isDigitsOnly(s)) {
                        if (s.length() >= 10) {

                            fetchPatientsList(s, "", "Local");
                        }
                    } else {
                        if (s.length() > 2) {
                            fetchPatientsList("", s, "Local");

                        } else {
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setVisibility(View.GONE);
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.llWsvSearchPatientRow.setVisibility(View.GONE);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // The same rules run on every keystroke, and short text also hides the patient
                // card. TextUtils.isDigitsOnly("") is true, so clearing the box takes the digit
                // branch and, because 0 < 10, changes nothing.
                if (TextUtils.isDigitsOnly(s)) {
                    if (s.length() >= 10) {
                        fetchPatientsList(s, "", "Local");
                    }
                } else {
                    if (s.length() > 2) {
                        fetchPatientsList("", s, "Local");

                    } else {
                        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setVisibility(View.GONE);
                        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.llWsvSearchPatientRow.setVisibility(View.GONE);
                        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lPatient.getRoot().setVisibility(View.GONE);
                    }
                }

                return true;
            }
        });

        // Returns to the search state: it toggles and hides the expandable section, shows the top
        // bar and clears the selection. It then refills the query with the stored mobile number
        // and disables and unfocuses the search view.
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.ivMorePatient.setOnClickListener ((view -> {
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.expandableLayoutPatient.toggleNew(fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.ivPatientPlus);
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.expandableLayoutPatient.setVisibility(View.GONE);
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.flTop.setVisibility(View.VISIBLE);

            selectedPatient = null;
            // With submit set to true, this runs onQueryTextSubmit, so a stored mobile number of
            // 10 or more digits starts a number search.
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.setQuery(GlobalApp.getClaims().getSelectedPatientMobile(), true);
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.setEnabled(false);
            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.clearFocus();
        }));

        // Opens the screen for creating a new patient.
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.bottomButton.setOnClickListener((view -> {
            Intent intent = new Intent(getActivity(), CreateNewWSVPatientActivity.class);

            startActivity(intent);
        }));
        return fragmentWsvPatientBinding.getRoot();
    }

    /**
     * Fetches the chosen patient's details and shows them as the claim's patient.
     */
    private void getWSVPatientDetails(WSVPatientSearchResult r) {
        ((AddPatientActivity) getActivity()).showProgress();
        // Runs the request on the IO scheduler and delivers the result on the main thread, because
        // onNext updates views.
        rendadexAPI.getWSVPatientDetails(r.getPatientId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WSVPatient>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("", "");
                        // Registered so that onDestroyView can cancel an unfinished request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<WSVPatient> patientSearchFindObjectResponse) {
                        ((AddPatientActivity) getActivity()).hideProgress();
                        if (patientSearchFindObjectResponse.isSuccessful()) {
                            // Builds the claim's patient from the response, joining the name as
                            // first + " " + last; for example, "Ann" and "Lee" become "Ann Lee".
                            PatientFind patientFind = new PatientFind();
                            patientFind.setPatientId(patientSearchFindObjectResponse.body().getId());
                            patientFind.setPatientName(patientSearchFindObjectResponse.body().getFirstName() + " " + patientSearchFindObjectResponse.body().getLastName());
                            patientFind.setMobileNumber(patientSearchFindObjectResponse.body().getContactNumber());
                            patientFind.setWorkSafeVictoriaClaimId(patientSearchFindObjectResponse.body().getWorkSafeVictoriaClaimId());
                            current.setPatient(patientFind);
                            // Sets the global profile id to 0 and the local profile id to this
                            // patient's id, and keeps the mobile number for the ivMorePatient
                            // reset.
                            GlobalApp.getClaims().setPatientProfileId(0);
                            GlobalApp.getClaims().setLocalPatientProfileId(patientFind.getPatientId());
                            GlobalApp.getClaims().setSelectedPatientMobile(patientSearchFindObjectResponse.body().getContactNumber());
                            displayPatientDetails(patientSearchFindObjectResponse.body().getFirstName() + " " + patientSearchFindObjectResponse.body().getLastName());
                            Log.d("response",patientSearchFindObjectResponse.body().toString());
                        } else {
                            try {
                                // Reads the error body as text and passes it to
                                // ErrorCodes.findError to get the message for the dialog; if
                                // reading fails, a generic message is shown instead.
                                handleNetworkingError(ErrorCodes.findError(patientSearchFindObjectResponse.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                                handleNetworkingError("An error occurred. Please try again later.");
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show the throwable's message; handleNetworkingError
                        // also hides the spinner.
                        handleNetworkingError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setUIForSeachContact() {
        // Finds the SearchView's internal children by their AppCompat ids to recolour the text and
        // swap the close and search icons.
        EditText searchEditText = (EditText) fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.colorBlue));

        ImageView closeImg = (ImageView) fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeImg.setImageDrawable(getResources().getDrawable(R.drawable.close));

        ImageView searchImg = (ImageView) fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno.findViewById(androidx.appcompat.R.id.search_button);
        searchImg.setImageResource(R.drawable.search_icon);

        // Asks for the keyboard on the search view; SHOW_IMPLICIT lets the system decline.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.svPatientPhno, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * As called in this file, exactly one of number and name is non-empty, and source is always
     * "Local".
     */
    private void fetchPatientsList(String number, String name, String source) {
        // Pre-increment, so the first search gets id 1, and the callback compares against this
        // captured value.
        final int searchId = ++latestSearch;
        ((AddPatientActivity) getActivity()).showProgress();
        rendadexAPI.findPatientByMobile(number, name, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<PatientFind>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ArrayList<PatientFind> patients) {
                        ((AddPatientActivity) getActivity()).hideProgress();
                        // The spinner is hidden before this check, so stale replies still clear
                        // it; they are then dropped without touching the list.
                        if (searchId != latestSearch) {
                            return;
                        }
                        // No matches clears the adapter and hides both the list and its header
                        // row.
                        if (patients.size() == 0) {

                            adapter.clear();
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setVisibility(View.GONE);
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.llWsvSearchPatientRow.setVisibility(View.GONE);
                        } else {
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setVisibility(View.VISIBLE);
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.llWsvSearchPatientRow.setVisibility(View.VISIBLE);
                            adapter.clear();
                            // Hides the keyboard so the results aren't covered.
                            View viewHide = getActivity().getCurrentFocus();
                            if (viewHide != null) {
                                InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(viewHide.getWindowToken(), 0);
                            }

                            ArrayList<WSVPatientSearchResult> patientSearchResults = new ArrayList<WSVPatientSearchResult>();
                            for (int i = 0; i < patients.size(); i++) {
                                // Each PatientFind becomes a row with its name, its id as an int,
                                // and its date of birth.
                                WSVPatientSearchResult result = new WSVPatientSearchResult(patients.get(i).getPatientName(), patients.get(i).getPatientId().intValue(), patients.get(i).getDateOfBirth());
                                patientSearchResults.add(result);
                            }
                            adapter.setNewList(patientSearchResults);
                            // The header shows the number of results, for example "3".
                            fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.tvTotalPatients.setText("" + patientSearchResults.size());
                        }
                        // Runs in both branches so the list redraws after either clear() or
                        // setNewList().
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleNetworkingError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared failure path: it hides the spinner, shows an error dialog with no title and a click
     * handler that does nothing, and logs the message.
     */
    private void handleNetworkingError(String message) {
        ((AddPatientActivity) getActivity()).hideProgress();
        UiUtil.createErrorDialog((AppCompatActivity) getActivity(), null,
                message,
                (dialog, which) -> {
                });
        Log.d("ERROR", "Error in networking call. Error: " + message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSION_READ_CONTACTS) {
            // The contacts screen opens only if the first result is granted; a denial or an empty
            // result array does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getActivity(), InviteAndShowContactsActivity.class);
                intent.putExtra("wsvSaveNewPatient", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs after details load. It shows the name and hides the keyboard, hides the list, its
     * header and the contacts link, and shows the patient card. It then tells the host to move its
     * bottom button to the SELECT_ITEM stage.
     */
    public void displayPatientDetails(String s) {
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lPatient.tvPatientname.setText(s);
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lvPatientsList.setVisibility(View.GONE);
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.llWsvSearchPatientRow.setVisibility(View.GONE);
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.tvSearchYourContacts.setVisibility(View.GONE);
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.lPatient.getRoot().setVisibility(View.VISIBLE);
        setPatientDetails(s);
        ((AddPatientActivity) getActivity()).setBottomButton(null, null, ClaimProcessStage.SELECT_ITEM);
    }

    /**
     * Fills the expanded layout: tvExppatientname gets the fixed label "Patient", and the
     * patient's name goes into tvExppatientmobile.
     */
    public void setPatientDetails(String s) {
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.layoutExp.tvExppatientname.setText("Patient");
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.layoutExp.tvExppatientname.setTextColor(getResources().getColor(R.color.colorBlack));
        fragmentWsvPatientBinding.includeLayoutWsvClaimPractice.layoutExp.tvExppatientmobile.setText(s);
    }
}
