/*
 * Mutable holder for a patient's private health card: an int IRN, plus account identifier and fund
 * name strings with the same names as values PhiTrack2Data.Parse produces. Setters store values
 * unchecked. The strings start null and the IRN starts at 0.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public class PrivateHealthDetails {

    private int patientCardIrn;
    private String individualAccountIdentifier;
    private String fundName;

    public int getPatientCardIrn() {
        return patientCardIrn;
    }

    public void setPatientCardIrn(int patientCardIrn) {
        this.patientCardIrn = patientCardIrn;
    }

    public String getIndividualAccountIdentifier() {
        return individualAccountIdentifier;
    }

    public void setIndividualAccountIdentifier(String individualAccountIdentifier) { this.individualAccountIdentifier = individualAccountIdentifier; }

    public String getFundName() {
        return fundName;
    }

    public void setFundName(String fundName) { this.fundName = fundName; }

}
