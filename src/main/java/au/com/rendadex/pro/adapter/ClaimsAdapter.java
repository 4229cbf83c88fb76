/*
 * Binds a list of Claim objects into expandable invoice_widget rows. Each row gets its own
 * InvoiceAdapter, kept in mServiceAdapters at the same index as the claim. Those adapters are
 * created only in setItems, so setItems must run before the list asks for views. The claim's
 * payment type decides the title and which of the patient, claimant and referral sections show.
 * Clicks on a row either open item-entry screens, which finish the host activity, or report a
 * delete through the InvoiceListener that the host Context must implement. The host must also be
 * an AddItemsActivity, because the add-items click casts to that class.
 */
package au.com.rendadex.pro.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.rendadex.pro.CustomFontTextView;
import au.com.rendadex.pro.ExpandableLinearLayout;
import au.com.rendadex.pro.R;
import au.com.rendadex.pro.activity.AddItemsActivity;
import au.com.rendadex.pro.activity.AddStockItemCostActivity;
import au.com.rendadex.pro.activity.ChooseItemActivity;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.Claim;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.ClaimType;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFind;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicy;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PatientFindPolicyCoveredPerson;
import au.com.rendadex.pro.api.model.WPP.ClaimObject.PaymentType;
import au.com.rendadex.pro.util.CalendarUtils;
import au.com.rendadex.pro.util.StringUtils;
import au.com.rendadex.pro.util.UiUtil;

import java.util.ArrayList;

