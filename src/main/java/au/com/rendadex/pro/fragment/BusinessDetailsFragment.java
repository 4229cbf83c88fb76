/*
 * Collects a merchant's business number and street address, then stores them on the tenant and
 * moves the host on. Edits to the number field start RxJava requests: letters search by name and
 * fill a pick list, nine or eleven digits are looked up as an ACN or ABN, and an active result is
 * checked against existing merchants. Only an ABN with no existing merchant is accepted. The
 * address field fetches suggestions and validates the chosen or typed line. Each request goes into
 * one CompositeDisposable that is cleared with the view, and each result re-evaluates the submit
 * button.
 */
package au.com.rendadex.pro.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.rendadex.pro.EntryDetailAutoCompleteView;
import au.com.rendadex.pro.EntryDetailView;
import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.AbnLookUp;
import au.com.rendadex.pro.api.model.AddressifyAddress;
import au.com.rendadex.pro.api.model.WPP.request.Address;
import au.com.rendadex.pro.util.UiUtil;
import au.com.rendadex.pro.util.ValidationUtil;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class BusinessDetailsFragment extends Fragment {

    private EntryDetailView abn_text;
    private EntryDetailView entity_name_text;
    private EntryDetailAutoCompleteView company_address_text;
    private AutoCompleteTextView actv_address;
    private ListView lv_abnName;
    private Button bottom_button;
    private ScrollView nested_scroll;
    private LinearLayout layout_list_abn_name;

    private RendadexPaymentPlatformApiRx rendadexAPINonAutheticated;
    private RendadexPaymentPlatformApiRx rendadexAPIForAbnLookUp;
    private RendadexPaymentPlatformApiRx rendadexAPIForAddressify;

    /**
     * Set in onAttach from the host activity; only onBottomButtonClick calls it.
     */
    private BusinessFragmentInterface businessFragmentInterface;

    /**
     * Holds the last parsed answer from any of the name search, ACN lookup or ABN lookup, so a
     * name search can overwrite an accepted lookup; submit reads every business field from
     * whatever it holds at that moment.
     */
    private AbnLookUp abnLookUp;
    /**
     * Built only from an address the lookup reported valid; it is kept even after the text
     * changes, so addressValidated is what marks it as current.
     */
    private Address proposedAddress;

    /**
     * Null means the next name-search result builds a fresh adapter and also scrolls the page,
     * while a non-null adapter is only refilled.
     */
    private AbnNameLookUpListAdapter abnNameLookUpListAdapter;
    private static final String TAG = "AbnLookUp";
    private FormValidationTextWatcher formValidationWatcher;
    /**
     * True only after the existence check found no merchant for the ABN; every edit of the number
     * field sets it back to false.
     */
    private boolean abnAccepted = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Incremented once per name search so only the newest search may update the list or show an
     * error.
     */
    private int latestSearch = 0;

    /**
     * Static, so the value is shared by every instance of this fragment; it becomes false on any
     * typed change and true only in applySelectedAddress.
     */
    private static boolean addressValidated = false;
    /**
     * Set when a row of the name list is picked, so name-search results that arrive afterwards are
     * dropped; cleared when the next non-numeric edit starts a new search.
     */
    private static boolean abnSelected = false;

    /**
     * Debounce window used in setupAddressifyAutocomplete.
     */
    private static final long ADDRESSIFY_DELAY_IN_MILLIS = 500;

    public interface BusinessFragmentInterface {

        void gotoNext();
    }

    public static BusinessDetailsFragment newInstance() {
        Bundle args = new Bundle();
        BusinessDetailsFragment fragment = new BusinessDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BusinessFragmentInterface; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        businessFragmentInterface = (BusinessFragmentInterface) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_business_details, container, false);

        abn_text = view.findViewById(R.id.abn_text);
        entity_name_text = view.findViewById(R.id.entity_name_text);
        company_address_text = view.findViewById(R.id.address_text);
        // The address field's inner edit text is used directly as the AutoCompleteTextView that
        // receives the watcher, adapter and dropdown.
        actv_address = company_address_text.findViewById(R.id.edit_text);
        lv_abnName = view.findViewById(R.id.lv_abnName);
        bottom_button = view.findViewById(R.id.bottom_button);
        nested_scroll = view.findViewById(R.id.nested_scroll);
        layout_list_abn_name = view.findViewById(R.id.layout_list_abn_name);

        // The entity name is only ever filled from a successful existence check, so the field is
        // read-only and greyed.
        entity_name_text.disableEditing();
        entity_name_text.setTextColor(getResources().getColor(R.color.colorGray));

        abn_text.setRightIconImage(R.drawable.search_blue_icon);

        bottom_button.setOnClickListener(v -> onBottomButtonClick());

        lv_abnName.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Hides the keyboard as soon as the user starts dragging the result list, so more
                // rows are visible.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    UiUtil.hideSoftKeyboard(getActivity());
                }
            }

            @Override   //not in use
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }

        });

        lv_abnName.setOnItemClickListener((adapterView, view1, position, l) -> {

            Object object = adapterView.getAdapter().getItem(position);

            if (object != null) {

                if (object instanceof AbnLookUp) {

                    // Marks a pick before the lookup starts, so a name-search answer that is still
                    // in flight cannot reopen the list over the chosen entry.
                    abnSelected = true;
                    // The picked row runs the same ABN lookup as typing eleven digits, so
                    // acceptance still depends on the status and existence checks.
                    abnLookUp(((AbnLookUp) object).getAbn());

                    // Dropping the adapter makes the next search build a new one rather than
                    // refill this one.
                    abnNameLookUpListAdapter = null;
                    layout_list_abn_name.setVisibility(View.GONE);
                }
            }
        });

        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposes every pending request so no callback touches the views after they are gone;
        // clear leaves the container usable if the view is created again.
        disposables.clear();
        super.onDestroyView();
    }

    private void init() {

        setupValidation();
        setupAddressifyHandlers();

        // Runs before any lookup, and abnAccepted is still false, so the button starts disabled.
        updateBottomButton();
        clearAllFocus();

        rendadexAPIForAbnLookUp = NetworkServiceManagerWPP.getServiceForAbnLookUp(RendadexPaymentPlatformApiRx.class);
        rendadexAPINonAutheticated = NetworkServiceManagerWPP.getServiceForNonAuthetication(RendadexPaymentPlatformApiRx.class);
        rendadexAPIForAddressify = NetworkServiceManagerWPP.getServiceForAddressify(RendadexPaymentPlatformApiRx.class);

    }

    private void setupValidation() {

        formValidationWatcher = new FormValidationTextWatcher();
        abn_text.getEditText().addTextChangedListener(formValidationWatcher);
        // Registers the validation type the field's isValid result depends on;
        // FormValidationTextWatcher only starts a number lookup when isValid returns true.
        abn_text.setupValidation(ValidationUtil.Type.ABN_NUMBER, getString(R.string.your_details_abn_number_error_hint));
    }


    private void abnSearchByNameLookUp() {

        // For example, typing "Acme" then "Acmes" gives ids 1 and 2; if the answer for 1 arrives
        // after 2 started, its onNext and onError do nothing.
        final int searchId = ++latestSearch;
        rendadexAPIForAbnLookUp.getMatchingNameAbnInfo(abn_text.getText(), 10, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {

                        if (searchId != latestSearch) {
                            return;
                        }
                        // After a row has been picked, late search results are ignored so the list
                        // stays hidden.
                        if (!abnSelected) {

                            //Remove JSONP callback wrapper
                            response = response.replaceFirst("callback\\(", "");
                            // Strips the JSONP wrapper in two steps: the first "callback(" is
                            // removed, then the last character, so "callback({...})" becomes
                            // "{...})" and then "{...}".
                            response = response.substring(0, response.length() - 1);

                            //Cast to Object
                            Gson gson = new Gson();
                            abnLookUp = gson.fromJson(response, AbnLookUp.class);

                            layout_list_abn_name.setVisibility(View.VISIBLE);

                            // Refill path keeps the scroll position; only a new adapter scrolls
                            // the list into view.
                            if (abnNameLookUpListAdapter != null) {
                                abnNameLookUpListAdapter.setNewList(abnLookUp.getAbnNameList());
                                abnNameLookUpListAdapter.notifyDataSetChanged();
                                setListHeight();
                            } else {
                                abnNameLookUpListAdapter = new AbnNameLookUpListAdapter(getActivity(), abnLookUp.getAbnNameList());
                                lv_abnName.setAdapter(abnNameLookUpListAdapter);
                                // The list height must be set after the adapter is attached,
                                // because setListHeight measures the rows the adapter produces.
                                setListHeight();
                                scrollUp();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from an older search is dropped, as a newer one is already in
                        // progress.
                        if (searchId == latestSearch) {
                            abn_text.showError("Unable to search for this name. Please try again.");
                            updateBottomButton();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Gives the list a fixed height equal to the sum of its rows, so the ScrollView scrolls the
     * whole list instead of the list scrolling inside it.
     */
    private void setListHeight() {

        ListAdapter listAdapter = lv_abnName.getAdapter();
        int totalHeight = 0;
        int items = listAdapter.getCount();
        View listItem;

        for (int i = 0; i < items; i++) {
            listItem = listAdapter.getView(i, null, lv_abnName);
            // Each row is measured with UNSPECIFIED width and height, so it reports its natural
            // height; ten rows of 48 px give a list 480 px tall.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = lv_abnName.getLayoutParams();
        params.height = totalHeight;
        lv_abnName.setLayoutParams(params);
        lv_abnName.requestLayout();
    }

    private void scrollUp() {
        // Posted so the scroll runs after the new layout pass; it targets 400 px below the bottom
        // edge of the number field.
        nested_scroll.post(() -> nested_scroll.smoothScrollTo(0, abn_text.getBottom() + 400));
    }

    /**
     * Looks up a nine-digit entry as an ACN; the answer carries the matching ABN, which then goes
     * through the same existence check as a typed ABN.
     */
    private void acnLookUp() {

        rendadexAPIForAbnLookUp.getAcnInfo(abn_text.getText(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {

                        //Remove JSONP callback wrapper
                        response = response.replaceFirst("callback\\(", "");
                        response = response.substring(0, response.length() - 1);

                        //Cast to Object
                        Gson gson = new Gson();
                        abnLookUp = gson.fromJson(response, AbnLookUp.class);

                        // A missing or empty ABN in the answer means the ACN matched no registered
                        // business.
                        if (abnLookUp.getAbn() != null && !abnLookUp.getAbn().isEmpty()) {

                            if (abnLookUp.getAbnStatus().equalsIgnoreCase("Active")) {
                                checkAbnExistance(abnLookUp.getAbn());
                            } else {
                                // Unlike abnLookUp, an inactive result here leaves the typed ACN
                                // in the field.
                                abn_text.showError("Please use an active ACN.");
                            }
                        } else {
                            abn_text.showError("Please use a registered ACN.");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        abn_text.showError("Please use a registered ACN.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Asks the backend whether a merchant already uses this ABN; a body of false means none does,
     * which is the only path that sets abnAccepted.
     */
    private void checkAbnExistance(final String abn) {

        rendadexAPINonAutheticated.checkAbnExistance(abn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response<Boolean> tResponse) {

                        if (tResponse.isSuccessful()) {

                            if (!tResponse.body()) {

                                // Set before updateBottomButton below, which reads it through
                                // isFormValid.
                                abnAccepted = true;
                                abn_text.clearError();

                                abn_text.getEditText().removeTextChangedListener(formValidationWatcher); //avoid re-triggering the lookup while setting text

                                // Replaces the user's entry with the looked-up ABN, so a
                                // nine-digit ACN becomes the eleven-digit ABN the form submits.
                                abn_text.setText(abnLookUp.getAbn());
                                abn_text.getEditText().setSelection(abn_text.getEditText().length());
                                abn_text.getEditText().addTextChangedListener(formValidationWatcher);


                                // The entity name comes from abnLookUp, the same answer whose ABN
                                // was just checked.
                                entity_name_text.setText(abnLookUp.getEntityName());

                                UiUtil.hideSoftKeyboard(getActivity());

                                updateBottomButton();

                            } else {

                                boolean enteredAcn = abn_text.getText().matches("[0-9]{9}");

                                abn_text.getEditText().removeTextChangedListener(formValidationWatcher); //avoid re-triggering the lookup while setting text

                                abn_text.setText(abnLookUp.getAbn());
                                abn_text.getEditText().setSelection(abn_text.getEditText().length());
                                abn_text.getEditText().addTextChangedListener(formValidationWatcher);

                                // Chooses the message from the text entered before it was
                                // replaced. Nine digits read as an ACN; anything else gets the ABN
                                // wording.
                                if (!enteredAcn) {
                                    abn_text.showError("A merchant with this ABN already exists.");
                                } else {
                                    abn_text.showError("A merchant with ABN associated with this ACN already exists.");
                                }
                            }

                        } else {
                            // A non-2xx reply is treated like a network error: abnAccepted stays
                            // false and the button is re-evaluated.
                            Log.d("", "Abn error");
                            abn_text.showError("Unable to check this ABN. Please try again.");
                            updateBottomButton();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        abn_text.showError("Unable to check this ABN. Please try again.");
                        updateBottomButton();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Looks up an eleven-digit ABN, or one picked from the name list; only an active, registered
     * result reaches the existence check.
     */
    private void abnLookUp(String abn) {

        rendadexAPIForAbnLookUp.getAbnInfo(abn, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String response) {

                        //Remove JSONP callback wrapper
                        response = response.replaceFirst("callback\\(", "");
                        response = response.substring(0, response.length() - 1);

                        //Cast to Object
                        Gson gson = new Gson();
                        abnLookUp = gson.fromJson(response, AbnLookUp.class);

                        // A missing or empty ABN in the answer means the number is not registered.
                        if (abnLookUp.getAbn() != null && !abnLookUp.getAbn().isEmpty()) {

                            if (abnLookUp.getAbnStatus().equalsIgnoreCase("Active")) {
                                checkAbnExistance(abnLookUp.getAbn());
                            } else {

                                abn_text.getEditText().removeTextChangedListener(formValidationWatcher); //avoid re-triggering the lookup while setting text

                                // Shows the inactive ABN exactly as returned before the error is
                                // displayed.
                                abn_text.setText(abnLookUp.getAbn());
                                abn_text.getEditText().setSelection(abn_text.getEditText().length());
                                abn_text.getEditText().addTextChangedListener(formValidationWatcher);

                                abn_text.showError("Please use an active ABN.");
                            }
                        } else {
                            abn_text.showError("Please use a registered ABN.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        abn_text.showError("Please use a registered ABN.");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void setupAddressifyHandlers() {

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // isPerformingCompletion is true while a dropdown pick writes its text, so a pick
                // neither resets validation nor starts another suggestion request.
                if (!actv_address.isPerformingCompletion()) {
                    addressValidated = false; //Text is changed, so validate form again
                    // Suggestions are requested from the fourth character on; three or fewer only
                    // mark the address as unvalidated.
                    if (charSequence.length() > 3)
                        setupAddressifyAutocomplete();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        actv_address.addTextChangedListener(textWatcher);

        actv_address.setOnFocusChangeListener((view, b) -> {

            // Leaving the field validates whatever was typed, so an address can be accepted
            // without choosing a suggestion.
            if (!b) {
                handleAddressClick(actv_address.getText().toString());
            }
        });
    }


    /**
     * Each qualifying keystroke creates its own request for the current text; the debounce applies
     * only within that one request's stream.
     */
    private void setupAddressifyAutocomplete() {

        Disposable disposable =

                rendadexAPIForAddressify
                        .autocomplete(actv_address.getText().toString())
                        .debounce(ADDRESSIFY_DELAY_IN_MILLIS, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<List<String>>() {
                            @Override
                            public void onNext(List<String> result) {
                                // Builds a new adapter and opens the dropdown for the returned
                                // lines.
                                updateAddressifyAutocomplete(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A missing message is logged as "null", since Log.i throws on null.
                                Log.i("error", String.valueOf(e.getLocalizedMessage()));
                                // A failed suggestion request marks the address invalid and
                                // re-evaluates the button, as a failed validation does.
                                handleAddressValidationUI(false);

                            }

                            @Override
                            public void onComplete() {
                                Log.i("onComplete", "onComplete");
                            }
                        });
        // Tracked with the others so onDestroyView cancels it.
        disposables.add(disposable);
    }


    private void updateAddressifyAutocomplete(List<String> result) {

        // A fresh adapter is built for each result rather than updating the previous one.
        ListAddressAdapter nameAdapter = new ListAddressAdapter(
                getContext(),
                android.R.layout.simple_list_item_1,
                result);

        actv_address.setAdapter(nameAdapter);
        actv_address.showDropDown();

        // The listener is set again on every update; it validates the picked line and closes the
        // dropdown.
        actv_address.setOnItemClickListener((adapterView, itemView, pos, id) -> {

            String selectedAddress = adapterView.getItemAtPosition(pos).toString();
            handleAddressClick(selectedAddress);

            actv_address.dismissDropDown();
        });
    }

    private void handleAddressClick(String selectedAddress) {

        // The old error is cleared before the request, so only the result of this lookup decides
        // what is shown.
        company_address_text.clearError();

        disposables.add(rendadexAPIForAddressify.getInfo(selectedAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applySelectedAddress,
                        t -> {
                            // error
                            handleAddressValidationUI(false);
                        },
                        () -> {
                            // complete
                        }
                ));
    }

    private void applySelectedAddress(AddressifyAddress addressifyAddress) {

        // Only a valid lookup sets addressValidated and replaces proposedAddress; an invalid one
        // leaves the previous proposedAddress in place, but the flag set false on the last edit
        // keeps the form blocked.
        if (addressifyAddress.isValid()) {

            addressValidated = true;
            proposedAddress = new Address(addressifyAddress);
            handleAddressValidationUI(true);
            // Clears focus from the number field and hides the keyboard once the address is
            // settled.
            clearAllFocus();

        } else {

            handleAddressValidationUI(false);
        }
    }

    private void handleAddressValidationUI(boolean valid) {

        if (valid) {
            company_address_text.clearError();
        } else {
            // Showing the error also re-evaluates the button below, which stays disabled while
            // addressValidated is false.
            company_address_text.showError(getString(R.string.your_details_address_error_hint));
        }
        updateBottomButton();
    }

    private void updateBottomButton() {

        // Called after every lookup result and every number-field edit, so the button tracks
        // isFormValid as it changes.
        if (isFormValid()) {
            bottom_button.setEnabled(true);
        } else {
            bottom_button.setEnabled(false);
        }
    }

    private boolean isFormValid() {

        // Both the ABN field check and a validated address are required, and the last lookup must
        // have found an ABN, since submit takes the business from that answer. The ABN must also
        // have been found active and not yet registered.
        return abn_text.isValid()
                && addressValidated && proposedAddress != null
                && abnAccepted
                && abnLookUp != null && !TextUtils.isEmpty(abnLookUp.getAbn());
    }

    private void onBottomButtonClick() {

        // Checked again here because a lookup may have changed the state after the button was last
        // updated.
        if (isFormValid()) {

            GlobalApp.getTenant().setAbn(abnLookUp.getAbn());

            // The first business name is used when the answer lists several; an empty list stores
            // an empty name.
            if (abnLookUp.getBusinessName().size() > 0) {
                GlobalApp.getTenant().setBusinessName(abnLookUp.getBusinessName().get(0));
            } else {
                GlobalApp.getTenant().setBusinessName("");
            }

            GlobalApp.getTenant().setEntityName(abnLookUp.getEntityName());
            GlobalApp.getTenant().setEntityType(abnLookUp.getEntityTypeName());
            GlobalApp.getTenant().setAddress(proposedAddress);

            // A non-empty GST value counts as registered and an empty one as not; when the value
            // is null the tenant's previous setting is kept.
            if (abnLookUp.getGst() != null) {
                GlobalApp.getTenant().setRegisteredForGst(!abnLookUp.getGst().isEmpty());
            }

            // Called only after every tenant field above has been written.
            businessFragmentInterface.gotoNext();

        }
    }

    /**
     * Decides on every edit of the number field which lookup to run, based on length and whether
     * the text is all digits.
     */
    private class FormValidationTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Any edit, including one that restores the same number, withdraws acceptance until a
            // new existence check passes.
            abnAccepted = false;

            // Entries of four characters or fewer run no lookup: the error is cleared and the name
            // list is hidden.
            if (abn_text.getEditText().length() > 4) {

                // Only all-digit text counts as a number; "Acme P" or a number containing spaces
                // goes to the name search instead.
                if (abn_text.getText().matches("[0-9]+")) {

                    if (abn_text.isValid()) {

                        // A valid ten-digit entry starts neither lookup, so it can never be
                        // accepted.
                        if (abn_text.getEditText().length() == 9) {

                            acnLookUp();
                        } else if (abn_text.getEditText().length() == 11) {

                            abnLookUp(abn_text.getText());
                        }
                    } else {

                        // While a number is still incomplete or invalid, no error is shown and no
                        // request is made.
                        abn_text.clearError();
                    }
                } else {

                    //ABN search by name
                    abnSelected = false;
                    abnSearchByNameLookUp();
                }
            } else {

                abn_text.clearError();

                abnNameLookUpListAdapter = null;
                layout_list_abn_name.setVisibility(View.GONE);
            }

            // Runs after every branch, so the button is disabled right away because abnAccepted is
            // now false.
            updateBottomButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Dropdown adapter for address suggestions that shows the server's list unchanged and styles
     * its last row differently.
     */
    private class ListAddressAdapter extends ArrayAdapter<String> {

        private List<String> objects;
        private Context context;
        private int resource;

        ListAddressAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);

            this.objects = objects;
            this.context = context;
            this.resource = resource;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below set the colours; otherwise a reused footer
            // row would keep its blue background.
            if (convertView == null) {
                convertView = ((Activity) context).getLayoutInflater().inflate(resource, parent, false);
            }

            TextView textView = convertView.findViewById(android.R.id.text1);

            // The last entry is styled as a footer with light-blue background and white text.
            if (position == objects.size() - 1) { // set color for footer
                convertView.setBackgroundColor(getResources().getColor(R.color.colorBlueLight));
                textView.setTextColor(getResources().getColor(R.color.colorWhite));

            } else {
                convertView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                textView.setTextColor(getResources().getColor(R.color.colorBlack));

            }

            textView.setText(objects.get(position));
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return nameFilter;
        }

        /**
         * Returns the whole suggestion list for any typed text, so the AutoCompleteTextView keeps
         * every server result instead of matching locally.
         */
        Filter nameFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                filterResults.values = objects;
                filterResults.count = objects.size();
                return filterResults;

            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only refreshes the rows; the list itself is never narrowed.
                ListAddressAdapter.this.notifyDataSetChanged();
            }
        };
    }

    private void clearAllFocus() {

        // Clears focus from the number field and hides the keyboard; init and applySelectedAddress
        // both call it.
        abn_text.getEditText().clearFocus();
        UiUtil.hideSoftKeyboard(getActivity());
    }
}
