package au.com.rendadex.pro.api.model.WPP.request;

/**
 * Request
 * <p>
 * SMS invite to a mobile number. With an invoice reference the SMS carries that invoice's
 * receipt. Unset fields stay null and are left out of the body.
 */
public class Invite {

    private String mobile;
    private String firstName;
    private String invoiceReference;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInvoiceReference(String invoiceReference) {
        this.invoiceReference = invoiceReference;
    }
}
