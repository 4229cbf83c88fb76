/*
 * Stand-in for the payment-platform backend's patients and invites: the patients registered
 * through the patient app (found by GET patient/find) and the SMS invites a practice sends to a
 * number (POST profile/account/{id}/invite), which it keeps per practice. A number that is not an
 * Australian phone number (+61 or 0, then nine digits) cannot get an SMS and is refused.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Patients {
    private final Backend backend;
    private final List<JsonObject> patients = new ArrayList<>();
    private final Map<String, List<String>> invites = new LinkedHashMap<>();
    private final List<String> lookups = new ArrayList<>();

    Patients(Backend backend) {
        this.backend = backend;
    }

    synchronized void reset() {
        patients.clear();
        invites.clear();
        lookups.clear();
    }

    /** A patient who has registered through the patient app with this mobile number. */
    public synchronized int seedPatient(String name, String mobile, String patientType) {
        JsonObject patient = new JsonObject();
        patient.addProperty("id", backend.newId());
        patient.addProperty("name", name);
        patient.addProperty("contactNumber", mobile);
        patient.addProperty("patientType", patientType);
        patient.add("policies", new JsonArray());
        patients.add(patient);
        return patient.get("id").getAsInt();
    }

    /** The numbers the practice has sent invites to, in order. */
    public synchronized List<String> invites(int practiceId) {
        return new ArrayList<>(invites.getOrDefault(String.valueOf(practiceId), List.of()));
    }

    /** How often patient/find was asked for this number. */
    public synchronized long lookups(String number) {
        return lookups.stream().filter(number::equals).count();
    }

    /** The number in national form (0 and nine digits), or null when it is no Australian number. */
    static String national(String number) {
        String digits = number.replaceAll("[\\s()\\-]", "");
        if (digits.matches("\\+61\\d{9}")) {
            return "0" + digits.substring(3);
        }
        return digits.matches("0\\d{9}") ? digits : null;
    }

    void register(StandInServer s) {
        s.route("GET", Backend.WPP + "patient/find", call -> backend.withTenant(call, account -> {
            synchronized (this) {
                String number = call.query.getOrDefault("contactNumber", "");
                String name = call.query.getOrDefault("name", "").toLowerCase();
                String type = call.query.getOrDefault("patientType", "");
                lookups.add(number);
                JsonArray found = new JsonArray();
                for (JsonObject patient : patients) {
                    String mobile = national(patient.get("contactNumber").getAsString());
                    if ((number.isEmpty() || mobile != null && mobile.equals(national(number)))
                            && patient.get("name").getAsString().toLowerCase().contains(name)
                            && (type.isEmpty() || type.equals(patient.get("patientType").getAsString()))) {
                        found.add(patient);
                    }
                }
                return StandInServer.Reply.json(found);
            }
        }));
        s.route("POST", Backend.WPP + "profile/account/{accountId}/invite", call -> backend.withTenant(call, account -> {
            if (backend.practice(account, call.param("accountId")) == null) {
                return StandInServer.Reply.status(404, "No practice " + call.param("accountId"));
            }
            String mobile = call.json().has("mobile") ? call.json().get("mobile").getAsString() : "";
            if (national(mobile) == null) {
                return StandInServer.Reply.status(400, "Not a phone number: " + mobile);
            }
            synchronized (this) {
                invites.computeIfAbsent(call.param("accountId"), k -> new ArrayList<>()).add(mobile);
            }
            return StandInServer.Reply.ok();
        }));
    }
}
