/*
 * Shows a patient invoice in a RecyclerView as one flat list that mixes claim items, stock items
 * and a header type for each. getItemViewType maps each object's class to a type constant, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then picks its
 * branch by holder class and casts the item at the same position to the model it expects. The
 * three steps agree only while each type constant stays paired with one model class. setItems
 * swaps in the whole list and redraws, and positions index straight into mItems.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimSubType;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaimHeader;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaimItem;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceStockHeader;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceStockItem;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.StringUtils;

import java.util.ArrayList;

public class PatientInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int PATIENT_ADAPTER_TYPE_CLAIM_ITEM = 0;
    public static final int PATIENT_ADAPTER_TYPE_STOCK_ITEM = 1;
    public static final int PATIENT_ADAPTER_TYPE_CLAIM_ITEM_HEADER = 2;
    public static final int PATIENT_ADAPTER_TYPE_STOCK_ITEM_HEADER = 3;
    /**
     * Returned for an object of any other class; onCreateViewHolder has no layout for this value.
     */
    public static final int PATIENT_ADAPTER_TYPE_UNKNOWN = 4;

    Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called. It holds mixed model objects,
     * which is why every bind branch casts by type.
     */
    ArrayList<Object> mItems = new ArrayList<>();

    public PatientInvoiceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The instanceof checks run in this order, so an object that is an instance of more than
        // one model class takes the first branch it matches.
        if (mItems.get(position) instanceof PatientInvoiceClaimItem) {
            return PATIENT_ADAPTER_TYPE_CLAIM_ITEM;
        } else if (mItems.get(position) instanceof PatientInvoiceStockItem) {
            return PATIENT_ADAPTER_TYPE_STOCK_ITEM;
        } else if (mItems.get(position) instanceof PatientInvoiceClaimHeader) {
            return PATIENT_ADAPTER_TYPE_CLAIM_ITEM_HEADER;
        } else if (mItems.get(position) instanceof PatientInvoiceStockHeader) {
            return PATIENT_ADAPTER_TYPE_STOCK_ITEM_HEADER;
        } else {
            return PATIENT_ADAPTER_TYPE_UNKNOWN;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        //Inflate different layouts
        if (viewType == PATIENT_ADAPTER_TYPE_CLAIM_ITEM) {
            View mView = mInflater.inflate(R.layout.list_item_patient_invoice, parent, false);
            return new PatientInvoiceClaimViewHolder(mView);
        } else if (viewType == PATIENT_ADAPTER_TYPE_STOCK_ITEM) {
            View mView = mInflater.inflate(R.layout.list_item_patient_invoice_stock, parent, false);
            return new PatientInvoiceStockViewHolder(mView);
        } else if (viewType == PATIENT_ADAPTER_TYPE_CLAIM_ITEM_HEADER) {
            View mView = mInflater.inflate(R.layout.list_item_patient_invoice_header, parent, false);
            return new PatientInvoiceClaimHeaderViewHolder(mView);
        } else if (viewType == PATIENT_ADAPTER_TYPE_STOCK_ITEM_HEADER) {
            View mView = mInflater.inflate(R.layout.list_item_patient_invoice_stock_header, parent, false);
            return new PatientInvoiceStockHeaderViewHolder(mView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than on mItems: the holder was made for this
        // position's view type, so the cast of mItems.get(position) below matches it.
        if (holder instanceof PatientInvoiceClaimViewHolder) {
            PatientInvoiceClaimViewHolder claimHolder = (PatientInvoiceClaimViewHolder) holder;
            PatientInvoiceClaimItem item = (PatientInvoiceClaimItem) mItems.get(position);

            claimHolder.itemDescriptionTv.setText(item.getDescription());
            // The sub type text is compared case-insensitively with each enum constant's toString.
            // Every branch sets both visibilities because rows are recycled, and a row last used
            // for a bulk-billed item would otherwise keep its provider fields hidden.
            if (item.getClaimSubType().equalsIgnoreCase(ClaimSubType.BulkBill.toString())) {
                claimHolder.providerNameTv.setVisibility(View.GONE);
                claimHolder.providerCostTv.setVisibility(View.GONE);
            } else if (item.getClaimSubType().equalsIgnoreCase(ClaimSubType.WSV.toString())) {
                claimHolder.providerNameTv.setVisibility(View.VISIBLE);
                claimHolder.providerCostTv.setVisibility(View.VISIBLE);

                // WSV rows show the WorkSafe cover string with the amount paid by the insurer.
                // Every sub type other than BulkBill and WSV falls to the health fund branch
                // below.
                claimHolder.providerNameTv.setText(mContext.getString(R.string.txt_worksafe_cover));
                claimHolder.providerCostTv.setText(StringUtils.formatDecimalToCurrency(item.getTotalPaidByInsurer()));
            } else {
                claimHolder.providerNameTv.setVisibility(View.VISIBLE);
                claimHolder.providerCostTv.setVisibility(View.VISIBLE);

                claimHolder.providerNameTv.setText("Covered by Health Fund");
                claimHolder.providerCostTv.setText(StringUtils.formatDecimalToCurrency(item.getTotalPaidByInsurer()));
            }
            claimHolder.itemCodeTv.setText(item.getItemCode());
            claimHolder.costTv.setText(StringUtils.formatDecimalToCurrency(item.getTotalCost()));
            claimHolder.dateOfServiceTv.setText(CalendarUtils.format(item.getDateOfService()));
            claimHolder.patientNameTv.setText(item.getPatientName());
            // The external result is parsed as an int. A non-zero value shows the result text,
            // while zero or anything that fails to parse, such as null or a non-numeric string,
            // hides the field. For example, "0" hides it, "3" shows the text and "n/a" hides it.
            try {
                int assessmenttinteger = Integer.valueOf(item.getExternalResult());
                if (assessmenttinteger != 0) {
                    claimHolder.assessment.setText(item.getExternalResultText());
                    claimHolder.assessment.setVisibility(View.VISIBLE);
                } else {
                    claimHolder.assessment.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                claimHolder.assessment.setVisibility(View.GONE);
            }
        } else if (holder instanceof PatientInvoiceStockViewHolder) {
            PatientInvoiceStockViewHolder stockHolder = (PatientInvoiceStockViewHolder) holder;
            PatientInvoiceStockItem item = (PatientInvoiceStockItem) mItems.get(position);

            stockHolder.itemDescriptionTv.setText(item.getName());
            // The count becomes the quantity label, so a count of 3 gives "3x".
            stockHolder.itemCodeTv.setText(String.format("%dx", item.getCount()));
            stockHolder.costTv.setText(StringUtils.formatDecimalToCurrency(item.getTotalCost()));
            stockHolder.gstCostTv.setText(StringUtils.formatDecimalToCurrency(item.getGstAmount()));

        } else if (holder instanceof PatientInvoiceClaimHeaderViewHolder) {
            PatientInvoiceClaimHeaderViewHolder claimHeaderHolder = (PatientInvoiceClaimHeaderViewHolder) holder;
            PatientInvoiceClaimHeader header = ((PatientInvoiceClaimHeader) mItems.get(position));

            // Both header lines fill placeholders in string resources, and the provider line
            // passes the name and then the number, in that order.
            claimHeaderHolder.tv_claim_ref.setText(String.format(mContext.getString(R.string.claim_ref_header), header.getClaimReference()));
            claimHeaderHolder.tv_header_provider.setText(String.format(mContext.getString(R.string.provider_header), header.getProviderName(), header.getProviderNumber()));


            try {

                // Same rule as for claim items: a non-zero value shows the text, and zero or an
                // unparsable value hides it. Visibility is set on every bind because header rows
                // are recycled too.
                int assessmenttinteger = Integer.valueOf(header.getExternalResult());
                if (assessmenttinteger != 0) {
                    claimHeaderHolder.tv_external_result.setText(header.getExternalResultText());
                    claimHeaderHolder.tv_external_result.setVisibility(View.VISIBLE);
                } else {
                    claimHeaderHolder.tv_external_result.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                claimHeaderHolder.tv_external_result.setVisibility(View.GONE);
            }
        } else if (holder instanceof PatientInvoiceStockHeaderViewHolder) {
            PatientInvoiceStockHeaderViewHolder stockHeaderHolder = (PatientInvoiceStockHeaderViewHolder) holder;
            PatientInvoiceStockHeader header = ((PatientInvoiceStockHeader) mItems.get(position));
        }
    }

    /**
     * Keeps the caller's list object itself and redraws every row. Later changes the caller makes
     * to that list show up only after another notify.
     */
    public void setItems(ArrayList<Object> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * Holds the claim row's views, looked up once when the row is inflated, so each bind only sets
     * text and visibility.
     */
    protected class PatientInvoiceClaimViewHolder extends RecyclerView.ViewHolder {
        TextView itemDescriptionTv;
        TextView providerNameTv;
        TextView itemCodeTv;
        TextView costTv;
        TextView providerCostTv;
        TextView dateOfServiceTv;
        TextView patientNameTv;
        TextView assessment;

        public PatientInvoiceClaimViewHolder(@NonNull View itemView) {
            super(itemView);
            itemDescriptionTv = (TextView) itemView.findViewById(R.id.item_description);
            providerNameTv = (TextView) itemView.findViewById(R.id.provider_name);
            itemCodeTv = (TextView) itemView.findViewById(R.id.item_code);
            costTv = (TextView) itemView.findViewById(R.id.cost);
            providerCostTv = (TextView) itemView.findViewById(R.id.provider_cost);
            dateOfServiceTv = (TextView) itemView.findViewById(R.id.date_of_service);
            patientNameTv = (TextView) itemView.findViewById(R.id.patient);
            assessment = (TextView) itemView.findViewById(R.id.assessment);
        }
    }

    /**
     * Stock row views for the name, the quantity label, the total cost and the GST amount.
     */
    protected class PatientInvoiceStockViewHolder extends RecyclerView.ViewHolder {
        TextView itemDescriptionTv;
        TextView itemCodeTv;
        TextView costTv;
        TextView gstCostTv;

        public PatientInvoiceStockViewHolder(@NonNull View itemView) {
            super(itemView);
            itemDescriptionTv = itemView.findViewById(R.id.item_description);
            itemCodeTv = itemView.findViewById(R.id.item_code);
            costTv = itemView.findViewById(R.id.cost);
            gstCostTv = itemView.findViewById(R.id.gst);
        }
    }

    /**
     * Claim header views for the claim reference, the provider line and the external result.
     */
    protected class PatientInvoiceClaimHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_claim_ref;
        TextView tv_header_provider;
        TextView tv_external_result;

        public PatientInvoiceClaimHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_claim_ref = itemView.findViewById(R.id.tv_claim_ref);
            tv_header_provider = itemView.findViewById(R.id.tv_header_provider);
            tv_external_result = itemView.findViewById(R.id.tv_external_result);
        }
    }

    /**
     * Carries no view references; the stock header row is shown exactly as its layout was
     * inflated.
     */
    protected class PatientInvoiceStockHeaderViewHolder extends RecyclerView.ViewHolder {
        public PatientInvoiceStockHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
