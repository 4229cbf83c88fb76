/*
 * Mutable holder that pairs a patient card IRN with a MedicareTrack2Data and a MedicareReferral.
 * Setters keep the passed references rather than copies, so later changes to those objects show
 * through the getters. Unset references stay null and the IRN stays 0 until set.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

// Data class to hold public health card details & referrals
public class PublicHealthDetails {

    private int patientCardIrn;
    private MedicareTrack2Data track2Data;
    private MedicareReferral referral;

    public int getPatientCardIrn() {
        return patientCardIrn;
    }

    public void setPatientCardIrn(int patientCardIrn) {
        this.patientCardIrn = patientCardIrn;
    }

    public MedicareTrack2Data getTrack2Data() {
        return track2Data;
    }

    public void setTrack2Data(MedicareTrack2Data track2Data) {
        this.track2Data = track2Data;
    }

    public MedicareReferral getReferral() {
        return referral;
    }

    public void setReferral(MedicareReferral referral) {
        this.referral = referral;
    }

}
