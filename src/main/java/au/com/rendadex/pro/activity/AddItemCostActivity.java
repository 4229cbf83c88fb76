/*
 * Android screen where the user enters the cost, service date and claim-type extras for one line
 * item of a claim, then stores it in that claim's item list. onCreate binds the views and wires up
 * the spinner, toggle and time-picker listeners. onResume fills the form once per intent from the
 * extras and from the claim at mClaimIndex in GlobalApp, and the claim subtype decides which
 * sections are shown. Every date choice that is not a plain Today or Yesterday tap goes through
 * onDateSet, which checks the range before one of three setters updates mSelectedDate and the
 * check marks. The bottom bar builds an InvoiceItem, replaces or appends it in the claim, and
 * forwards to AddItemsActivity.
 */
package au.com.rendadex.pro.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Item;
import au.com.rendadex.pro.fragment.DatePickerFragment;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.IntentKeys;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the click handler for the date row and the bottom bar, which onClick tells apart by view
 * id. It is also the DatePickerDialog date callback; the long overload of onDateSet sends stored
 * dates through the same checks.
 */
public class AddItemCostActivity extends BaseActivity
        implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    View mDatePickerLayout;
    TextView mItemCodeTv;
    TextView mItemNameTv;
    TextView mDateTv;
    TextView mTodayTv;
    TextView mYesterdayTv;
    TextView mOtherDayTv;
    EditText mItemCostEt;
    EditText mBodyPartEt;
    /**
     * Midnight of the chosen service date. Only the three setSelectedDateTo methods assign it, and
     * onBottomLayoutClicked copies its time into the InvoiceItem.
     */
    Calendar mSelectedDate;
    /**
     * Position in the claim's item list that the saved item replaces.
     * IntentKeys.INVALID_ITEM_INDEX, the default when the extra is missing, makes the save append
     * instead.
     */
    int mInvoiceItemInEditIndex;
    /**
     * Index into GlobalApp's claim list. onResume, onDateSet and onBottomLayoutClicked all look
     * the claim up fresh with this index.
     */
    int mClaimIndex;
    Gson gson = new Gson();
    /**
     * Cost carried in from an existing item. Zero, including a missing or empty extra, makes
     * onResume treat the form as a new item.
     */
    BigDecimal mInvoiceItemInEditCost;
    Item mItemInEdit;
    ConstraintLayout mBottomLayout;
    RelativeLayout layout_body_part, layout_item_override_code, layout_restrictive_override_code;
    Spinner spinner_item_override_code, spinner_restrictive_override_code;
    TextView tv_restrictive_override_code, tv_item_override_code;
    private Toolbar toolbar;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;

    // WSV Layout

    RelativeLayout layout_other_item_options, layout_time_of_service, layout_quantity, layout_item_desc, layout_no_of_patient;
    EditText et_time_of_service, et_description, et_no_of_patient, et_quantity;
    LinearLayout layout_wsv_additional_options;
    TextView tv_quantity_label;
    ImageView iv_toggle;
    /**
     * Both codes are the first two characters of the chosen spinner entry. They are set only for
     * BulkBill claims with a non-placeholder choice, and otherwise keep whatever value they last
     * had (null at first).
     */
    String overrideCode;
    String restrictiveCode;
    TimePickerDialog picker;
    /**
     * True while the additional WSV options are hidden, so the next toggle shows them.
     */
    boolean isExpand = true;
    /**
     * Makes onResume fill the form only once per intent. Without it, coming back to this screen
     * would overwrite what the user has typed. onNewIntent clears it.
     */
    boolean mIntentValuesLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_item_cost);
        initResources();
    }

    private void initResources() {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.add_item_cost);
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        set(navMenuTitles, navMenuIcons);
        mDatePickerLayout = findViewById(R.id.date_picker);

        mItemCodeTv = findViewById(R.id.tv_item_code);
        mItemNameTv = findViewById(R.id.tv_item_name);
        mDateTv = findViewById(R.id.tv_date);
        mTodayTv = findViewById(R.id.tv_today);
        mYesterdayTv = findViewById(R.id.tv_yesterday);
        mOtherDayTv = findViewById(R.id.tv_other_day);
        mItemCostEt = findViewById(R.id.et_item_cost);
        mBodyPartEt = findViewById(R.id.et_bodypart);
        mBottomLayout = findViewById(R.id.layout_bottom);
        layout_body_part = findViewById(R.id.layout_body_part);

        spinner_item_override_code = findViewById(R.id.spinner_item_override_code);
        spinner_restrictive_override_code = findViewById(R.id.spinner_restrictive_override_code);

        layout_item_override_code = findViewById(R.id.layout_item_override_code);
        layout_restrictive_override_code = findViewById(R.id.layout_restrictive_override_code);
        tv_restrictive_override_code = findViewById(R.id.tv_restrictive_override_code);
        tv_item_override_code = findViewById(R.id.tv_item_override_code);

        layout_other_item_options = findViewById(R.id.layout_other_item_options);
        layout_time_of_service = findViewById(R.id.layout_time_of_service);
        layout_wsv_additional_options = findViewById(R.id.layout_wsv_additional_options);
        et_time_of_service = findViewById(R.id.et_time_of_service);
        layout_quantity = findViewById(R.id.layout_quantity);
        tv_quantity_label = findViewById(R.id.tv_quantity_label);
        layout_item_desc = findViewById(R.id.layout_item_desc);
        layout_no_of_patient = findViewById(R.id.layout_no_of_patient);

        iv_toggle = findViewById(R.id.iv_toggle);
        et_description = findViewById(R.id.et_description);
        et_no_of_patient = findViewById(R.id.et_no_of_patient);
        et_quantity = findViewById(R.id.et_quantity);
        
        // Gives the cost field focus as soon as the views are bound. onResume may later clear that
        // focus.
        mItemCostEt.requestFocus();

        spinner_restrictive_override_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 is the placeholder entry, so the hint label is shown. Any real choice
                // clears the label and sets the shown choice to 14sp, which relies on the
                // spinner's selected view being a TextView.
                if (position == 0) {
                    tv_restrictive_override_code.setText(getResources().getString(R.string.restrictive_override_code));
                } else {
                    tv_restrictive_override_code.setText("");
                    TextView selectedView = (TextView) spinner_restrictive_override_code.getSelectedView();
                    selectedView.setTextSize(14);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_item_override_code.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same placeholder handling as the restrictive spinner above, applied to the item
                // override code spinner and its label.
                if (position == 0) {
                    tv_item_override_code.setText(getResources().getString(R.string.item_override_code));
                } else {
                    tv_item_override_code.setText("");
                    TextView selectedView = (TextView) spinner_item_override_code.getSelectedView();
                    selectedView.setTextSize(14);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Tapping the options header shows or hides the additional WSV fields through toggle.
        layout_other_item_options.setOnClickListener(v -> toggle());

        layout_time_of_service.setOnClickListener(view -> {
            // The picker opens at the current hour and minute in 24-hour mode, because the last
            // constructor argument is true.
            final Calendar cldr = Calendar.getInstance();
            int hour = cldr.get(Calendar.HOUR_OF_DAY);
            int minutes = cldr.get(Calendar.MINUTE);
            picker = new TimePickerDialog(AddItemCostActivity.this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                            // Pads both parts to two digits, so 9 hours and 5 minutes is stored as
                            // "09:05".
                            et_time_of_service.setText(padTimeofServiceValues(sHour) + ":" + padTimeofServiceValues(sMinute));
                        }
                    }, hour, minutes, true);
            picker.show();
        });
    }

    /**
     * Flips isExpand together with the chevron icon and the options section, so all three stay in
     * step.
     */
    private void toggle() {
        if (isExpand) {
            iv_toggle.setImageResource(R.drawable.ic_chevron_minus);
            isExpand = false;
            layout_wsv_additional_options.setVisibility(View.VISIBLE);
        } else {
            isExpand = true;
            iv_toggle.setImageResource(R.drawable.ic_chevron_plus);
            layout_wsv_additional_options.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onResume reads its extras from getIntent(), so keep the newest intent
        setIntent(intent);
        // onResume reads its extras from getIntent(), so clearing the flag lets the next onResume
        // reload the form from the new intent.
        mIntentValuesLoaded = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Already filled for this intent, so user edits are kept.
        if (mIntentValuesLoaded) {
            return;
        }
        mIntentValuesLoaded = true;
        // Reads the edit index, claim index and catalogue item from the extras. The item is
        // expected as a Parcelable and is read straight away for its code and name.
        mInvoiceItemInEditIndex = getIntent().getIntExtra("itemInEditIndex", IntentKeys.INVALID_ITEM_INDEX);
        mClaimIndex = getIntent().getIntExtra("itemInEditClaimIndex", -1);
        mItemInEdit = getIntent().getParcelableExtra("item");
        mItemCodeTv.setText(mItemInEdit.getCode());
        mItemNameTv.setText(mItemInEdit.getShortText());

        String costStr = getIntent().getStringExtra("invoiceItemInEditCost");
        mInvoiceItemInEditCost = BigDecimal.ZERO;
        if (costStr != null && !costStr.isEmpty()) {
            mInvoiceItemInEditCost = new BigDecimal(costStr);
        }

        // BigDecimal.equals also compares scale, so a stored "0.00" is not equal to ZERO and is
        // shown as an edit. For a new item the schedule fee is rounded up to cents; for example
        // 45.101 becomes 45.11.
        if (!mInvoiceItemInEditCost.equals(BigDecimal.ZERO)) {
            // this is editing the item
            mItemCostEt.setText(mInvoiceItemInEditCost.toString());
        } else if (mItemInEdit.getScheduleFee() != null) {
            // user is moving from choose item page so display default cost
            mItemCostEt.setText(mItemInEdit.getScheduleFee().setScale(2, BigDecimal.ROUND_UP).toString());
        } else {
            mItemCostEt.requestFocus();
        }

        // A date of 0 means no stored date, so the form starts on today.
        long milliseconds = getIntent().getLongExtra("invoiceItemInEditDate", 0L);
        if (milliseconds == 0L) { // default date is today
            mSelectedDate = Calendar.getInstance();
            setSelectedDateToToday();
        } else {
            // A stored date goes through the same range checks as one picked in the dialog. If it
            // is out of range, only a snackbar is shown and the date stays at today.
            setSelectedDateToToday();
            this.onDateSet(milliseconds);
        }

        mBodyPartEt.setText(getIntent().getStringExtra("invoiceItemInEditBp"));

        // The claim at mClaimIndex decides which extra sections are shown. The keyboard-hiding
        // step at the end runs only when that claim is not null.
        Claim claim = GlobalApp.getClaims().getClaims().get(mClaimIndex);

        if (claim != null) {
            // BulkBill claims hide the body part field and show both override spinners. Any stored
            // codes are then selected by their two-character prefix.
            if (claim.getClaimSubType().equals(ClaimSubType.BulkBill)) {
                layout_body_part.setVisibility(View.GONE);
                layout_item_override_code.setVisibility(View.VISIBLE);
                spinner_item_override_code.setVisibility(View.VISIBLE);
                spinner_restrictive_override_code.setVisibility(View.VISIBLE);
                layout_restrictive_override_code.setVisibility(View.VISIBLE);

                if (getIntent().getStringExtra("invoiceItemInEditOverrideCode") != null) {
                    setSpinnerValue(spinner_item_override_code, getIntent().getStringExtra("invoiceItemInEditOverrideCode"));
                }
                if (getIntent().getStringExtra("invoiceItemInEditRestrictiveCode") != null) {
                    setSpinnerValue(spinner_restrictive_override_code, getIntent().getStringExtra("invoiceItemInEditRestrictiveCode"));
                }

            } else if (claim.getClaimSubType().equals(ClaimSubType.WSV)) {
                // WSV claims hide the body part field. The extra options appear only when the item
                // has an item type.
                layout_body_part.setVisibility(View.GONE);

                if (mItemInEdit.getItemType() != null) {
                    layout_other_item_options.setVisibility(View.VISIBLE);
                    if (mItemInEdit.getUnitOfMeasure() != null) {
                        // The unit of measure is compared in upper case. Kilometres and minutes
                        // show the quantity field with a matching label, items hide it, and any
                        // other unit leaves it as it was.
                        switch (mItemInEdit.getUnitOfMeasure().toUpperCase()) {
                            case "KILOMETERS":
                                layout_quantity.setVisibility(View.VISIBLE);
                                tv_quantity_label.setText("Quantity (KMs)");
                                break;

                            case "MINUTES":
                                layout_quantity.setVisibility(View.VISIBLE);
                                tv_quantity_label.setText("minutes");
                                break;

                            case "ITEMS":
                                layout_quantity.setVisibility(View.GONE);
                                break;
                        }
                    }
                    layout_item_desc.setVisibility(View.VISIBLE);

                    // The time-of-service row is shown only for items that need a service time,
                    // and the patient-count row only for attendance items.
                    if (mItemInEdit.isServiceTime()) {
                        layout_time_of_service.setVisibility(View.VISIBLE);
                    }

                    if (getIntent().getStringExtra("invoiceItemInEditDescription") != null) {
                        et_description.setText(getIntent().getStringExtra("invoiceItemInEditDescription"));
                    }
                    if (getIntent().getStringExtra("invoiceItemInEditNoOfPatients") != null) {
                        et_no_of_patient.setText(getIntent().getStringExtra("invoiceItemInEditNoOfPatients"));
                    }
                    if (getIntent().getStringExtra("invoiceItemInEditQuantity") != null) {
                        et_quantity.setText(getIntent().getStringExtra("invoiceItemInEditQuantity"));
                    }
                    if (getIntent().getStringExtra("invoiceItemInEditTimeOfService") != null) {
                        et_time_of_service.setText(getIntent().getStringExtra("invoiceItemInEditTimeOfService"));
                    }
                    // With no input type the field takes no keyboard input, so the time is set
                    // only through the TimePickerDialog on its row.
                    et_time_of_service.setInputType(InputType.TYPE_NULL);

                    if (mItemInEdit.isMbsAttendanceItemFlag()) {
                        layout_no_of_patient.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Any other subtype uses the body part field and hides all override code controls.
                layout_body_part.setVisibility(View.VISIBLE);
                layout_item_override_code.setVisibility(View.GONE);
                spinner_item_override_code.setVisibility(View.GONE);
                layout_restrictive_override_code.setVisibility(View.GONE);
                spinner_restrictive_override_code.setVisibility(View.GONE);

            }
            // Starts the form with the keyboard hidden and nothing focused, which undoes the
            // requestFocus calls made earlier.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            View view = this.getCurrentFocus();
            if (this.getCurrentFocus() != null) {
                view.clearFocus();
            }
        }
    }

    /**
     * Selects the first entry whose first two characters equal value, ignoring case; for example
     * "ab" matches an entry starting "AB". Empty entries are skipped, and if nothing matches the
     * current selection is kept.
     */
    private void setSpinnerValue(Spinner spinner, String value) {
        Adapter adapter = spinner.getAdapter();
        int n = adapter.getCount();
        for (int i = 0; i < n; i++) {
            String item = (String) adapter.getItem(i);
            if (!TextUtils.isEmpty(item) && (((item.substring(0, 2)).equalsIgnoreCase(value)))) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ChooseItemActivity.class);
        intent.putExtra("itemInEditClaimIndex", mClaimIndex);
        startActivity(intent);
        finish();
    }

    /**
     * Hides the keyboard before showing the date options so the two do not overlap. Only GONE and
     * VISIBLE are switched; INVISIBLE is left as it is.
     */
    private void toggleDatePicker() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        if (mDatePickerLayout.getVisibility() == View.GONE) {
            mDatePickerLayout.setVisibility(View.VISIBLE);
        } else if (mDatePickerLayout.getVisibility() == View.VISIBLE) {
            mDatePickerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Today and Yesterday set the date directly. Other day opens DatePickerFragment under the
        // tag "datePicker", and the bottom bar saves the item.
        switch (v.getId()) {
            case R.id.iv_arrow_down:
                toggleDatePicker();
                break;

            case R.id.tv_date:
                toggleDatePicker();
                break;

            case R.id.tv_today:
                setSelectedDateToToday();
                break;

            case R.id.tv_yesterday:
                setSelectedDateToYesterday();
                break;

            case R.id.tv_other_day:
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;

            case R.id.layout_bottom:
                onBottomLayoutClicked();
                break;
        }
    }

    /**
     * Builds the InvoiceItem from the form, stores it in the claim and moves on to
     * AddItemsActivity. An empty cost field becomes zero. Non-numeric cost text shows the empty
     * cost message.
     */
    private void onBottomLayoutClicked() {
        String costStr = mItemCostEt.getText().toString();
        BigDecimal cost = BigDecimal.ZERO;
        if (costStr != null && !costStr.isEmpty()) {
            try {
                cost = new BigDecimal(costStr);
            } catch (NumberFormatException e) {
                Snackbar.make(mItemNameTv, getResources().getString(R.string.item_cost_empty), Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
        // The claim and its item list are looked up again, so the save changes the live list held
        // by GlobalApp.
        Claim claim = GlobalApp.getClaims().getClaims().get(mClaimIndex);
        ArrayList<InvoiceItem> invoiceItems = claim.getClaimItems();

        if (claim.getClaimSubType().equals(ClaimSubType.BulkBill)) {

            // Position 0 is the placeholder, so a code is taken only when a real entry is chosen.
            // The code is the entry's first two characters.
            if (spinner_item_override_code.getSelectedItemPosition() != 0) {
                overrideCode = spinner_item_override_code.getSelectedItem().toString().substring(0, 2);
            }
            if (spinner_restrictive_override_code.getSelectedItemPosition() != 0) {
                restrictiveCode = spinner_restrictive_override_code.getSelectedItem().toString().substring(0, 2);
            }
        }

        // Null for the description and -1 for the numbers mark fields left blank. A field holding
        // only spaces also counts as blank.
        String description = null;
        int noOfPatients = -1;
        int quantity = -1;

        if (!et_description.getText().toString().trim().isEmpty()) {
            description = et_description.getText().toString();
        }

        if (!et_no_of_patient.getText().toString().trim().isEmpty()) {
            noOfPatients = Integer.parseInt(et_no_of_patient.getText().toString());
        }

        if (!et_quantity.getText().toString().trim().isEmpty()) {
            quantity = Integer.parseInt(et_quantity.getText().toString());
        }

        InvoiceItem invoiceItem;

        // The two constructor calls differ only in the time of service: the text when one is
        // entered, otherwise null.
        if (!et_time_of_service.getText().toString().trim().isEmpty()) {
            invoiceItem =
                    new InvoiceItem(
                            mItemInEdit,
                            cost,
                            mSelectedDate.getTime(),
                            mBodyPartEt.getText().toString(),
                            overrideCode,
                            restrictiveCode,
                            false,
                            description,
                            noOfPatients,
                            quantity,
                            et_time_of_service.getText().toString());

        } else {
            invoiceItem =
                    new InvoiceItem(
                            mItemInEdit,
                            cost,
                            mSelectedDate.getTime(),
                            mBodyPartEt.getText().toString(),
                            overrideCode,
                            restrictiveCode,
                            false,
                            description,
                            noOfPatients,
                            quantity,
                            null);
        }

        // Editing replaces the item at its old index, for example index 2 is overwritten. A new
        // item, or an empty list, appends instead.
        if (mInvoiceItemInEditIndex != IntentKeys.INVALID_ITEM_INDEX && !invoiceItems.isEmpty()) {
            invoiceItems.set(mInvoiceItemInEditIndex, invoiceItem);
        } else {
            invoiceItems.add(invoiceItem);
        }
        // AddItemsActivity receives the edit index, the claim index and the new item serialised to
        // JSON with Gson. This screen then finishes, so Back does not return here.
        Intent intent = new Intent(this, AddItemsActivity.class);
        intent.putExtra("itemInEditIndex", mInvoiceItemInEditIndex);
        intent.putExtra("itemInEditClaimIndex", mClaimIndex);
        intent.putExtra("item", gson.toJson(invoiceItem));
        startActivity(intent);
        finish();
    }

    /**
     * Each of the three date setters stores a midnight Calendar, sets the date label, puts the
     * check mark on exactly one of the three rows and hides the date options.
     */
    private void setSelectedDateToToday() {
        mSelectedDate = CalendarUtils.getMidnightOfToday();
        mDateTv.setText(R.string.today);
        mTodayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
        mYesterdayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mOtherDayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mDatePickerLayout.setVisibility(View.GONE);
    }

    private void setSelectedDateToYesterday() {
        mSelectedDate = CalendarUtils.getMidnightOfYesterday();
        mDateTv.setText(R.string.yesterday);
        mTodayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mYesterdayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
        mOtherDayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mDatePickerLayout.setVisibility(View.GONE);
    }

    private void setSelectedDateToOtherDate(int year, int month, int dayOfMonth) {
        mSelectedDate = CalendarUtils.getMidnightOf(year, month, dayOfMonth);
        mDateTv.setText(CalendarUtils.format(mSelectedDate));
        mTodayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mYesterdayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mOtherDayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check_circle, 0);
        mDatePickerLayout.setVisibility(View.GONE);
    }

    /**
     * Splits the stored time into year, zero-based month and day in the device's default time
     * zone. It then runs the same checks as a date picked in the dialog, passing a null picker.
     */
    private void onDateSet(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        onDateSet(null, year, month, day);
    }

    /**
     * Lets in dates from a limit back to today; all values compared are midnights. month is
     * zero-based, as in Calendar. A rejected date only shows a snackbar and leaves mSelectedDate
     * unchanged.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        Calendar todaysDate = CalendarUtils.getMidnightOfToday();
        Calendar yesterdayDate = CalendarUtils.getMidnightOfYesterday();
        Calendar otherDate = CalendarUtils.getMidnightOf(year, month, dayOfMonth);

        // The lower limits are today's midnight minus one year and minus two years. A date exactly
        // on a limit is not before it, so it is accepted.
        Calendar oneYear = CalendarUtils.getMidnightOfToday();
        oneYear.add(Calendar.YEAR, -1);

        Calendar twoYear = CalendarUtils.getMidnightOfToday();
        twoYear.add(Calendar.YEAR, -2);

        Claim claim = GlobalApp.getClaims().getClaims().get(mClaimIndex);

        // None, PHI, OSHC and WSV claims allow one year back, and BulkBill claims two. A subtype
        // not listed here changes nothing. Today's and yesterday's dates use the named setters, so
        // the label reads Today or Yesterday rather than a formatted date.
        switch (claim.getClaimSubType()) {

            case None:
            case PHI:
            case OSHC:
            case WSV:
                if (otherDate.before(oneYear)) {
                    Snackbar.make(mItemNameTv, R.string.oneyear_date_error_msg, Snackbar.LENGTH_LONG)
                            .show();
                } else if (otherDate.after(todaysDate)) {
                    Snackbar.make(
                            mItemNameTv,
                            R.string.future_date_error_msg,
                            Snackbar.LENGTH_LONG).show();
                } else if (otherDate.equals(todaysDate)) {
                    setSelectedDateToToday();
                } else if (otherDate.equals(yesterdayDate)) {
                    setSelectedDateToYesterday();
                } else {
                    setSelectedDateToOtherDate(year, month, dayOfMonth);
                }
                break;

            case BulkBill:

                if (otherDate.before(twoYear)) {
                    Snackbar.make(mItemNameTv, R.string.twoyear_date_error_msg, Snackbar.LENGTH_LONG)
                            .show();
                } else if (otherDate.after(todaysDate)) {
                    Snackbar.make(
                            mItemNameTv,
                            R.string.future_date_error_msg,
                            Snackbar.LENGTH_LONG).show();
                } else if (otherDate.equals(todaysDate)) {
                    setSelectedDateToToday();
                } else if (otherDate.equals(yesterdayDate)) {
                    setSelectedDateToYesterday();
                } else {
                    setSelectedDateToOtherDate(year, month, dayOfMonth);
                }
                break;
        }
    }

    /**
     * Adds a leading zero to single-digit values for the HH:mm text, so 7 becomes "07" and 12
     * stays "12".
     */
    public String padTimeofServiceValues(int value) {
        if (value >= 10)
            return String.valueOf(value);
        else
            return "0" + String.valueOf(value);
    }
}