public class ClaimsAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<Claim> mItems;
    /**
     * One InvoiceAdapter per claim, index-aligned with mItems. It stays null until setItems runs,
     * so getView and getItemServiceAdapter depend on that call.
     */
    ArrayList<InvoiceAdapter> mServiceAdapters;

    private static final String TAG = ClaimsAdapter.class.getSimpleName();

    /**
     * The add-items button is refused when a claim already holds exactly this many claim items.
     */
    private static final int MAX_NO_OF_CLAIMS_ALLOWED = 14;

    /**
     * Taken from the constructor's Context by a cast, so building the adapter with a Context that
     * does not implement InvoiceListener fails with a ClassCastException.
     */
    InvoiceAdapter.InvoiceListener mInvoiceListener;

    public ClaimsAdapter(Context context, ArrayList<Claim> items) {
        this.mItems = items;
        this.mContext = context;
        mInvoiceListener = (InvoiceAdapter.InvoiceListener)context;
    }

    /**
     * Replaces the claims and rebuilds every per-claim service adapter from scratch. Each new
     * adapter starts with an empty list and is passed the row index i, so items held by the
     * previous adapters are not carried over.
     */
    public void setItems(ArrayList<Claim> items) {

        mItems = items;
        mServiceAdapters = new ArrayList<InvoiceAdapter>();
        for(int i=0;i<mItems.size();i++){
            InvoiceAdapter mInvoiceAdapter = new InvoiceAdapter(mContext, new ArrayList<>(),0,i);
            mServiceAdapters.add(mInvoiceAdapter);
        }

        notifyDataSetChanged();
    }
    
    public ArrayList<Claim> getItems() {
        return mItems;
    }

    /**
     * Removes the claim and its service adapter at the same index so the two lists stay aligned.
     * Later rows shift down by one, and their delete tags are rewritten on the next bind.
     */
    public void removeItemAtIndex(int index) {
        mItems.remove(index);
        mServiceAdapters.remove(index);
        notifyDataSetChanged();
    }

    /**
     * Caches every view lookup for one row. The constructor stores the holder as the row view's
     * tag, which is how getView gets it back for a recycled view.
     */
    protected class ClaimViewHolder {
        TextView tv_patientname, tv_patientmobile, tv_patientaddress1, tv_patient_suburb_state_postcode, tv_patient_phi_name, tv_patient_phi_number, tv_patient_medicare_no, tv_claim_type;
        TextView tv_patient_medicare_label;
        CustomFontTextView tv_claimantname,tv_claimantmobile,tv_claimant_medicare_no,
        tv_exp_provider_name_title,tv_exp_provider_name,tv_exp_provider_issue_title,
        tv_exp_provider_issue,tv_exp_provider_number,tv_exp_provider_referral_code,
        tv_exp_provider_number_title,tv_exp_provider_referral_code_title,tv_claimant_medicare_label;

        View v_hline;
        RelativeLayout service_button;
        RelativeLayout button_referral;
        RelativeLayout button_claimant;
        RelativeLayout rl_newClaim, button;
        RelativeLayout rl_parent_referral,rl_parent_claimant,rl_parent_patient;
        TextView tv_add_items;
        ExpandableLinearLayout patient_expandableLayout, claimant_expandableLayout, referral_expandableLayout;
        ImageView iv_patient_plus, iv_claimant_plus, iv_referral_plus, iv_claim_delete;
        ListView lv_services_list;

        public ClaimViewHolder(View view) {
            tv_patientname = (TextView)view.findViewById(R.id.tv_patientname);
            tv_patientmobile = (TextView)view.findViewById(R.id.tv_patientmobile);
            tv_patientaddress1 = (TextView)view.findViewById(R.id.tv_patientaddress1);
            tv_patient_suburb_state_postcode = (TextView)view.findViewById(R.id.tv_patient_suburb_state_postcode);
            tv_patient_phi_name = (TextView)view.findViewById(R.id.tv_patient_phi_name);
            tv_patient_phi_number = (TextView)view.findViewById(R.id.tv_patient_phi_number);
            tv_patient_medicare_label = (TextView) view.findViewById(R.id.tv_patient_medicare_label);
            tv_patient_medicare_no = (TextView)view.findViewById(R.id.tv_patient_medicare_no);
            tv_claim_type=(TextView)view.findViewById(R.id.tv_claim_type);
            button = (RelativeLayout)view.findViewById(R.id.button);
            service_button = (RelativeLayout)view.findViewById(R.id.service_button);
            rl_newClaim = (RelativeLayout)view.findViewById(R.id.rl_newClaim);
            patient_expandableLayout = (ExpandableLinearLayout)view.findViewById(R.id.expandableLayout);
            iv_patient_plus = (ImageView)view.findViewById(R.id.iv_patient_plus);
            iv_claim_delete=(ImageView)view.findViewById(R.id.iv_claim_delete);
            lv_services_list = (ListView)view.findViewById(R.id.lv_services_list);
            tv_add_items = (TextView)view.findViewById(R.id.tv_add_items);

            //Claimant fields here
            button_claimant = (RelativeLayout)view.findViewById(R.id.button_claimant);
            claimant_expandableLayout = (ExpandableLinearLayout)view.findViewById(R.id.expandableLayoutClaimant);
            iv_claimant_plus = (ImageView)view.findViewById(R.id.iv_claimant_plus);
            tv_claimantname = (CustomFontTextView)view.findViewById(R.id.tv_claimantname);
            tv_claimantmobile = (CustomFontTextView)view.findViewById(R.id.tv_claimantmobile);
            tv_claimant_medicare_no = (CustomFontTextView)view.findViewById(R.id.tv_claimant_medicare_no);

            //Referral fieds here
            button_referral = (RelativeLayout)view.findViewById(R.id.button_referral);
            referral_expandableLayout = (ExpandableLinearLayout)view.findViewById(R.id.expandableLayoutReferral);
            iv_referral_plus = (ImageView)view.findViewById(R.id.iv_referral_plus);

            rl_parent_referral = (RelativeLayout) view.findViewById(R.id.rl_parent_referral);
            rl_parent_claimant = (RelativeLayout) view.findViewById(R.id.rl_parent_claimant);
            rl_parent_patient = (RelativeLayout) view.findViewById(R.id.rl_parent_patient);

            tv_exp_provider_name_title = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_name_title);
            tv_exp_provider_name = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_name);
            tv_exp_provider_issue_title = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_issue_title);
            tv_exp_provider_issue = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_issue);
            tv_exp_provider_number = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_number);
            tv_exp_provider_referral_code = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_referral_code);
            tv_exp_provider_number_title = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_number_title);
            tv_exp_provider_referral_code_title = (CustomFontTextView) view.findViewById(R.id.tv_exp_provider_referral_code_title);
            tv_claimant_medicare_label = (CustomFontTextView) view.findViewById(R.id.tv_claimant_medicare_label);

            view.setTag(this);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(mContext, R.layout.invoice_widget, null);
            // The new holder is not assigned because its constructor already attaches itself to
            // the view through setTag.
            new ClaimViewHolder(view);
        }

        // Bind the values from the object to the view
        ClaimViewHolder holder = (ClaimViewHolder)view.getTag();
        final Claim currentClaim = getItem(position);

        PatientFind currentClaimPatient = currentClaim.getPatient();
        PatientFindPolicy patientPolicy = currentClaim.getPatientPolicy();
        PatientFindPolicyCoveredPerson patientCoveredPerson = currentClaim.getCoveredPerson();

        if (patientCoveredPerson != null)
            holder.tv_patientname.setText(StringUtils.formatPhiIrn(patientCoveredPerson.getIndividualReference()) + " " + patientCoveredPerson.getPatientName());
        if (currentClaimPatient != null)
            holder.tv_patientmobile.setText(currentClaimPatient.getMobileNumber());

        // Recycled rows keep whatever the previous claim set, so these lines reset the address
        // lines, Medicare fields, PHI fields, title click, add button and delete icon to defaults
        // before the payment-type branches change them.
        holder.tv_patientaddress1.setText("N/A");
        holder.tv_patientaddress1.setVisibility(View.GONE);

        holder.tv_patient_suburb_state_postcode.setText("N/A");
        holder.tv_patient_suburb_state_postcode.setVisibility(View.GONE);

        if (patientPolicy != null) {
            holder.tv_patient_phi_name.setText(patientPolicy.getInsurerName());
            holder.tv_patient_phi_number.setText(patientPolicy.getPolicyNumber());
        }
        holder.tv_patient_medicare_no.setVisibility(View.GONE);
        holder.tv_patient_medicare_label.setVisibility(View.GONE);
        holder.tv_patient_phi_name.setVisibility(View.VISIBLE);
        holder.tv_patient_phi_number.setVisibility(View.VISIBLE);
        // Clears any link listener a recycled WorkSafe row may have left on the title, so a
        // non-WorkSafe claim never opens a browser.
        holder.tv_claim_type.setOnClickListener(null);
        holder.tv_add_items.setVisibility(View.VISIBLE);
        holder.iv_claim_delete.setVisibility(View.VISIBLE);

        // Allied, OSHC and the final default (stock) branch only set the title and show the
        // patient section alone. Medicare and WorkSafe also relabel the patient fields.
        if (currentClaim.getPaymentType() == PaymentType.ALLIED_CLAIM_INDEX) {
            holder.tv_claim_type.setText(R.string.AlliedName);
            holder.rl_parent_patient.setVisibility(View.VISIBLE);
            holder.rl_parent_claimant.setVisibility(View.GONE);
            holder.rl_parent_referral.setVisibility(View.GONE);
        } else if (currentClaim.getPaymentType()==PaymentType.OSHC_CLAIM_INDEX) {
            holder.tv_claim_type.setText(R.string.OSHCName);
            holder.rl_parent_patient.setVisibility(View.VISIBLE);
            holder.rl_parent_claimant.setVisibility(View.GONE);
            holder.rl_parent_referral.setVisibility(View.GONE);
        } else if (currentClaim.getPaymentType()==PaymentType.MEDICARE_CLAIM_INDEX) {
            holder.tv_claim_type.setText(R.string.MedicareName);
            holder.rl_parent_patient.setVisibility(View.VISIBLE);
            holder.tv_patient_medicare_no.setVisibility(View.VISIBLE);
            holder.tv_patient_medicare_label.setVisibility(View.VISIBLE);

            holder.tv_patient_medicare_label.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            // For Medicare the name view becomes a "Patient" heading, the mobile view shows the
            // covered person's name, and the Medicare number is shown as "policy / individual
            // reference".
            holder.tv_patientname.setText("Patient");
            holder.tv_patientname.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            holder.tv_patientmobile.setText(currentClaim.getCoveredPerson().getPatientName());
            holder.tv_patient_medicare_no.setText(currentClaim.getPatientPolicy().getPolicyNumber()+" / "+ currentClaim.getCoveredPerson().getIndividualReference());
            holder.tv_patient_phi_name.setVisibility(View.GONE);
            holder.tv_patient_phi_number.setVisibility(View.GONE);


            // The claimant section is hidden only when both the claimant policy number and the
            // claimant individual reference equal the patient's. For example, the same policy with
            // a different reference still shows the claimant.
            if(currentClaim.getPatientPolicy().getPolicyNumber().equals(currentClaim.getClaimantPolicyNumber())
                    && currentClaim.getCoveredPerson().getIndividualReference().equals(currentClaim.getClaimantIndividualReference())
                    ){
                holder.rl_parent_claimant.setVisibility(View.GONE);
            }
            else{
                holder.rl_parent_claimant.setVisibility(View.VISIBLE);
                holder.tv_claimantname.setText("Claimant");
                holder.tv_claimantname.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

                holder.tv_claimantmobile.setText(currentClaim.getCoveredClaimantPerson().getPatientName());
                holder.tv_claimant_medicare_label.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                holder.tv_claimant_medicare_no.setText(currentClaim.getClaimantPolicyNumber()+" / "+ currentClaim.getClaimantIndividualReference());
            }

            // The referral section needs both a non-zero referral id and a non-empty issue date.
            // The issue date is reformatted from the ISO-style "yyyy-MM-dd'T'HH:mm:ss" pattern to
            // "dd/MM/yyyy" for display.
            if(currentClaim.getReferralId()!=0 && !currentClaim.getIssueDate().isEmpty()){
                holder.rl_parent_referral.setVisibility(View.VISIBLE);
                holder.tv_exp_provider_name_title.setVisibility(View.VISIBLE);
                holder.tv_exp_provider_name.setText(currentClaim.getReferralName());
                holder.tv_exp_provider_issue_title.setVisibility(View.VISIBLE);
                holder.tv_exp_provider_issue.setVisibility(View.VISIBLE);
                holder.tv_exp_provider_issue.setText(CalendarUtils.parseStringDateToStringDate(currentClaim.getIssueDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));
                holder.tv_exp_provider_number_title.setVisibility(View.VISIBLE);
                holder.tv_exp_provider_referral_code_title.setVisibility(View.VISIBLE);

                holder.tv_exp_provider_number.setText(currentClaim.getReferralProviderNumber());

                holder.tv_exp_provider_referral_code.setText(currentClaim
                        .getReferralProviderType());

            }else{
                holder.rl_parent_referral.setVisibility(View.GONE);
            }

        } else  if (currentClaim.getPaymentType() == PaymentType.WSV_CLAIM_INDEX) {
            // A non-empty links string turns the title into a tap target that opens that string as
            // a URI through an ACTION_VIEW intent, started from the adapter's Context.
            if(!currentClaim.getLinks().isEmpty()) {
                holder.tv_claim_type.setText(R.string.WSVNameWithLink);
                holder.tv_claim_type.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(currentClaim.getLinks()));
                        mContext.startActivity(browserIntent);
                    }
                });
            }
            else{
                holder.tv_claim_type.setText(R.string.WSVName);
            }
            holder.rl_parent_patient.setVisibility(View.VISIBLE);
            holder.rl_parent_claimant.setVisibility(View.GONE);
            holder.rl_parent_referral.setVisibility(View.GONE);

            holder.tv_patientname.setVisibility(View.VISIBLE);
            holder.tv_patientname.setText("Patient");
            holder.tv_patientname.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            holder.tv_patientmobile.setVisibility(View.VISIBLE);
            holder.tv_patientmobile.setText(currentClaim.getPatient().getPatientName());
            holder.tv_patientmobile.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

            // The PHI label and number views are reused to show the "WorkSafe ID" heading and the
            // patient's WorkSafe claim id.
            holder.tv_patient_phi_name.setVisibility(View.VISIBLE);
            holder.tv_patient_phi_name.setText("WorkSafe ID");
            holder.tv_patient_phi_name.setTextColor(mContext.getResources().getColor(R.color.colorBlack));

            holder.tv_patient_phi_number.setVisibility(View.VISIBLE);
            holder.tv_patient_phi_number.setText(currentClaim.getPatient().getWorkSafeVictoriaClaimId());
            holder.tv_patient_phi_number.setTextColor(mContext.getResources().getColor(R.color.colorBlue));

            // Once the status matches "PaymentRequested", ignoring case, the claim can no longer
            // gain items or be deleted from this row.
            if (currentClaim.getStatus().equalsIgnoreCase("PaymentRequested")) {
                holder.tv_add_items.setVisibility(View.GONE);
                holder.iv_claim_delete.setVisibility(View.GONE);
            }

        } else {
            holder.tv_claim_type.setText(R.string.StockName);
            holder.rl_parent_patient.setVisibility(View.VISIBLE);
            holder.rl_parent_claimant.setVisibility(View.GONE);
            holder.rl_parent_referral.setVisibility(View.GONE);
        }
        // Fetches this row's InvoiceAdapter by the same position as the claim, which relies on
        // setItems having built one adapter per claim.
        final InvoiceAdapter adapter = mServiceAdapters.get(position);

        holder.lv_services_list.setAdapter(adapter);
        holder.lv_services_list.setNestedScrollingEnabled(true);
        holder.tv_add_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks equality with the limit, so a claim with 13 items may still add one, and
                // the button is then refused at 14.
                if (currentClaim.getClaimItems().size() == MAX_NO_OF_CLAIMS_ALLOWED) {
                    Log.d(TAG,"Exceeded Maximum Claim Items");
                    // The error dialog needs the Context cast to AddItemsActivity, and its OK
                    // handler does nothing beyond closing.
                    UiUtil.createErrorDialog((AddItemsActivity) mContext, mContext
                                    .getString(R.string.title_max_items_error_message),
                            mContext.getString(R.string.max_items_error_message),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                } else if (currentClaim.getClaimType() == ClaimType.None) {
                    // There is no Invoice Item in the particular claim
                    Intent intent = new Intent(mContext, AddStockItemCostActivity.class);
                    // Both branches pass the row position as "itemInEditClaimIndex" and then
                    // finish the host activity, so the next screen must work out which claim to
                    // edit from that index.
                    intent.putExtra("itemInEditClaimIndex", position);
                    mContext.startActivity(intent);
                    ((AddItemsActivity)mContext).finish();
                } else {
                    Intent intent = new Intent(mContext, ChooseItemActivity.class);
                    intent.putExtra("itemInEditClaimIndex", position);
                    mContext.startActivity(intent);
                    ((AddItemsActivity)mContext).finish();
                }
            }
        });


        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each header toggles its own expandable section, and the paired plus icon is
                // passed along for the toggle to update.
                holder.patient_expandableLayout.toggleNew(holder.iv_patient_plus);
            }
        });

        holder.button_claimant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.claimant_expandableLayout.toggleNew(holder.iv_claimant_plus);
            }
        });


        holder.button_referral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.referral_expandableLayout.toggleNew(holder.iv_referral_plus);
            }
        });

        holder.iv_claim_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position from the icon's tag at click time rather than capturing it,
                // so the listener uses whatever position the row was last bound to.
                mInvoiceListener.onDeleteClaimClicked((Integer) view.getTag());
            }
        });
        // The tag is rewritten on every bind, which keeps it correct after rows shift from
        // removeItemAtIndex or view recycling.
        holder.iv_claim_delete.setTag(position);
        // The nested service list is sized to its full content height when it has items and
        // squeezed to zero height when empty, because it sits inside another list row.
        if (adapter.getCount() != 0) {
            expandServiceListView(holder.lv_services_list);
        } else {
            collapseServiceListView(holder.lv_services_list);
        }
        return view;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Claim getItem(int position) {
        return mItems.get(position);
    }

    public InvoiceAdapter getItemServiceAdapter(int position) {
        return mServiceAdapters.get(position);
    }

    /**
     * Returns the position as the id, so ids are not stable: after a removal, a claim's id changes
     * to its new index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Measures every item view with unspecified width and height and sets the list's height to the
     * sum, so every item shows without inner scrolling. For example, three items measuring 120, 80
     * and 100 px give a height of 300 px. A fresh item view is built for each index on every call.
     */
    public void expandServiceListView(ListView ll_service_list) {
        ListAdapter listAdapter = ll_service_list.getAdapter();
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount() returns the number of items in the list
            // listAdapter.getView(i, null, listView) returns the view of the item
            // in the list
            View listItem = listAdapter.getView(i, null, ll_service_list);
            // the following line is necessary, for ll_service_list be capable
            // of interpreting what "wrap_content" means
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = ll_service_list.getLayoutParams();
        params.height = totalHeight;
        ll_service_list.setLayoutParams(params);
        ll_service_list.requestLayout();

    }

    /**
     * Sets the list height to 0 dp converted to pixels, so a claim with no services shows no empty
     * list area.
     */
    private void collapseServiceListView(ListView ll_service_list) {
        ViewGroup.LayoutParams params = ll_service_list.getLayoutParams();
        params.height = UiUtil.DipToPixels(mContext, 0);
        ll_service_list.setLayoutParams(params);
        ll_service_list.requestLayout();
    }

    /**
     * Only triggers a full rebind, so each row re-evaluates its title and link listener from the
     * current claim data.
     */
    public void setClaimTitleForClick() {

        notifyDataSetChanged();

    }
}
