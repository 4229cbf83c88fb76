package au.com.rendadex.pro.api.model.WPP.ClaimObject;

/**
 * Snapshot of the billing practitioner of a claim, taken from a BillingEntity. The number is the
 * provider number sent with the claim; the modality picks the item catalogue.
 */
public class Practitioner {

    private String name;
    private String modality;
    private String number;

    public Practitioner(String name, String modality, String number) {
        this.name = name;
        this.modality = modality;
        this.number = number;
    }

    public String getModality() {
        return modality;
    }

    public String getNumber() {
        return number;
    }
}
