/*
 * Compound card view that inflates the pp_card layout into itself and shows practitioner, provider
 * number, patient and health-fund member details. Every constructor calls init, so the text-view
 * fields are set before any setter runs. setTextviews fills four of the fields from an invoice,
 * while the label must be set separately through setHealthFundNameMemberLabel.
 */
package au.com.rendadex.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.rendadex.pro.api.model.WPP.PatientInvoice;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaim;
import au.com.rendadex.pro.api.model.WPP.PatientInvoiceClaimItem;

public class PpCardWidget extends LinearLayout {

    private TextView practitionerNameTv;
    private TextView providerNumberTv;
    private TextView patientNameTv;
    private TextView healthFundTv;

    private TextView healthFundLabelTv;

    public PpCardWidget(Context context) {
        super(context);
        init();
    }

    public PpCardWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PpCardWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with this card as root, so the layout's views become its children and the
     * findViewById calls below search only within the card.
     */
    private void init(){
            inflate(getContext(), R.layout.pp_card, this);

            practitionerNameTv = findViewById(R.id.tv_practitioner_name_value);
            providerNumberTv = findViewById(R.id.tv_provider_number_value);
            patientNameTv = findViewById(R.id.tv_patient_name_value);
            healthFundTv = findViewById(R.id.tv_health_fund_name_member_value);

            healthFundLabelTv = findViewById(R.id.tv_health_fund_member_label);

    }

    public void setPractitionerName(String practitionerName) {
        this.practitionerNameTv.setText(practitionerName);
    }
    public void setProviderNumber(String providerNumber) {
        this.providerNumberTv.setText(providerNumber);
    }

    public void setPatientName(String patientName) {
        this.patientNameTv.setText(patientName);
    }

    /**
     * Holds the member number; setTextviews passes in the policy number of the first claim item.
     */
    public void setHealthFundNameMember(String policyName) {
        this.healthFundTv.setText(policyName);
    }

    public void setHealthFundNameMemberLabel(String healthFundNameMemberLabel) {
        // Falls back to a generic label for null, empty or "Unknown" in any letter case. Otherwise
        // the fund name is prefixed, so "Fund A" shows "Fund A Member Number".
        if(healthFundNameMemberLabel == null || healthFundNameMemberLabel.isEmpty() || healthFundNameMemberLabel.equalsIgnoreCase("Unknown")){
            healthFundLabelTv.setText("Health Fund Member Number");
        } else {
            healthFundLabelTv.setText(healthFundNameMemberLabel + " Member Number");
        }
    }

    /**
     * Reads everything from the first claim and its first claim item, so the invoice needs at
     * least one claim with at least one item or get(0) throws. Any further claims are ignored.
     */
    public void setTextviews(PatientInvoice invoice) {
        setPractitionerName(invoice.getClaims().get(0).getProviderName());
        setProviderNumber(invoice.getClaims().get(0).getProviderNumber());
        setPatientName(invoice.getClaims().get(0).getClaimItems().get(0).getPatientName());
        setHealthFundNameMember(invoice.getClaims().get(0).getClaimItems().get(0).getPolicyNumber());
    }
}
