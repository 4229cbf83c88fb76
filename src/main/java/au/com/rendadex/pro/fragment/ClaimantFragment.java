/*
 * Lets the user find a claimant by mobile number and record the chosen covered person on the claim
 * held by the host AddPatientActivity. A mobile number can be typed into the search view or picked
 * from contacts. The query listener turns a leading "+61" into "0" and needs at least 10 digits
 * before fetchPatientsList calls the API. That call takes the first patient found and has
 * getPolicyListForClaim flatten its BulkBill policies into adapter rows. Tapping a row matches it
 * back to a policy and covered person on the claim, then displayPatientDetails either shows that
 * person and moves the host to the referral stage, or shows an error that resets the search. The
 * latestSearch counter drops stale lookups, and lookupDisposables is cleared when the view is
 * destroyed.
 */
package au.com.rendadex.pro.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddPatientActivity;
import au.com.rendadex.pro.activity.InviteAndShowContactsActivity;
import au.com.rendadex.pro.activity.InviteUsersActivity;
import au.com.rendadex.pro.adapter.PatientSearchAdapter;
import au.com.rendadex.pro.api.ClaimProcessStage;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicy;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicyCoveredPerson;
import au.com.rendadex.pro.api.model.WPP.PatientSearchResult;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ClaimantFragment extends Fragment {

    /**
     * The claim owned by the host activity, fetched in onCreateView; the search sets its claimant,
     * and a row tap sets its policy and covered person.
     */
    private Claim current;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    private PatientSearchResult selectedClaimant = null;
    private ExpandableLinearLayout expandableLayoutClaimant = null;
    private FrameLayout fl_top = null;
    private RelativeLayout rl_claimant = null;
    private CustomFontTextView tv_exppatientname = null;
    private CustomFontTextView tv_exppatientmobile = null;
    private CustomFontTextView tv_exp_patient_medicare_no = null;
    private ImageView iv_claimant_plus = null;
    private RelativeLayout rl_plus = null;
    private ImageView iv_more_claimant = null;
    /**
     * Request code shared by requestPermissions and the switch in onRequestPermissionsResult.
     */
    private final static int MY_PERMISSION_READ_CONTACTS = 3;

    private SearchView sv_claimant_phno;
    private CustomFontTextView tv_search_your_contacts;
    private LinearLayout l_claimant;
    private LinearLayout no_claimant_info;
    private TextView tv_patientname;
    private TextView tv_patientmobile;
    private TextView tv_patientaddress1;
    private TextView tv_patient_suburb_state_postcode;
    private TextView tv_patient_phi_name;
    private TextView tv_patient_phi_number;
    private TextView tv_patient_medicare_label;
    private TextView tv_patient_medicare_no;
    private ListView lv_claimant_list;
    private PatientSearchAdapter adapter;
    /**
     * Holds every lookup subscription so that onDestroyView can dispose them before their
     * callbacks reach views that no longer exist.
     */
    private final CompositeDisposable lookupDisposables = new CompositeDisposable();
    /**
     * Raised by each fetchPatientsList call; a response is used only if the id it captured still
     * equals this value.
     */
    private int latestSearch = 0;

    public static ClaimantFragment newInstance() {
        ClaimantFragment fragment = new ClaimantFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public ClaimantFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Disposes pending lookups first, so no onNext or onError runs against the view being torn
        // down.
        lookupDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_claimant, container, false);
        // The cast requires the host to be AddPatientActivity, and the claim must be read before
        // any listener below can use it.
        current = ((AddPatientActivity) getActivity()).getCurrentClaim();
        // The views must be bound here, before any listener is attached to them.
        setUI(view);
        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);
        tv_search_your_contacts.setOnClickListener(v -> {
            // Without the permission, the request's answer arrives in onRequestPermissionsResult,
            // which opens the same picker once it is granted.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, MY_PERMISSION_READ_CONTACTS);
            } else {
                Intent contactIntent = new Intent(getContext(), InviteAndShowContactsActivity.class);
                contactIntent.putExtra("showSingleSelectionContact", true);
                // Request code 10 is the value onActivityResult checks for the picked contact.
                startActivityForResult(contactIntent, 10);
            }
        });
        // Starts empty; getPolicyListForClaim fills it after each successful lookup.
        adapter = new PatientSearchAdapter(new ArrayList<>(), getContext(), R.layout.patient_add_row);
        lv_claimant_list.setAdapter(adapter);
        lv_claimant_list.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Position i indexes the rows that getPolicyListForClaim built, one per covered person
            // per policy.
            selectedClaimant = adapter.getItem(i);
            // A row matches only when both the policy number and the individual reference are
            // equal. The break exits only the inner loop, so a later policy with the same number
            // overwrites an earlier match. Rows built without a policy carry null values and never
            // match, so the claim is left with no policy and covered person.
            current.setClaimantPolicy(null);
            current.setCoveredClaimantPerson(null);
            // Policies are read again from the claimant stored on the claim, using the claim's own
            // sub-type.
            for (PatientFindPolicy p : current.getClaimant().getPolicies(current.getClaimSubType())) {
                if (p.getPolicyNumber().equals(selectedClaimant.getPolicyNumber())) {
                    for (PatientFindPolicyCoveredPerson cp : p.getCoveredPersonsList()) {
                        if (cp.getIndividualReference().equals(selectedClaimant.getReference())) {
                            current.setClaimantPolicy(p);
                            current.setCoveredClaimantPerson(cp);
                            break;
                        }
                    }
                }
            }
            // If nothing matched, the covered person is null and this shows the error dialog.
            displayPatientDetails(current.getClaimantPolicy(), current.getCoveredClaimantPerson());
        });

        sv_claimant_phno.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit changes nothing, but it is still reported as handled.
                if (query.length() > 0) {
                    lv_claimant_list.setVisibility(View.VISIBLE);

                    String mobileNo = query.toString();
                    // String.replace changes every "+61" in the text, not only the prefix; for
                    // example "+61412345678" becomes "0412345678".
                    if (mobileNo.startsWith("+61"))
                        mobileNo = mobileNo.replace("+61", "0");

                    // The length is checked on the converted number, so the "+61" form above
                    // counts as 10 characters.
                    if (TextUtils.isDigitsOnly(mobileNo) && mobileNo.length() >= 10) {
                        fetchPatientsList(mobileNo);
                    } else {
                        // Too short, or not all digits: the results are hidden and the contacts
                        // link comes back so the user can pick a number instead.
                        lv_claimant_list.setVisibility(View.GONE);
                        no_claimant_info.setVisibility(View.GONE);
                        tv_search_your_contacts.setVisibility(View.VISIBLE);
                    }
                }
                // Returning true tells the SearchView the listener handled the submit, so it takes
                // no default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every edit, so each qualifying keystroke starts a new lookup, and
                // latestSearch keeps only the newest answer.
                lv_claimant_list.setVisibility(View.VISIBLE);

                if (newText.startsWith("+61"))
                    newText = newText.replace("+61", "0");
                // Empty text is all digits but has length 0, so it lands in the else branch, which
                // also hides the selected-claimant card, unlike the submit path.
                if (TextUtils.isDigitsOnly(newText) && newText.length() >= 10) {
                    fetchPatientsList(newText);
                } else {
                    lv_claimant_list.setVisibility(View.GONE);
                    no_claimant_info.setVisibility(View.GONE);
                    tv_search_your_contacts.setVisibility(View.VISIBLE);
                    l_claimant.setVisibility(View.GONE);
                }
                return true;
            }
        });

        setUIForSeachContact();

        rl_plus.setOnClickListener(view1 -> expandableLayoutClaimant.toggleNew(iv_claimant_plus));

        // Leaves the collapsed summary and returns to searching, then reloads the results for the
        // mobile number stored in GlobalApp.
        iv_more_claimant.setOnClickListener(view1 -> {
            expandableLayoutClaimant.toggleNew(iv_claimant_plus);
            expandableLayoutClaimant.setVisibility(View.GONE);
            rl_claimant.setVisibility(View.GONE);
            fl_top.setVisibility(View.VISIBLE);

            FragmentManager fm = getActivity().getSupportFragmentManager();
            Fragment checkFragment = fm.findFragmentById(R.id.fl_referral);
            if (checkFragment != null && checkFragment.isVisible()) {
                fm.getFragments();
                // Pops every entry above the "fl_claimant" entry; flag 0 leaves that named entry
                // on the stack.
                fm.popBackStack("fl_claimant", 0);
            }
            fetchPatientsList(GlobalApp.getClaims().getSelectedPatientMobile());
            ((AddPatientActivity) getActivity()).showNoReferralCode(false);
            ((AddPatientActivity) getActivity()).hideSkipButton();
        });

        return view;
    }

    /**
     * Restyles the SearchView's inner text, close and search views, asks for the soft keyboard,
     * and builds the contacts label with an icon in front.
     */
    private void setUIForSeachContact() {
        // These ids come from the appcompat SearchView layout, so the lookups depend on that
        // widget's inner structure.
        EditText mEditText = sv_claimant_phno.findViewById(R.id.search_src_text);
        mEditText.setTextColor(getActivity().getResources().getColor(R.color.colorBlue));
        ImageView closeButton = sv_claimant_phno.findViewById(R.id.search_close_btn);
        closeButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.close));
        ImageView submitButton = (ImageView) sv_claimant_phno.findViewById(R.id.search_button);
        submitButton.setImageResource(R.drawable.search_icon);
        InputMethodManager imgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(sv_claimant_phno, InputMethodManager.SHOW_IMPLICIT);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The span covers only index 0, so the first space is drawn as the contact-book icon and
        // the other three leave a gap before the text.
        sb.append("    ");
        sb.append(getActivity().getResources().getString(R.string.search_contacts));
        sb.setSpan(new ImageSpan(getContext(), R.drawable.contact_book) {
            @Override
            public void draw(Canvas canvas, CharSequence text, int start, int end,
                             float x, int top, int y, int bottom, Paint paint) {
                // draw is overridden so the icon sits at x and a fixed 5 px down from the canvas
                // origin, ignoring top, y and bottom, rather than following the baseline.
                Drawable b = getDrawable();
                // save and restore keep the translation from carrying over to the rest of the
                // text's drawing.
                canvas.save();
                // fixed vertical offset for the contact book icon
                int transY = 5;
                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        }, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_search_your_contacts.setText(sb);
    }


    /**
     * Binds every view from fragment_claimant; onCreateView calls it before wiring any listener.
     */
    private void setUI(View view) {
        lv_claimant_list = view.findViewById(R.id.lv_claimant_list);
        l_claimant = view.findViewById(R.id.l_claimant);
        tv_patientname = view.findViewById(R.id.tv_patientname);
        tv_patientmobile = view.findViewById(R.id.tv_patientmobile);
        tv_patientaddress1 = view.findViewById(R.id.tv_patientaddress1);
        tv_patient_suburb_state_postcode = view.findViewById(R.id.tv_patient_suburb_state_postcode);
        tv_patient_phi_name = view.findViewById(R.id.tv_patient_phi_name);
        tv_patient_phi_number = view.findViewById(R.id.tv_patient_phi_number);
        tv_patient_medicare_label = view.findViewById(R.id.tv_patient_medicare_label);
        tv_patient_medicare_no = view.findViewById(R.id.tv_patient_medicare_no);
        expandableLayoutClaimant = (ExpandableLinearLayout) view.findViewById(R.id.expandableLayoutClaimant);
        fl_top = view.findViewById(R.id.fl_top);
        rl_claimant = view.findViewById(R.id.rl_claimant);
        tv_exppatientname = view.findViewById(R.id.tv_exppatientname);
        tv_exppatientmobile = view.findViewById(R.id.tv_exppatientmobile);
        tv_exp_patient_medicare_no = view.findViewById(R.id.tv_exp_patient_medicare_no);
        iv_claimant_plus = view.findViewById(R.id.iv_claimant_plus);
        tv_search_your_contacts = view.findViewById(R.id.tv_search_your_contacts);
        rl_plus = view.findViewById(R.id.rl_plus);
        iv_more_claimant = view.findViewById(R.id.iv_more_claimant);
        sv_claimant_phno = view.findViewById(R.id.sv_claimant_phno);
        no_claimant_info = view.findViewById(R.id.no_claimant_info);
    }

    private void fetchPatientsList(String mobileNo) {
        // Pre-increment, so the first search gets id 1; the lambda below compares against this
        // captured value.
        final int searchId = ++latestSearch;
        ((AddPatientActivity) getActivity()).showProgress();
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are changed.
        rendadexAPI.findPatientByMobile(mobileNo, "", "Rendadex")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<PatientFind>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding to the composite lets onDestroyView cancel this call.
                        lookupDisposables.add(d);
                    }

                    @Override
                    public void onNext(ArrayList<PatientFind> _patientList) {
                        ((AddPatientActivity) getActivity()).hideProgress();
                        // The progress indicator is hidden before this check. For example, with
                        // searches 1 and 2 in flight, latestSearch is 2, so response 1 returns
                        // here with no change to the list.
                        if (searchId != latestSearch) {
                            return;
                        }
                        // No patient found: the list is emptied and hidden and the keyboard is
                        // dismissed, while the claim keeps whatever claimant it had before.
                        if (_patientList.size() == 0) {
                            adapter.clear();
                            lv_claimant_list.setVisibility(View.GONE);
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        } else {
                            lv_claimant_list.setVisibility(View.VISIBLE);
                            adapter.clear();
                            View view = getActivity().getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }

                            // Only the first patient returned is used; any others are ignored.
                            PatientFind singlePatient = _patientList.get(0);
                            // Stored before the rows are built, so the item-click handler can read
                            // this claimant's policies.
                            current.setClaimant(singlePatient);
                            getPolicyListForClaim(singlePatient, ClaimSubType.BulkBill);
                            no_claimant_info.setVisibility(View.GONE);
                            tv_search_your_contacts.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        ((AddPatientActivity) getActivity()).hideProgress();
                        UiUtil.createErrorDialog((AppCompatActivity) getActivity(),
                                "Error!", e.getLocalizedMessage(), (dialog, which) -> {
                                });
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * One row per covered person per policy of the given type; for example, two policies with 3
     * and 1 covered persons give 4 rows. A patient with no policy of that type gets one row with
     * only the name, and null reference, policy and insurer.
     */
    private void getPolicyListForClaim(PatientFind patient, ClaimSubType type) {
        ArrayList<PatientSearchResult> result = new ArrayList<>();
        if (patient.hasPolicies(type)) {
            for (PatientFindPolicy fp : patient.getPolicies(type)) {
                for (PatientFindPolicyCoveredPerson cp : fp.getCoveredPersonsList()) {
                    result.add(new PatientSearchResult(cp.getIndividualReference(), cp.getPatientName(), fp.getPolicyNumber(), fp.getInsurerName(), type));
                }
            }

        } else {
            result.add(new PatientSearchResult(null, patient.getPatientName(), null, null, type));
        }
        // Replaces the adapter's contents; the caller then calls notifyDataSetChanged.
        this.adapter.setNewList(result);
    }

    /**
     * A non-null coveredPerson fills the detailed card, and patientPolicy is then expected to be
     * non-null as well, since the row click sets both together.
     */
    public void displayPatientDetails(PatientFindPolicy patientPolicy, PatientFindPolicyCoveredPerson coveredPerson) {
        if (coveredPerson != null) {
            tv_patientname.setText("Claimant");
            tv_patientname.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
            tv_patientmobile.setText(coveredPerson.getPatientName());

            tv_patient_phi_name.setText("Medicare Number/IRN");
            tv_patient_phi_name.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
            // Shown as "policyNumber / individualReference", the same format setClaimantDetails
            // uses.
            tv_patient_phi_number.setText(patientPolicy.getPolicyNumber() + " / " + coveredPerson.getIndividualReference());
            tv_patientaddress1.setVisibility(View.GONE);
            tv_patient_suburb_state_postcode.setVisibility(View.GONE);
            tv_patient_medicare_no.setVisibility(View.GONE);
            tv_patient_medicare_label.setVisibility(View.GONE);

            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            lv_claimant_list.setVisibility(View.GONE);
            l_claimant.setVisibility(View.VISIBLE);

            ((AddPatientActivity) getActivity()).setBottomButton(coveredPerson, patientPolicy, ClaimProcessStage.ADD_REFERRAL);
        } else {
            // The dialog's button hides the summary, brings back the search area and clears the
            // query, and the resulting text change hides the list and card.
            UiUtil.createErrorDialog((AppCompatActivity) getActivity(),
                    "Error!", getString(R.string.no_medicare_patient_header), (dialog, which) -> {
                        rl_claimant.setVisibility(View.GONE);
                        fl_top.setVisibility(View.VISIBLE);
                        sv_claimant_phno.setQuery("", true);
                    });
        }
    }

    /**
     * Fills the collapsed summary from getCoveredClaimantPerson() and getClaimantPolicy(). Both
     * must be non-null when this is called.
     */
    public void setClaimantDetails() {
        // Switches to the collapsed state: the summary row is shown, while the search area and
        // detailed card are hidden.
        expandableLayoutClaimant.setVisibility(View.VISIBLE);
        fl_top.setVisibility(View.GONE);
        rl_claimant.setVisibility(View.VISIBLE);
        l_claimant.setVisibility(View.GONE);
        tv_exppatientname.setText("Claimant");
        tv_exppatientname.setTextColor(getActivity().getResources().getColor(R.color.colorBlack));
        tv_exppatientmobile.setText(current.getCoveredClaimantPerson().getPatientName());
        tv_exp_patient_medicare_no.setText(current.getClaimantPolicy().getPolicyNumber() + " / " + current.getCoveredClaimantPerson().getIndividualReference());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    Intent contactIntent = new Intent(getActivity(), InviteAndShowContactsActivity.class);
                    contactIntent.putExtra("showSingleSelectionContact", true);
                    startActivityForResult(contactIntent, 10);
                } else {
                    // When denied, the invite screen opens instead of the contact picker.
                    startActivity(new Intent(getActivity(), InviteUsersActivity.class));
                }
                return;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // The check is for 1 (RESULT_FIRST_USER), not RESULT_OK, which is -1, so the picker
            // must return 1 on success.
            if (resultCode == 1) {
                if (data.hasExtra("contactNumber")) {
                    String phoneNumber = data.getStringExtra("contactNumber");
                    phoneNumber = UiUtil.cleanContactNumber(phoneNumber);
                    // Setting the text fires onQueryTextChange, and submit=true also runs
                    // onQueryTextSubmit, so a valid number can start two lookups; latestSearch
                    // keeps only the last.
                    sv_claimant_phno.setQuery(phoneNumber, true);
                    tv_search_your_contacts.setVisibility(View.GONE);

                }
            }
        }
    }

}
