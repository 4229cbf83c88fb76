/*
 * Holds a card number and its raw track 2 string, and splits the card number into fixed-width
 * fields when Parse is called. The constructor only stores the two strings. Parse fills the
 * derived fields, which stay null until then, and maps the issuer field to a fund name through
 * LookupFundName. Read the derived getters only after Parse has returned true, because a failed
 * parse can leave some fields set and others null. The track 2 string is only stored and never
 * parsed.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

// Data structure for PHI Track 2 card swipe.
//
// Class constructor must be called with the Track 2 data.
//
// Use 'Parse()' to decode the the data.
// Before using any private data, ensure the function has been called and returned true.
public class PhiTrack2Data {

    private String memCardNum;
    private String memT2Data;

    // Component data elements
    private String majorIndustryIdentifier;     // 1 digit
    private String countryCode;                 // 2 digits
    private String issuerIdentifier;            // 5 digits
    private String individualAccountIdentifier; // variable
    private String fundName;

    /**
     * Stores both strings as given with no checks. A null card number makes Parse throw
     * NullPointerException at the length check, because that check sits outside the try block.
     */
    public PhiTrack2Data(String MemCardNum, String MemT2Data) {

        memCardNum = MemCardNum;
        memT2Data = MemT2Data;

    }

    public boolean Parse() {

        if (memCardNum.length() < 10) return false;

        // Fields are cut by position: index 0 is the industry digit, index 1 is skipped, indices
        // 2-3 are the country code, 4-8 are the issuer and 9 onward is the account. parseInt drops
        // leading zeros, so "1203000020045" gives "1", "3", issuer 2 (fund "NIB") and account
        // "45". An account part above Integer.MAX_VALUE, or any non-digit, throws and Parse
        // returns false.
        try {
            majorIndustryIdentifier = memCardNum.substring(0, 1);
            countryCode = String.valueOf(Integer.parseInt(memCardNum.substring(2, 4)));
            int IssuerIdentifier = Integer.parseInt(memCardNum.substring(4, 9));
            issuerIdentifier = String.valueOf(IssuerIdentifier);
            individualAccountIdentifier = String.valueOf(Integer.parseInt(memCardNum.substring(9)));
            fundName = LookupFundName(IssuerIdentifier);
        } catch (Exception ex) {
            // Non-numeric card number parts are treated as a failed parse.
            return false;
        }

        return true;

    }

    public String getMemCardNum() {
        return memCardNum;
    }

    public String getMemT2Data() {
        return memT2Data;
    }

    public String getMajorIndustryIdentifier() {
        return majorIndustryIdentifier;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIssuerIdentifier() {
        return issuerIdentifier;
    }

    public String getIndividualAccountIdentifier() {
        return individualAccountIdentifier;
    }

    public String getFundName() {
        return fundName;
    }

    // Maps the issuer identifier to a fund name.
    private String LookupFundName(int fundIdentifier) {
        // Any issuer value not listed returns "Unknown" rather than null, so getFundName is
        // non-null after a successful Parse.
        switch (fundIdentifier) {
            case 2:
                return "NIB";
            case 4:
                return "MBP";
            case 6:
                return "MBF";
            case 7:
                return "HBA";
            case 8:
                return "Australian Unity";
            case 9:
                return "CBHS";
            case 10:
                return "Navy";
            case 11:
                return "Teachers";
            case 12:
                return "ACA";
            case 15:
                return "HCF";
            case 16:
                return "Lysaght";
            case 18:
                return "TUH";
            case 19:
                return "Phoenix";
            case 20:
                return "Defense";
            case 21:
                return "Police";
            case 22:
                return "QCH";
            case 25:;
                return "HBF";
            case 26:
                return "HIF";
            case 38:
                return "Latrobe";
            case 40:
                return "GMF";
            case 41:
                return "AHM";
            case 42:
                return "GMHBA";
            case 45:
                return "Credicare";
            case 84:
                return "RT";
            case 96:
                return "Westfund";
            case 99:
                return "ISOFT";
            case 109:
                return "ADFFH";
            case 125:
                return "health.com.au";
            default:
                return "Unknown";
        }
    }

}
