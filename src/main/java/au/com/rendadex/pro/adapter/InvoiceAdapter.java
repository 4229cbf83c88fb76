/*
 * Lists the invoice lines of one claim, drawing each row in one of two ways. A stock item row
 * shows a count, a name, a total cost and the GST contained in that total. A service item row
 * shows a code, a description, a date of service, a cost, an optional external result, an optional
 * covered-by amount and a more button. The host context must implement InvoiceListener, and taps
 * on the more button report claimIndex with the row position taken from the button's tag. Callers
 * change rows through setItems, addItem, removeItem and replaceItem, each of which redraws the
 * list.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.InvoiceItem;
import au.com.rendadex.pro.api.model.WPP.request.StockItem;
import au.com.rendadex.pro.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class InvoiceAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<InvoiceItem> mItems;
    InvoiceListener mInvoiceListener;
    /**
     * Index of the claim these lines belong to. It is passed back unchanged in onMoreClicked so
     * the host can tell which claim's list was tapped.
     */
    int claimIndex;
    /**
     * Compared only with MODE_PAYMENT_INVOICE, when a view holder is built.
     */
    int mMode;
    public static final int MODE_PAYMENT_INVOICE = 0;

    private static final BigDecimal GST_RATE = new BigDecimal("10");
    /**
     * Evaluates to 1.10: 10 / 100 at scale 2 with HALF_UP is 0.10, plus one.
     */
    private static final BigDecimal GST_COEFF = BigDecimal
            .ONE
            .add(GST_RATE.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP));
    ViewGroup parentList;

    public interface InvoiceListener {
        void onDeleteClaimClicked(int claimIndex);

        void onMoreClicked(int claimIndex,int position);
    }

    public InvoiceAdapter(Context mContext, ArrayList<InvoiceItem> mItems, int mMode, int claimIndex) {
        this.mItems = mItems;
        this.mContext = mContext;
        // The context doubles as the listener, so a context that does not implement
        // InvoiceListener makes this cast throw ClassCastException.
        this.mInvoiceListener = ((InvoiceListener) mContext);
        this.claimIndex = claimIndex;
        this.mMode = mMode;
    }

    /**
     * Keeps the given list itself rather than a copy, so addItem, removeItem and replaceItem below
     * change the caller's list too.
     */
    public void setItems(ArrayList<InvoiceItem> mItems) {
        this.mItems = mItems;
        notifyDataSetChanged();
    }

    public ArrayList<InvoiceItem> getItems() {
        return mItems;
    }

    public void addItem(InvoiceItem item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    /**
     * ArrayList.remove(Object) drops the first element equal to item, and does nothing if there is
     * none.
     */
    public void removeItem(InvoiceItem item) {
        mItems.remove(item);
        notifyDataSetChanged();
    }

    /**
     * replaceIndex must lie in 0..size-1, or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void replaceItem(int replaceIndex, InvoiceItem replacementItem) {
        mItems.set(replaceIndex, replacementItem);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvoiceViewHolder viewHolder;
        // A new row gets a holder whose constructor stores itself in the row's tag, which the else
        // branch reads back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.list_item_invoice, null);
            viewHolder = new InvoiceViewHolder(convertView);
        } else {
            viewHolder = (InvoiceViewHolder) convertView.getTag();
        }
        final InvoiceItem item = mItems.get(position);
        if (item.getStockItem() != null) {
            StockItem stockItem = item.getStockItem();
            viewHolder.itemCode.setText(String.format("%dx", stockItem.getCount()));
            viewHolder.itemDescription.setText(stockItem.getName());
            // A stock line's total is its count times its unit cost. The GST shown is taken out of
            // this total, so the cost is treated as GST-inclusive.
            BigDecimal totalCost = new BigDecimal(stockItem.getCount()).multiply(stockItem.getCost());

            // Worked example: count 3 at 5.00 gives 15.00. 15.00 / 1.10 = 13.636..., which rounds
            // HALF_UP to 13.64, so the GST shown is 1.36. Without GST the field shows zero.
            if(stockItem.getHasGst()) {
                // GST part of a GST-inclusive total: total - total / 1.1
                viewHolder.gst.setText(StringUtils.formatDecimalToCurrency(totalCost.subtract(totalCost.divide(GST_COEFF, 2 , RoundingMode.HALF_UP))));
            } else {
                viewHolder.gst.setText(StringUtils.formatDecimalToCurrency(BigDecimal.ZERO));
            }
            viewHolder.cost.setText(StringUtils.formatDecimalToCurrency(totalCost));
            // Stock rows hide the date of service and the external result, and show the GST block
            // and the cost heading. The service branch reverses these, so a row reused from the
            // other kind is set back.
            viewHolder.dateOfService.setVisibility(View.GONE);
            viewHolder.dateOfServiceHeading.setVisibility(View.GONE);
            viewHolder.gstLayout.setVisibility(View.VISIBLE);
            viewHolder.gstHeading.setVisibility(View.VISIBLE);
            viewHolder.gst.setVisibility(View.VISIBLE);
            viewHolder.costHeading.setVisibility(View.VISIBLE);
            viewHolder.tv_external_result.setVisibility(View.GONE);
        } else {
            viewHolder.itemCode.setText(item.getItem().getCode());
            viewHolder.itemDescription.setText(item.getItem().getShortText());
            viewHolder.dateOfService.setText(StringUtils.formatDateClassic(item.getDateOfService()));
            viewHolder.cost.setText(StringUtils.formatDecimalToCurrency(item.getCost()));
            viewHolder.costHeading.setVisibility(View.GONE);

            if (item.getExternalResult()!=null){
                viewHolder.tv_external_result.setVisibility(View.VISIBLE);
                viewHolder.tv_external_result.setText(item.getExternalResult());
            } else {
                viewHolder.tv_external_result.setVisibility(View.GONE);
            }

            if(item.isEligibilityCheck()){
                viewHolder.tv_covered_by_title.setVisibility(View.VISIBLE);
                viewHolder.tv_wsv_covered_by_amount.setVisibility(View.VISIBLE);
                if (item.getQuoteAmount()!=null){
                    viewHolder.tv_wsv_covered_by_amount.setText(StringUtils.formatDecimalToCurrency(item.getQuoteAmount()));
                } else {
                    viewHolder.tv_wsv_covered_by_amount.setText("");
                }
            }else{
                viewHolder.tv_covered_by_title.setVisibility(View.GONE);
                viewHolder.tv_wsv_covered_by_amount.setVisibility(View.GONE);
            }
            // The more button stays visible when there is no status or the status is Cancelled in
            // any letter case. Any other status hides it with INVISIBLE, which keeps its space in
            // the row.
            if (item.getStatus()==null){
                viewHolder.mMoreIv.setVisibility(View.VISIBLE);
            }else{
                if (item.getStatus().equalsIgnoreCase("Cancelled")){
                    viewHolder.mMoreIv.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.mMoreIv.setVisibility(View.INVISIBLE);
                }
            }

            viewHolder.dateOfService.setVisibility(View.VISIBLE);
            viewHolder.dateOfServiceHeading.setVisibility(View.VISIBLE);
            viewHolder.gstLayout.setVisibility(View.GONE);
            viewHolder.gstHeading.setVisibility(View.GONE);
            viewHolder.gst.setVisibility(View.GONE);
        }
        // The tag is rewritten on each bind because the click listener is attached once per holder
        // and reads the position from here at click time.
        viewHolder.mMoreIv.setTag(position);
        if (parentList == null) {
            parentList = parent;
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public InvoiceItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Built once per inflated row and stored as that row's tag. The click listener and the
     * payment-mode visibility are set here rather than on each bind.
     */
    protected class InvoiceViewHolder {
        TextView itemCode;
        TextView itemDescription;
        TextView cost;
        TextView dateOfService;
        TextView tv_external_result;
        TextView dateOfServiceHeading;
        TextView gstHeading;
        TextView costHeading;
        LinearLayout gstLayout;
        TextView gst;
        ImageView mMoreIv;
        TextView tv_covered_by_title;
        TextView tv_wsv_covered_by_amount;

        public InvoiceViewHolder(View view) {
            itemCode = (TextView) view.findViewById(R.id.item_code);
            itemDescription = (TextView) view.findViewById(R.id.item_description);
            cost = (TextView) view.findViewById(R.id.cost);
            dateOfService = (TextView) view.findViewById(R.id.date_of_service);
            dateOfServiceHeading = (TextView) view.findViewById(R.id.date_of_service_heading);
            gstHeading = (TextView) view.findViewById(R.id.gst_heading);
            costHeading = (TextView) view.findViewById(R.id.cost_heading);
            gstLayout = (LinearLayout) view.findViewById(R.id.layout_gst);
            gst = (TextView) view.findViewById(R.id.gst);
            mMoreIv = (ImageView) view.findViewById(R.id.iv_more);
            tv_covered_by_title=view.findViewById(R.id.tv_covered_by_title);
            tv_wsv_covered_by_amount=view.findViewById(R.id.tv_wsv_covered_by_amount);
            tv_external_result=view.findViewById(R.id.tv_external_result);

            mMoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInvoiceListener.onMoreClicked(claimIndex,(int)v.getTag());
                }
            });

            // Show the more button in payment invoice mode
            if(mMode == MODE_PAYMENT_INVOICE) {
                mMoreIv.setVisibility(View.VISIBLE);
            }

            view.setTag(this);
        }
    }
}
