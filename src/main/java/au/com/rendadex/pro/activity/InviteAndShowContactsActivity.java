/*
 * Shows the phone's contacts that have mobile numbers and, depending on the starting intent,
 * returns a tapped number, opens patient creation with it, or sends invites to checked contacts. A
 * background task reads the contacts provider and builds the list, the adapter and a tappable
 * first-letter index. Search text goes to the adapter's filter, and the adapter calls back to
 * rebuild the index and show or hide the bottom button. Sending looks up each selected number one
 * at a time, and unregistered numbers get an invite. Three shared counters decide when the batch
 * is complete so the result screen can open.
 */
package au.com.rendadex.pro.activity;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.adapter.ContactsAdapter;
import au.com.rendadex.pro.api.NetworkServiceManagerWPP;
import au.com.rendadex.pro.api.RendadexPaymentPlatformApiRx;
import au.com.rendadex.pro.api.model.Contacts;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.request.Invite;
import au.com.rendadex.pro.util.SharedPrefUtil;
import au.com.rendadex.pro.util.UiUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import retrofit2.Response;

public class InviteAndShowContactsActivity extends BaseActivity implements ContactsAdapter.ContactAlphabetListener
{
    private ListView lv_contacts;
    /**
     * Filled in by FetchContactTask and read by select-all, sendInvite and showhideBottomButton.
     * It stays null until the task starts, and the selection flags live on its elements.
     */
    private ArrayList<Contacts> contactsList = null;
    /**
     * Reused as the entry being built for each kept phone row in the background task.
     */
    private Contacts contacts;
    private ImageView iv_home;
    private ContactsAdapter contactsAdapter;
    private TextView tv_add, tv_empty_view;
    private SearchView searchview_contacts;

    private CustomFontTextView tv_select_all_contacts;

    private LinearLayout layout_alphabet_indexing = null;
    /**
     * Maps each first letter to the list position of the first contact starting with it. It is
     * rebuilt on load and on every filter callback, and read by the letter click listener.
     */
    private HashMap<String, Integer> hashMapContacts = null;

    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private RendadexPaymentPlatformApiRx rendadexAPI;
    /**
     * Built fresh by sendInvite from the selected contacts. Lookups refer to entries by index, so
     * it must not change while invites are in flight.
     */
    private ArrayList<Invite> listOfInvites = new ArrayList<>();
    /**
     * Per-batch tallies updated on the main thread by the lookup and invite callbacks; their sum
     * reaching the invite count marks the batch as finished.
     */
    private int success = 0, failure = 0, alreadyExist = 0;

    private Toolbar toolbar;
    private RelativeLayout rl_bottom;

    private CustomFontTextView txtFooterText;

    /**
     * Passed to the adapter; false in both single-pick modes so rows show no checkbox.
     */
    private boolean isCheckBoxShown = true;

    /**
     * True when started to create a new patient: row taps and the bottom bar then open
     * CreateNewWSVPatientActivity instead of returning a number or inviting.
     */
    private boolean wsvSaveNewPatient = false;

