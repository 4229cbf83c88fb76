package au.com.rendadex.pro.api.model.WPP;

/**
 * One row of the practice's own (WorkSafe) patient search. patientId is the id to fetch the
 * patient with.
 */
public class WSVPatientSearchResult {

    private String name;
    private int patientId;
    private String dob;

    public WSVPatientSearchResult(String name, int patientId, String dob) {
        this.name = name;
        this.patientId = patientId;
        this.dob = dob;
    }

    public String getName() {
        return name;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getDob() {
        return dob;
    }
}
