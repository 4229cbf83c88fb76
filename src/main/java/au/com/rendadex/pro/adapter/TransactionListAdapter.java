/*
 * Shows invoice search results as list rows and tells the hosting activity when the last row is
 * drawn. The constructor keeps the caller's list and casts the context to OnBottomReachedListener.
 * addItems appends to that list and refreshes. getView reuses rows through a holder kept in the
 * row's tag, fills name, amount, date and status through StringUtils, and blanks the row if
 * binding throws.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceSearchResult;
import au.com.rendadex.pro.util.StringUtils;

import java.util.ArrayList;

/**
 * Adapter for Transaction List from api response
 */
public class TransactionListAdapter extends BaseAdapter {
    OnBottomReachedListener onBottomReachedListener;
    ArrayList<PatientInvoiceSearchResult> mItems;
    Context mContext;

    /**
     * The list is kept by reference, so clear and addItems change the caller's list too. A context
     * that does not implement OnBottomReachedListener makes the cast throw ClassCastException.
     */
    public TransactionListAdapter(Context activity, ArrayList<PatientInvoiceSearchResult> patientTransaction) {
        this.mItems = patientTransaction;
        mContext = activity;
        onBottomReachedListener = (OnBottomReachedListener) activity;
    }

    public ArrayList<PatientInvoiceSearchResult> getItems() {
        return mItems;
    }

    public void clear(){
        mItems.clear();
    }

    /**
     * notifyDataSetChanged makes the list view ask again for getCount and getView, so the appended
     * rows appear.
     */
    public void addItems(ArrayList<PatientInvoiceSearchResult> items) {
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        TransactionListViewHolder holder;
        // Only a newly inflated row needs a holder. Its constructor stores itself as the row's
        // tag, so the getTag call below works for new and recycled rows alike.
        if (row == null) {
            row = View.inflate(mContext, R.layout.transaction_list_row, null);
            holder = new TransactionListViewHolder(row);
        }
        holder = (TransactionListViewHolder) row.getTag();
        // Any exception while binding, such as a formatter failing on a missing value, is logged
        // and the row is blanked, so a recycled row does not keep the previous item's text.
        try {
            PatientInvoiceSearchResult patientInvoiceSearchResult = mItems.get(position);
            holder.tv_transaction_name.setText(patientInvoiceSearchResult.getInvoiceName());
            holder.tv_transaction_cost.setText(StringUtils.formatDecimalToCurrency(patientInvoiceSearchResult.getAmount()));


            holder.tv_transaction_date.setText(StringUtils.formatUTCDateTimeToLocalDateOnly(patientInvoiceSearchResult.getCreatedAt()));
            holder.tv_transaction_status.setText("Status: " + StringUtils.formatTransactionStatus(patientInvoiceSearchResult.getStatus()));

            // A status with no image maps to 0, and setImageResource(0) removes the icon, so a
            // recycled row drops the one it showed before.
            if (StringUtils.transactionStatusImage(patientInvoiceSearchResult.getStatus()) != 0) {
                holder.iv_transaction_status.setImageResource(StringUtils.transactionStatusImage(patientInvoiceSearchResult.getStatus()));
            } else {
                holder.iv_transaction_status.setImageResource(0);
            }
        } catch (Exception exception) {
            Log.e("TransactionListAdapter", "Could not bind transaction row " + position, exception);
            clearRow(holder);
        }

        // This fires each time the last position is bound, which can happen more than once for the
        // same position as the list view redraws.
        if (position == mItems.size() - 1) {
            onBottomReachedListener.onBottomReached(position);
        }
        return row;
    }

    /**
     * Each view is null-checked because findViewById returns null when the row layout lacks that
     * id.
     */
    private void clearRow(TransactionListViewHolder holder) {
        if (holder.tv_transaction_name != null) holder.tv_transaction_name.setText("");
        if (holder.tv_transaction_cost != null) holder.tv_transaction_cost.setText("");
        if (holder.tv_transaction_date != null) holder.tv_transaction_date.setText("");
        if (holder.tv_transaction_status != null) holder.tv_transaction_status.setText("");
        if (holder.iv_transaction_status != null) holder.iv_transaction_status.setImageResource(0);
    }

    @Override
    public PatientInvoiceSearchResult getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * The id is just the position, so it changes when items move and does not identify an invoice.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class TransactionListViewHolder {
        CustomFontTextView tv_transaction_name;
        CustomFontTextView tv_transaction_date;
        CustomFontTextView tv_transaction_cost;
        CustomFontTextView tv_transaction_status;
        ImageView iv_transaction_status;

        public TransactionListViewHolder(View view) {
            tv_transaction_name = view.findViewById(R.id.tv_transaction_name);
            tv_transaction_date = view.findViewById(R.id.tv_transaction_date);
            tv_transaction_cost = view.findViewById(R.id.tv_transaction_cost);
            tv_transaction_status = view.findViewById(R.id.tv_transaction_status);
            iv_transaction_status = view.findViewById(R.id.iv_transaction_status);
            view.setTag(this);
        }
    }

    public interface OnBottomReachedListener {
        void onBottomReached(int position);
    }
}