    /**
     * Holds the invite subscriptions from sendSMSInvite so onDestroy can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_invite_contacts);

        initResources();
    }

    @Override
    protected void onDestroy()
    {
        // Clearing disposes the held subscriptions so their callbacks do not reach views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    private void initResources()
    {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.invite_contacts);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);

        iv_home = (ImageView) findViewById(R.id.iv_home);
        tv_add = (TextView) findViewById(R.id.tv_add);
        // Default multi-select mode shows the add button and hides the home icon; the intent
        // checks below may hide the add button again.
        tv_add.setVisibility(View.VISIBLE);
        iv_home.setVisibility(View.INVISIBLE);

        lv_contacts = (ListView) findViewById(R.id.lv_contacts);
        tv_empty_view = (TextView) findViewById(R.id.tv_empty_view);
        lv_contacts.setEmptyView(tv_empty_view);

        layout_alphabet_indexing = (LinearLayout) findViewById(R.id.layout_alphabet_indexing);

        searchview_contacts = (SearchView) findViewById(R.id.searchview_contacts);
        tv_select_all_contacts = (CustomFontTextView) findViewById(R.id.tv_select_all_contacts);

        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        txtFooterText = (CustomFontTextView) findViewById(R.id.txtFooterText);

        ((ImageView) searchview_contacts.findViewById(R.id.search_close_btn)).setImageDrawable(getResources()
                .getDrawable(R.drawable.close));

        //get value from calling activity
        Intent intent = getIntent();
        // With no extras the screen stays in invite mode, with checkboxes, select-all and the add
        // button.
        if (intent != null && intent.getExtras() != null)
        {
            //hide "select all" and "add/manual + sign" so that only list of contacts is shown without checkbox
            if (intent.getBooleanExtra("showSingleSelectionContact", false))
            {
                tv_select_all_contacts.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
                isCheckBoxShown = false;
                // Single-pick mode returns a tapped row to the caller, so select-all and the add
                // button are hidden.
                setupToolbar(R.string.add_patient_activity_heading);
            }
            //hide "select all" and "add/manual + sign" so that only list of contacts is shown without checkbox
            // show to activity and allow user to create new patient.
            else if (intent.getBooleanExtra("wsvSaveNewPatient", false))
            {
                wsvSaveNewPatient = true;
                tv_select_all_contacts.setVisibility(View.GONE);
                tv_add.setVisibility(View.GONE);
                isCheckBoxShown = false;
                setupToolbar(R.string.add_your_patient_activity_heading);
                // In this mode the bottom bar is shown at once and labelled for creating a
                // patient, rather than waiting for a selection.
                rl_bottom.setVisibility(View.VISIBLE);
                txtFooterText.setText("Create New Patient");
            }
        }

        //Fetch contacts from mobile DB
        getContacts();
        // Reads the number and name from the tapped row's text views, so the values are what the
        // adapter displayed, the cleaned number, not the raw provider data.
        lv_contacts.setOnItemClickListener((parent, view, position, id) -> {
            //if opened to create a new patient
            if (wsvSaveNewPatient)
            {
                //cast contact number to create new patient
                Intent newPatientIntent = new Intent(InviteAndShowContactsActivity.this, CreateNewWSVPatientActivity.class);
                newPatientIntent.putExtra("contactNumber", ((CustomFontTextView) view.findViewById(R.id.tv_contact_number)).getText().toString());
                newPatientIntent.putExtra("contactName", ((CustomFontTextView) view.findViewById(R.id.tv_contact_name)).getText().toString());
                startActivity(newPatientIntent);

            }
            else
            {
                //cast contact number to add patient in manual add patient activity
                Intent resultIntent = new Intent();
                resultIntent.putExtra("contactNumber", ((CustomFontTextView) view.findViewById(R.id.tv_contact_number)).getText().toString());
                // Result code 1 with the number in "contactNumber"; finish hands it back to the
                // activity that started this one.
                setResult(1, resultIntent);
                finish();
            }
        });

        rendadexAPI = NetworkServiceManagerWPP.getService(RendadexPaymentPlatformApiRx.class);

        // Looks up the tapped letter in hashMapContacts and scrolls so that letter's first contact
        // is at the top. For example, with A→0 and B→2, tapping B selects row 2.
        alphabetIndexingClick = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TextView letterView = (TextView) v.findViewById(R.id.tv_contact_alphabet_name);
                String letter = letterView.getText().toString();
                int position = hashMapContacts.get(letter);
                lv_contacts.setSelection(position);
            }
        };

        // Clears the layout before the load task's onPostExecute, which runs later on the main
        // thread, adds the letter views.
        layout_alphabet_indexing.removeAllViews();

        // Both submit and each keystroke filter with trimmed text. The search view stays disabled
        // until the task has created contactsAdapter.
        searchview_contacts.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                contactsAdapter.getFilter().filter(query.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                contactsAdapter.getFilter().filter(newText.trim());
                return true;
            }
        });

        tv_add.setOnClickListener((view) -> {
            Intent i = new Intent(InviteAndShowContactsActivity.this, InviteUsersActivity.class);
            startActivity(i);
        });

        //Select and Deselect all contacts
        tv_select_all_contacts.setOnClickListener((v) -> {

                // The button label doubles as the selection state. When it reads the select-all
                // text, every contact is marked and the label flips to deselect; otherwise every
                // mark is cleared. An empty list does nothing.
                if (contactsList.size() != 0)
                {
                    if (tv_select_all_contacts.getText().equals(getResources().getString(R.string.search_contact_all)))
                    {
                        tv_select_all_contacts.setText(getResources().getString(R.string.deselect_contact));
                        tv_select_all_contacts.setBackground(getResources().getDrawable(R.color.colorGray));

                        for (int i = 0; i < contactsList.size(); i++)
                        {
                            contactsList.get(i).setSelected(true);
                        }

                        // Clearing the query with submit re-runs the filter with empty text, which
                        // shows the full list again with the new checkbox states.
                        searchview_contacts.setQuery("", true);
                        rl_bottom.setVisibility(View.VISIBLE);
                    }

                    else
                    {
                        tv_select_all_contacts.setText(getResources().getString(R.string.search_contact_all));
                        tv_select_all_contacts.setBackground(getResources().getDrawable(R.color.colorBlueLight));

                        for (int i = 0; i < contactsList.size(); i++)
                        {
                            contactsList.get(i).setSelected(false);
                        }

                        searchview_contacts.setQuery("", true);
                        rl_bottom.setVisibility(View.GONE);
                    }

                    hideKeyboard();
                }
        });

        // In patient-creation mode this opens patient creation with no prefilled contact;
        // otherwise it sends invites for the checked contacts.
        rl_bottom.setOnClickListener((v)-> {

            if (wsvSaveNewPatient)
            {
                startActivity(new Intent(InviteAndShowContactsActivity.this, CreateNewWSVPatientActivity.class));
            }
            else
            {
                sendInvite();
            }

        });

    }

    /**
     * Hides the soft keyboard only when a view holds focus, since the window token comes from that
     * view.
     */
    private void hideKeyboard()
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View focusedView = InviteAndShowContactsActivity.this.getCurrentFocus();
        if (focusedView != null)
        {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Resets the batch state first so counters from an earlier send do not count toward this one.
     */
    private void sendInvite()
    {
        showProgress();

        listOfInvites.clear();
        success = 0;
        failure = 0;
        alreadyExist = 0;

        for (int i=0; i<contactsList.size(); i++)
        {
            if (contactsList.get(i).isSelected())
            {
                Invite invite = new Invite();
                // Spaces are removed from the stored number before it is sent to the API.
                invite.setMobile(contactsList.get(i).getNumber().replaceAll(" ", ""));
                listOfInvites.add(invite);
            }
        }

        // Emits every index from 0 to size - 1. With a concurrency of 1, flatMap subscribes to one
        // lookup at a time, and that subscription is the only one, so each number is looked up
        // once. retry(1) resubscribes once to a lookup that errors. An empty selection emits
        // nothing.
        Observable.range(0, listOfInvites.size())
                .flatMap(integer -> fetchAlreadyRegisteredUsers(integer).retry(1), 1).subscribe(o -> { }, throwable -> { });
    }

    /**
     * Looks up one selected number and attaches side effects through doOnEach. Nothing is
     * requested until sendInvite subscribes to the returned observable. Network work runs on the
     * io scheduler and callbacks run on the main thread, which keeps counter updates on one
     * thread.
     */
    private Observable fetchAlreadyRegisteredUsers(Integer index) {
        final Observable<ArrayList<PatientFind>> observable = rendadexAPI
                .findPatientByMobile(listOfInvites.get(index).getMobile(),"" ,"Rendadex")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        return observable.doOnEach(new Observer<ArrayList<PatientFind>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<PatientFind> patientFind) {

                // An empty result means no patient has this mobile, so an invite is sent; any
                // match counts as already registered.
                if (patientFind.size() == 0) {
                    sendSMSInvite(listOfInvites.get(index));
                }
                else {
                    alreadyExist++;

                    // When every selected number is registered, no invite was sent, so a dialog is
                    // shown instead of the result screen and the counter is reset. For example,
                    // with two selected and both found, alreadyExist reaches 2 and the plural
                    // message is used.
                    if (alreadyExist == listOfInvites.size()){
                        hideProgress();

                        String registeredUser = (alreadyExist == 1) ? getString(R.string.registered_user) : getString(R.string.registered_users);

                        UiUtil.createErrorDialog(
                                InviteAndShowContactsActivity.this,
                                null,
                                registeredUser,
                                (dialogInterface, i) -> {
                                });
                        alreadyExist = 0;
                    }
                    // A registered number may be the last answer, after the other invites.
                    else if (success + failure + alreadyExist == listOfInvites.size()) {
                        openInviteResult();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Shows the error dialog without changing any counter, so a failed lookup adds
                // nothing to the finishing sum.
                handleNetworkingError(throwable, getString(R.string.invite_error_message));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends one invite for the practice stored in shared preferences and tallies the reply. The
     * callback that makes success, failure and alreadyExist add up to the number of invites opens
     * the result screen. For example, with three selected and one registered, the second invite
     * reply gives 1+1+1 or 2+0+1 = 3.
     */
    void sendSMSInvite(Invite invite)
    {
        int companyId = SharedPrefUtil.loadPracticeSelected(this);

        rendadexAPI.sendInvite(companyId, invite).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response response)
                    {
                        // A reply with a non-2xx status counts as a failure, and a thrown error
                        // below counts too.
                        if (response.isSuccessful())
                        {
                            // Invite success here
                            success++;
                        }
                        else
                        {
                            failure++;
                        }

                        if (success + failure + alreadyExist == listOfInvites.size())
                        {
                            openInviteResult();
                        }
                    }

                    @Override
                    public void onError(Throwable error)
                    {
                        // A transport error both shows a dialog and counts as a failure, so the
                        // batch can still reach its total.
                        handleNetworkingError(error, getString(R.string.invite_error_message));
                        failure++;
                        if (success + failure + alreadyExist == listOfInvites.size())
                        {
                            openInviteResult();
                        }
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });

    }

    /**
     * The result screen gets the total, the failures and the already-registered count; successes
     * are not passed separately.
     */
    private void openInviteResult()
    {
        hideProgress();

        startActivity(new Intent(InviteAndShowContactsActivity.this, InviteContactsSuccessActivity.class)
                .putExtra("invitesTotal", listOfInvites.size())
                .putExtra("invitesFailure", failure)
                .putExtra("invitesAlreadyExist", alreadyExist));
    }

    private View.OnClickListener alphabetIndexingClick;

    /**
     * Walks the list in order and keeps the first position for each first character, so letters
     * appear in list order. For example, Apple, Avocado, Banana gives A→0 and B→2. Keys are
     * case-sensitive single characters.
     */
    private HashMap<String, Integer> getContactsAlphabetIndexing(ArrayList<Contacts> contactsList)
    {
        hashMapContacts = new LinkedHashMap<>();

        for (int i = 0; i < contactsList.size(); i++)
        {
            String firstletter = contactsList.get(i).getName().substring(0, 1);
            if (!hashMapContacts.containsKey(firstletter))
            {
                hashMapContacts.put(firstletter, i);
            }

        }

        return hashMapContacts;
    }

    /**
     * Starts the background load; the list, adapter and index appear only in onPostExecute.
     */
    private void getContacts()
    {
        new FetchContactTask().execute();
    }

    /**
     * AsyncTask to get contacts from phone DB.
     */
    private class FetchContactTask extends AsyncTask<String, String, ArrayList<Contacts>>
    {

        @Override
        protected ArrayList<Contacts> doInBackground(String... params)
        {
            // Built on the background thread and returned; onPostExecute assigns the result to the
            // field again on the main thread.
            contactsList = new ArrayList<>();

            String[] projection = new String[]{
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
            };

            // Passing the HAS_PHONE_NUMBER column as the selection keeps only contacts whose flag
            // is non-zero.
            Cursor displayName = getContentResolver()
                    .query(ContactsContract.Contacts.CONTENT_URI, projection,
                            ContactsContract.Contacts.HAS_PHONE_NUMBER,
                            null, null);

            // The do-while after moveToFirst needs at least one row, hence the count check.
            if (displayName.getCount() != 0)
            {
                displayName.moveToFirst();
                do
                {
                    String name = displayName.getString(displayName.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String id = displayName.getString(displayName.getColumnIndex(ContactsContract.Contacts._ID));

                    // Each contact's phone rows are fetched separately by contact id. Every
                    // matching number becomes its own entry, so a contact with two mobiles appears
                    // twice.
                    Cursor phones = getContentResolver()
                            .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ?",
                                    new String[]{id}, null);

                    while (phones.moveToNext())
                    {
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        // Only numbers starting with +61, 04 or (04 are kept; others are skipped.
                        // Kept numbers are normalised by UiUtil.cleanContactNumber before storing.
                        if (number.startsWith("+61") || number.startsWith("04") || number.startsWith("(04"))
                        {
                            String correctContactNumber = UiUtil.cleanContactNumber(number);

                            contacts = new Contacts();
                            contacts.setName(name);
                            contacts.setNumber(correctContactNumber);

                            String pictureId = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID));
                            Bitmap photo = null;

                            // With a photo id, the image is read from that data row. A read error
                            // leaves photo null, and the initials are still cleared.
                            if (pictureId != null)
                            {
                                Uri my_contact_Uri = ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, Long.parseLong(pictureId));
                                try
                                {
                                    photo = MediaStore.Images.Media.getBitmap(getContentResolver(), my_contact_Uri);
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                                contacts.setImageContact(photo);
                                contacts.setNameInitials("");
                            }
                            else
                            {
                                //get initials from contact name
                                String nameInitials = name.substring(0, 1);
                                // Adds the first character of the last space-separated word. For
                                // example, "Alpha Beta Gamma" gives "A" + "G" = "AG", while a
                                // one-word name keeps one letter.
                                if (name.trim().contains(" "))
                                {
                                    int index = name.trim().lastIndexOf(" ");
                                    nameInitials += name.trim().subSequence(index, name.trim().length()).toString().trim().substring(0, 1);
                                }

                                contacts.setNameInitials(nameInitials);
                                contacts.setImageContact(null);
                            }
                            contacts.setSelected(false);
                            contactsList.add(contacts);
                        }
                    }
                    // Each phone cursor is closed inside the loop, before the next contact's
                    // query.
                    phones.close();
                }
                while (displayName.moveToNext());
            }

            displayName.close();

            return contactsList;
        }

        @Override
        protected void onPreExecute()
        {
            // Disabled until the adapter exists, since the query listener calls contactsAdapter.
            enableSearchView(searchview_contacts, false);
            showProgress();
        }

        @Override
        protected void onPostExecute(ArrayList<Contacts> contacts)
        {
            contactsList = contacts;
            // The adapter receives this activity as its listener for the index and bottom-button
            // callbacks.
            contactsAdapter = new ContactsAdapter(getBaseContext(), contactsList, InviteAndShowContactsActivity.this, isCheckBoxShown);
            lv_contacts.setAdapter(contactsAdapter);
            lv_contacts.setFastScrollEnabled(true);
            enableSearchView(searchview_contacts, true);
            hideProgress();

            // Builds one letter view per index key in key order, all sharing the click listener
            // that scrolls to that letter.
            hashMapContacts = getContactsAlphabetIndexing(contactsList);
            for (int i = 0; i < hashMapContacts.size(); i++)
            {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.list_item_contact_alphabet_indexing, null);
                TextView tv_contact_alphabet_name = (TextView) view.findViewById(R.id.tv_contact_alphabet_name);
                tv_contact_alphabet_name.setText(String.valueOf(hashMapContacts.keySet().toArray()[i]));
                view.setOnClickListener(alphabetIndexingClick);
                layout_alphabet_indexing.addView(view);
            }

        }
    }

