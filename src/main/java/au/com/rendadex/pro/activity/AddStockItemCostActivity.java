/*
 * Lets the user enter a stock item's name, cost, GST flag and quantity, then adds it to a claim
 * held in the app-wide claims. onCreate binds the views through initResources. Each onResume reads
 * the claim index and the edit index from the intent, and may fill the fields from a JSON stock
 * item. While the name or the cost is empty, a grey-out layer covers the add button. On add, the
 * item is built and stored into that claim's item list, either replacing the edited item or
 * appended. Control then returns to AddItemsActivity with the item as JSON and both indexes.
 */
package au.com.rendadex.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.rendadex.pro.GlobalApp;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claims;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem;
import au.com.rendadex.pro.api.model.WPP.request.StockItem;
import au.com.rendadex.pro.util.IntentKeys;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class AddStockItemCostActivity extends BaseActivity implements android.view.View.OnClickListener, TextWatcher {

    private TextView mQuantityTv;
    private EditText mStockItemNameEt;
    private EditText mCostEt;
    private View mGreyoutLayer;
    private Switch mGstSw;
    private View mDivider;
    private ConstraintLayout mAddTv;
    private TypedArray navMenuIcons;
    private Toolbar toolbar;
    private String[] navMenuTitles;
    /**
     * Position in the claim's item list to overwrite; IntentKeys.INVALID_ITEM_INDEX (the default
     * when the extra is absent) means the new item is appended instead.
     */
    int mInvoiceItemInEditIndex;
    /**
     * Index into GlobalApp's claim list; defaults to -1 when the extra is absent, yet addItem uses
     * it directly with get(), so callers must pass a valid index.
     */
    int mClaimIndex;
    private boolean mStockItemFilled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_stock_item_cost);
        initResources();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, but a stock item passed in the intent fills the fields only
        // once so what was typed is kept.
        Intent intent = getIntent();
        if (intent!=null) {
            Bundle extras = intent.getExtras();
            if (extras!=null) {
                // Both indexes are re-read on every resume, so an intent that lacks them resets
                // them to their defaults.
                mInvoiceItemInEditIndex = getIntent().getIntExtra("itemInEditIndex",IntentKeys.INVALID_ITEM_INDEX);
                mClaimIndex = getIntent().getIntExtra("itemInEditClaimIndex",-1);
                if (extras.containsKey("stockItem") && !mStockItemFilled) {
                    mStockItemFilled = true;
                    // The extra is a Gson JSON string; its cost must be non-null because toString
                    // is called on it next.
                    StockItem item = new Gson().fromJson(extras.getString("stockItem"), StockItem.class);
                    mCostEt.setText(item.getCost().toString());
                    mStockItemNameEt.setText(item.getName());
                    mGstSw.setChecked(item.getHasGst());
                    mQuantityTv.setText(String.valueOf(item.getCount()));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back explicitly restarts AddItemsActivity with only the claim index, not the edit index,
        // and finishes so this screen does not stay on the stack.
        Intent intent = new Intent(this,AddItemsActivity.class);
        intent.putExtra("itemInEditClaimIndex",mClaimIndex);
        startActivity(intent);
        finish();
    }

    private void initResources() {
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setupToolbar(R.string.add_stock_item_header);
        // pass array of item name to custom navigation drawer ( left drawer )
        navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

        // TypeArray stores the icon we passed in res ( e.g. nav_drawer_icons )
        navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

        set(navMenuTitles, navMenuIcons);

        mQuantityTv = findViewById(R.id.tv_quantity);
        mStockItemNameEt = findViewById(R.id.et_stock_item_name);
        mCostEt = findViewById(R.id.et_item_cost);
        mGreyoutLayer = findViewById(R.id.grey_out_layer);
        mGstSw = findViewById(R.id.sw_gst);
        mDivider = findViewById(R.id.divider);
        mAddTv = findViewById(R.id.layout_bottom);

        // Both fields share this watcher, so a change in either re-checks both in
        // afterTextChanged.
        mCostEt.addTextChangedListener(this);
        mStockItemNameEt.addTextChangedListener(this);
        mStockItemNameEt.requestFocus();
        // Focuses the name field and asks for the soft keyboard so typing can start at once.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mStockItemNameEt, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the visual state depends on this check; addItem validates the same two fields again
        // before saving.
        if (mCostEt.getText().toString().isEmpty() ||
                mStockItemNameEt.getText().toString().isEmpty()) {
            mGreyoutLayer.setVisibility(View.VISIBLE);
            mDivider.setBackgroundResource(R.color.colorGray);
        } else {
            mGreyoutLayer.setVisibility(View.GONE);
            mDivider.setBackgroundResource(R.color.colorBlueLight);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; clicks on any other id are ignored.
        switch(view.getId()) {
            case R.id.iv_plus:
                increment();
                break;
            case R.id.iv_minus:
                decrement();
                break;
            case R.id.layout_bottom:
                addItem();
                break;
        }

    }

    /**
     * Quantity never drops below 1, e.g. "2" becomes "1", while "1" stays "1"; the label must hold
     * an integer or parseInt throws.
     */
    private void decrement() {
        int quantity = Integer.parseInt(mQuantityTv.getText().toString());

        if (quantity == 1) return;

        mQuantityTv.setText(Integer.toString(quantity - 1));
    }

    private void increment() {
        int quantity = Integer.parseInt(mQuantityTv.getText().toString());
        mQuantityTv.setText(Integer.toString(quantity + 1));
    }

    /**
     * Validation order is name first, then cost, so only one snackbar shows per tap.
     */
    private void addItem() {
        if (mStockItemNameEt.getText().toString().isEmpty()) {
            Snackbar.make(mAddTv, getResources().getString(R.string.item_name_empty), Snackbar.LENGTH_SHORT).show();
        } else if (mCostEt.getText().toString().isEmpty()) {
            Snackbar.make(mAddTv, getResources().getString(R.string.item_cost_empty), Snackbar.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(AddStockItemCostActivity.this,AddItemsActivity.class);
            StockItem stockItem = new StockItem();
            String stockItemName = mStockItemNameEt.getText().toString();
            // The SKU is derived from the name alone, so equal names give equal SKUs; e.g. a name
            // whose hashCode is -42 gets SKU "42".
            stockItem.setSku(String.valueOf(Math.abs(stockItemName.hashCode())));
            stockItem.setName(stockItemName);

            String stockItemCost = mCostEt.getText().toString();
            try {
                // Cost text such as "12.50" becomes a BigDecimal; text that is not a number
                // throws, shows the cost message and returns before anything is stored.
                stockItem.setCost(stockItemCost != null && !stockItemCost.isEmpty() ? new BigDecimal(stockItemCost) : BigDecimal.ZERO);
            } catch (NumberFormatException e) {
                Snackbar.make(mAddTv, getResources().getString(R.string.item_cost_empty), Snackbar.LENGTH_SHORT).show();
                return;
            }
            stockItem.setCount(Integer.parseInt(mQuantityTv.getText().toString()));
            stockItem.setHasGst(mGstSw.isChecked());
            // Line amount is count times cost, e.g. quantity 3 at 12.50 gives 37.50.
            BigDecimal amount = new BigDecimal(stockItem.getCount()).multiply(stockItem.getCost());

            InvoiceItem itemToAdd = new InvoiceItem(stockItem, amount, new Date());
            // Add the newly created item to the global list of InvoiceItems
            Claims claims = GlobalApp.getClaims();
            // This mutates the shared claim object in place, so AddItemsActivity sees the change
            // through GlobalApp as well as through the extras.
            Claim claim = claims.getClaims().get(mClaimIndex);
            ArrayList<InvoiceItem> invoiceItems = claim.getClaimItems();

            // Replaces at the edit index only when one was given and the list has items; the index
            // must then be within the list. Otherwise the item is appended.
            if (mInvoiceItemInEditIndex != IntentKeys.INVALID_ITEM_INDEX && !invoiceItems.isEmpty()) {

                invoiceItems.set(mInvoiceItemInEditIndex, itemToAdd);
            } else {
                invoiceItems.add(itemToAdd);
            }

            // Passes the item back as JSON with both indexes and finishes, so this screen is not
            // returned to via back.
            intent.putExtra("item",new Gson().toJson(itemToAdd));
            intent.putExtra("itemInEditIndex",mInvoiceItemInEditIndex);
            intent.putExtra("itemInEditClaimIndex",mClaimIndex);
            startActivity(intent);
            finish();
        }
    }


}