    /**
     * Hides the progress, shows the message in a dialog whose button does nothing more, and logs
     * the throwable's message.
     */
    private void handleNetworkingError(Throwable throwable, String s) {
        hideProgress();
        UiUtil.createErrorDialog(this, null, s, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        Log.d("ERROR", "Error in networking call. Error: " + throwable.getMessage());
    }

    /**
     * @param contactsList : contacts list to build the index from
     *                     <p>
     *                     Rebuild the alphabet index views from the first letters of the given contacts.
     */
    @Override
    public void filterAlphabetIndexing(ArrayList<Contacts> contactsList)
    {
        // Old letter views are removed first so the index shows only letters from the given list.
        // Positions in the new index refer to that list.
        layout_alphabet_indexing.removeAllViews();
        hashMapContacts = getContactsAlphabetIndexing(contactsList);
        for (int i = 0; i < hashMapContacts.size(); i++)
        {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.list_item_contact_alphabet_indexing, null);
            TextView tv_contact_alphabet_name = (TextView) view.findViewById(R.id.tv_contact_alphabet_name);
            tv_contact_alphabet_name.setText(String.valueOf(hashMapContacts.keySet().toArray()[i]));
            view.setOnClickListener(alphabetIndexingClick);
            layout_alphabet_indexing.addView(view);
        }
    }

    /**
     * Check if any contact is selected, then visible Bottom button(Send Invitation)
     */
    @Override
    public void showhideBottomButton()
    {
        // Shows the bottom bar as soon as one selected contact is found, and hides it when none
        // is.
        for (int i = 0; i < contactsList.size(); i++)
        {
            if (contactsList.get(i).isSelected())
            {
                rl_bottom.setVisibility(View.VISIBLE);
                return;
            }
        }
        rl_bottom.setVisibility(View.GONE);
    }

    /**
     * @param view   : view searchview
     * @param enable : True or False
     *               <p>
     *               Enable or Disable the view and all of its children
     */

    private void enableSearchView(View view, boolean enable)
    {
        // Recurses through every child so the query field and its buttons are disabled too, not
        // only the container.
        view.setEnabled(enable);
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++)
            {
                enableSearchView(group.getChildAt(idx), enable);
            }
        }
    }

}
