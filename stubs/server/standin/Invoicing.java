/*
 * Stand-in for the payment-platform backend's side of a new invoice: the claim types a practice
 * may bill (from its providers), the item schedule it looks items up in, registered patients (app
 * users with their health cover) and each practice's own WorkSafe patients, Medicare referrals
 * (provider numbers checked against their check character and a directory of referring providers),
 * invites sent to patients, the funds' suspended policies, and the invoice store (Invoices).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Invoicing {
    private static final String WPP = Backend.WPP;
    private static final String MOBILE = "04\\d{8}";

    /**
     * The item schedule: schedule (PrivateHealth, WSV = WorkSafe Victoria, PublicHealth = Medicare
     * benefits), modality, category, code, short text, description, fee, item type, unit of
     * measure, flags (a = attendance item counted per patient, t = time of service, g = GST
     * inclusive).
     */
    private static final String[][] SCHEDULE = {
        {"PrivateHealth", "Physiotherapy", "Consultations", "500", "Initial consult", "Initial physiotherapy consultation", "95.00"},
        {"PrivateHealth", "Physiotherapy", "Consultations", "505", "Subsequent consult", "Subsequent physiotherapy consultation", "75.00"},
        {"PrivateHealth", "Physiotherapy", "Group", "560", "Group class", "Group exercise class", "40.00"},
        {"PrivateHealth", "GP", "Consultations", "3", "Level A", "Brief consultation", "18.95"},
        {"PrivateHealth", "GP", "Consultations", "23", "Level B", "Standard consultation", "41.40"},
        {"PrivateHealth", "GP", "Consultations", "36", "Level C", "Long consultation", "80.10"},
        {"PrivateHealth", "GP", "Consultations", "44", "Level D", "Prolonged consultation", "118.00"},
        {"PrivateHealth", "GP", "Procedures", "30026", "Wound repair", "Repair of superficial wound", "53.15"},
        {"WSV", "Physiotherapy", "WorkSafe consultations", "PA010", "PA010", "Initial physiotherapy consultation\nfor an injured worker", "86.15", "Consultation", "ITEMS", "t"},
        {"WSV", "Physiotherapy", "WorkSafe consultations", "PA020", "PA020", "Group physiotherapy session", "40.00", "Consultation", "ITEMS", "a"},
        {"WSV", "Physiotherapy", "Travel", "PA090", "PA090", "Travel to the worker", "1.05", "Travel", "KILOMETERS", "g"},
        {"PublicHealth", "", "Medicare", "3", "3", "Professional attendance by a general practitioner, brief", "18.95"},
        {"PublicHealth", "", "Medicare", "23", "23", "Professional attendance by a general practitioner, standard", "41.40"},
        {"PublicHealth", "", "Medicare", "10960", "10960", "Physiotherapy health service, at least 20 minutes", "58.30"},
    };

    private final StandInServer server;
    public final Invoices invoices;

    private final List<JsonObject> registered = new ArrayList<>();
    /** The practices' own patients, by the sub of the account that keeps them. */
    private final Map<String, List<JsonObject>> local = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> referrals = new LinkedHashMap<>();
    /** Referring providers the referral check knows: provider number to name. */
    private final Map<String, String> directory = new LinkedHashMap<>();
    private final List<JsonObject> invites = new ArrayList<>();
    /** The contact numbers patient/find was asked for, in order. */
    private final List<String> lookups = new ArrayList<>();
    /** Policy and Medicare card numbers the funds decline claims on. */
    private final Set<String> suspended = new HashSet<>();

    Invoicing(StandInServer server) {
        this.server = server;
        this.invoices = new Invoices(server, this, server.tokenisation);
    }

    synchronized void reset() {
        registered.clear();
        local.clear();
        referrals.clear();
        directory.clear();
        invites.clear();
        lookups.clear();
        suspended.clear();
        invoices.reset();
    }

    /** A registered app user with no cover yet; returns the patient id. */
    public synchronized int seedPatient(String name, String mobile) {
        JsonObject patient = new JsonObject();
        patient.addProperty("id", server.backend.newId());
        patient.addProperty("name", name);
        patient.addProperty("contactNumber", mobile);
        patient.add("policies", new JsonArray());
        registered.add(patient);
        return patient.get("id").getAsInt();
    }

    /**
     * Gives the registered user with this mobile a policy of the subtype (PHI, OSHC or BulkBill for
     * a Medicare card) covering the named persons, with individual references 1, 2, ...; returns
     * the id of the first covered person.
     */
    public synchronized int seedPolicy(String mobile, String subtype, String insurer, String number, String... persons) {
        JsonObject policy = new JsonObject();
        JsonArray subtypes = new JsonArray();
        subtypes.add(subtype);
        policy.add("claimSubtypes", subtypes);
        policy.addProperty("insurerName", insurer);
        policy.addProperty("policyNumber", number);
        policy.addProperty("insurerType", subtype.equals("BulkBill") ? "PublicHealth" : "PrivateHealth");
        JsonArray covered = new JsonArray();
        for (int i = 0; i < persons.length; i++) {
            JsonObject person = new JsonObject();
            person.addProperty("id", server.backend.newId());
            person.addProperty("individualReference", i + 1);
            person.addProperty("name", persons[i]);
            covered.add(person);
        }
        policy.add("coveredPersons", covered);
        for (JsonObject patient : registered) {
            if (patient.get("contactNumber").getAsString().equals(mobile)) {
                patient.getAsJsonArray("policies").add(policy);
            }
        }
        return covered.get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** Suspends a policy or Medicare card (the funds decline claims on it), or lifts the suspension. */
    public synchronized void suspend(String policyNumber, boolean suspended) {
        if (suspended) {
            this.suspended.add(policyNumber);
        } else {
            this.suspended.remove(policyNumber);
        }
    }

    synchronized boolean suspended(String policyNumber) {
        return suspended.contains(policyNumber);
    }

    /** The policy (or Medicare card) covering this person, or null. */
    synchronized JsonObject policyOf(int coveredPersonId) {
        for (JsonObject patient : registered) {
            for (JsonElement policy : patient.getAsJsonArray("policies")) {
                for (JsonElement person : policy.getAsJsonObject().getAsJsonArray("coveredPersons")) {
                    if (person.getAsJsonObject().get("id").getAsInt() == coveredPersonId) {
                        return policy.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The name of the covered person with this id on the policies held, or null. */
    synchronized String coveredName(int coveredPersonId) {
        JsonObject policy = policyOf(coveredPersonId);
        if (policy != null) {
            for (JsonElement person : policy.getAsJsonArray("coveredPersons")) {
                if (person.getAsJsonObject().get("id").getAsInt() == coveredPersonId) {
                    return text(person.getAsJsonObject(), "name");
                }
            }
        }
        return null;
    }

    /** The name of the registered patient with this id, or "". */
    synchronized String registeredName(int id) {
        for (JsonObject patient : registered) {
            if (patient.get("id").getAsInt() == id) {
                return text(patient, "name");
            }
        }
        return "";
    }

    /** A referring provider the referral check will find. */
    public synchronized void seedReferringProvider(String providerNumber, String name) {
        directory.put(providerNumber, name);
    }

    /** The referrals held for a covered person, oldest first. */
    public synchronized List<JsonObject> referralsOf(int coveredPersonId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject referral : referrals.values()) {
            if (referral.get("coveredPersonId").getAsInt() == coveredPersonId) {
                found.add(referral);
            }
        }
        return found;
    }

    public synchronized List<JsonObject> invites() {
        return new ArrayList<>(invites);
    }

    /** The mobiles this practice has sent invites to, in order. */
    public synchronized List<String> invites(int practiceId) {
        List<String> mobiles = new ArrayList<>();
        for (JsonObject invite : invites) {
            if (invite.get("practiceId").getAsInt() == practiceId) {
                mobiles.add(invite.get("mobile").getAsString());
            }
        }
        return mobiles;
    }

    /** How often patient/find was asked for this contact number. */
    public synchronized long lookups(String number) {
        return lookups.stream().filter(number::equals).count();
    }

    /** The patient of a practice's own with this id, or null. */
    public synchronized JsonObject localPatient(int id) {
        for (List<JsonObject> patients : local.values()) {
            for (JsonObject patient : patients) {
                if (patient.get("id").getAsInt() == id) {
                    return patient;
                }
            }
        }
        return null;
    }

    /** The practice's own patient with this id, or null. */
    synchronized JsonObject localPatient(Backend.Account account, int id) {
        for (JsonObject patient : local.getOrDefault(account.sub, new ArrayList<>())) {
            if (patient.get("id").getAsInt() == id) {
                return patient;
            }
        }
        return null;
    }

    /** The schedule's item with this code under a schedule and modality (any, when null), or null. */
    static JsonObject scheduleItem(String schedule, String modality, String code) {
        for (String[] row : SCHEDULE) {
            if (row[0].equals(schedule) && (modality == null || row[1].equalsIgnoreCase(modality)) && row[3].equals(code)) {
                return item(row);
            }
        }
        return null;
    }

    private static JsonObject item(String[] row) {
        JsonObject item = new JsonObject();
        item.addProperty("id", Math.abs((row[0] + row[3]).hashCode()));
        item.addProperty("code", row[3]);
        item.addProperty("shortText", row[4]);
        item.addProperty("description", row[5]);
        item.addProperty("scheduleFee", new BigDecimal(row[6]));
        String flags = row.length > 9 ? row[9] : "";
        item.addProperty("itemType", row.length > 7 ? row[7] : null);
        item.addProperty("unitOfMeasure", row.length > 8 ? row[8] : null);
        item.addProperty("mbsAttendanceItemFlag", flags.contains("a"));
        item.addProperty("serviceTime", flags.contains("t"));
        item.addProperty("gstInclusiveFlag", flags.contains("g"));
        return item;
    }

    void register(StandInServer s) {
        s.route("GET", WPP + "tenant/proaccount/{accountId}/claimtypes", call -> withPractice(call, (account, practice) ->
                StandInServer.Reply.json(claimTypes(practice))));
        s.route("GET", WPP + "lookup/items/{modality}", call -> withAccount(call, account -> {
            String schedule = "WSV".equals(call.query.get("ClaimSubtype")) ? "WSV" : call.query.get("modalityType");
            Map<String, JsonArray> categories = new LinkedHashMap<>();
            for (String[] row : SCHEDULE) {
                if (row[0].equals(schedule) && row[1].equalsIgnoreCase(call.param("modality"))) {
                    categories.computeIfAbsent(row[2], name -> new JsonArray()).add(item(row));
                }
            }
            JsonArray result = new JsonArray();
            categories.forEach((name, items) -> {
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                category.add("items", items);
                result.add(category);
            });
            return StandInServer.Reply.json(result);
        }));
        s.route("GET", WPP + "lookup/item/{code}", call -> withAccount(call, account -> {
            JsonObject item = scheduleItem(call.query.get("modalityType"), null, call.param("code"));
            return item == null ? StandInServer.Reply.status(404, "No item " + call.param("code")) : StandInServer.Reply.json(item);
        }));
        s.route("GET", WPP + "patient/find", call -> withAccount(call, account -> {
            String number = call.query.getOrDefault("contactNumber", "");
            synchronized (this) {
                lookups.add(number);
            }
            return StandInServer.Reply.json(find(account, mobile(number), call.query.getOrDefault("name", ""),
                    call.query.get("patientType")));
        }));
        s.route("GET", WPP + "patient/referral/{id}", call -> withAccount(call, account -> {
            JsonObject referral = referrals.get(Integer.valueOf(call.param("id")));
            return referral == null ? StandInServer.Reply.status(404, "No referral") : StandInServer.Reply.json(referral);
        }));
        s.route("GET", WPP + "patient/{id}/referral", call -> withAccount(call, account -> {
            JsonArray current = new JsonArray();
            for (JsonObject referral : referralsOf(Integer.parseInt(call.param("id")))) {
                if (!referral.get("providerNumber").getAsString().isEmpty() && !expired(referral)) {
                    current.add(referral);
                }
            }
            return StandInServer.Reply.json(current);
        }));
        s.route("POST", WPP + "patient/referral", call -> withAccount(call, account -> saveReferral(call.json())));
        s.route("GET", WPP + "patient/{id}", call -> withAccount(call, account -> {
            JsonObject patient = localPatient(account, Integer.parseInt(call.param("id")));
            return patient == null ? StandInServer.Reply.status(404, "No patient") : StandInServer.Reply.json(patient);
        }));
        s.route("POST", WPP + "patient", call -> withAccount(call, account -> createPatient(account, call.json())));
        s.route("POST", WPP + "profile/account/{accountId}/invite", call -> withPractice(call, (account, practice) -> {
            JsonObject invite = call.json();
            String mobile = mobile(text(invite, "mobile"));
            if (!mobile.matches(MOBILE)) {
                return error(400, 4001, "Please enter a valid mobile number");
            }
            invite.addProperty("mobile", mobile);
            invite.add("practiceId", practice.get("id"));
            invites.add(invite);
            return StandInServer.Reply.ok();
        }));
        invoices.register(s);
    }

    /**
     * Every provider may bill private health (PHI) and Medicare (BulkBill); a practice with a GP
     * may also bill overseas students' cover (OSHC), and one whose provider holds a WorkSafe
     * provider number may bill WorkSafe Victoria (WSV).
     */
    private JsonArray claimTypes(JsonObject practice) {
        JsonArray privateHealth = new JsonArray();
        JsonArray publicHealth = new JsonArray();
        privateHealth.add("PHI");
        boolean gp = false;
        boolean workSafe = false;
        for (JsonElement entity : practice.getAsJsonArray("billingEntities")) {
            gp |= "GP".equalsIgnoreCase(text(entity.getAsJsonObject(), "modality"));
            workSafe |= !text(entity.getAsJsonObject(), "workSafeProviderNumber").isEmpty();
        }
        if (gp) {
            privateHealth.add("OSHC");
        }
        if (workSafe) {
            privateHealth.add("WSV");
        }
        publicHealth.add("BulkBill");
        JsonArray types = new JsonArray();
        types.add(claimType("PrivateHealth", privateHealth));
        types.add(claimType("PublicHealth", publicHealth));
        return types;
    }

    private static JsonObject claimType(String type, JsonArray subtypes) {
        JsonObject claimType = new JsonObject();
        claimType.addProperty("claimType", type);
        claimType.add("claimSubtypes", subtypes);
        return claimType;
    }

    /**
     * Registered users are found by their mobile; a practice's own patients by mobile or, with no
     * mobile given, by a part (three letters or more) of their name.
     */
    private synchronized JsonArray find(Backend.Account account, String mobile, String name, String type) {
        JsonArray found = new JsonArray();
        if ("Local".equals(type)) {
            for (JsonObject patient : local.getOrDefault(account.sub, new ArrayList<>())) {
                String fullName = text(patient, "firstName") + " " + text(patient, "lastName");
                if (mobile.isEmpty() ? name.length() >= 3 && fullName.toLowerCase().contains(name.toLowerCase())
                        : mobile.equals(text(patient, "contactNumber"))) {
                    JsonObject result = patient.deepCopy();
                    result.addProperty("name", fullName);
                    result.add("policies", new JsonArray());
                    found.add(result);
                }
            }
        } else {
            for (JsonObject patient : registered) {
                if (!mobile.isEmpty() && mobile.equals(text(patient, "contactNumber"))) {
                    found.add(patient);
                }
            }
        }
        return found;
    }

    private synchronized StandInServer.Reply createPatient(Backend.Account account, JsonObject patient) {
        for (String field : new String[] {"firstName", "lastName", "workSafeVictoriaClaimId"}) {
            if (text(patient, field).trim().isEmpty()) {
                return error(400, 4002, "Please enter the patient's " + field);
            }
        }
        if (!text(patient, "contactNumber").matches(MOBILE)) {
            return error(400, 4001, "Please enter a valid mobile number");
        }
        try {
            if (LocalDate.parse(text(patient, "dateOfBirth")).isAfter(LocalDate.now())) {
                return error(400, 4003, "The date of birth is in the future");
            }
        } catch (DateTimeParseException e) {
            return error(400, 4003, "Please enter the date of birth");
        }
        List<JsonObject> patients = local.computeIfAbsent(account.sub, sub -> new ArrayList<>());
        for (JsonObject other : patients) {
            if (text(other, "workSafeVictoriaClaimId").equalsIgnoreCase(text(patient, "workSafeVictoriaClaimId"))) {
                return error(400, 4004, "A patient with this WorkSafe claim number already exists");
            }
        }
        patient.addProperty("id", server.backend.newId());
        patients.add(patient);
        return StandInServer.Reply.json(patient);
    }

    /**
     * A referral for a covered person: an override code (no referral) or a referring provider, whose
     * number must be well formed (5045) and known (5002), with a provider type, a validity period
     * (months for a non-standard one) and an issue date not in the future.
     */
    private synchronized StandInServer.Reply saveReferral(JsonObject body) {
        int coveredPersonId = body.has("coveredPersonId") ? body.get("coveredPersonId").getAsInt() : -1;
        if (policyOf(coveredPersonId) == null) {
            return error(400, 4005, "Unknown patient");
        }
        JsonObject referral = new JsonObject();
        String override = text(body, "referralOverrideCode");
        String number = text(body, "providerNumber").trim().toUpperCase();
        String issueDate = "";
        if (!override.isEmpty()) {
            if (!override.matches("[LEHNR]")) {
                return error(400, 4006, "Invalid referral override code");
            }
        } else {
            if (!validProviderNumber(number)) {
                return error(400, 5045, "Invalid provider number");
            }
            if (!directory.containsKey(number)) {
                return error(400, 5002, "Provider not found");
            }
            String type = text(body, "providerType");
            String period = text(body, "periodType");
            if (!type.matches("[GS]") || !period.matches("[SNI]")
                    || period.equals("N") && (!body.has("validMonths") || body.get("validMonths").getAsInt() < 1)) {
                return error(400, 4007, "Invalid referral period");
            }
            issueDate = text(body, "issueDate").length() >= 19 ? text(body, "issueDate").substring(0, 19) : "";
            if (issueDate.isEmpty() || LocalDate.parse(issueDate.substring(0, 10)).isAfter(LocalDate.now())) {
                return error(400, 4008, "Invalid issue date");
            }
            referral.addProperty("providerType", type);
            referral.addProperty("periodType", period);
            referral.add("validMonths", body.get("validMonths"));
        }
        referral.addProperty("id", server.backend.newId());
        referral.addProperty("coveredPersonId", coveredPersonId);
        referral.addProperty("providerName", text(body, "providerName"));
        referral.addProperty("providerNumber", number);
        referral.addProperty("issueDate", issueDate);
        referral.addProperty("referralOverrideCode", override);
        referrals.put(referral.get("id").getAsInt(), referral);
        return StandInServer.Reply.json(referral);
    }

    /**
     * A Medicare provider number: six-digit stem, practice location character and a check
     * character from the weighted sum of stem and location.
     */
    static boolean validProviderNumber(String number) {
        String locations = "0123456789ABCDEFGHJKLMNPQRTUVWXY";
        if (!number.matches("\\d{6}[0-9A-HJ-NP-RT-Y][ABFHJKLTWXY]")) {
            return false;
        }
        int[] weights = {3, 5, 8, 4, 2, 1};
        int sum = locations.indexOf(number.charAt(6)) * 6;
        for (int i = 0; i < 6; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "YXWTLKJHFBA".charAt(sum % 11) == number.charAt(7);
    }

    /** A GP's referral lasts 12 months, a specialist's 3, a non-standard one its months. */
    private static boolean expired(JsonObject referral) {
        String period = text(referral, "periodType");
        if (period.equals("I")) {
            return false;
        }
        int months = period.equals("N") ? referral.get("validMonths").getAsInt()
                : text(referral, "providerType").equals("G") ? 12 : 3;
        return LocalDate.parse(text(referral, "issueDate").substring(0, 10)).plusMonths(months).isBefore(LocalDate.now());
    }

    /** A mobile as the app may send it ("+61 4..", spaces) in its 04xxxxxxxx form. */
    static String mobile(String number) {
        String digits = number.replace(" ", "");
        return digits.startsWith("+61") ? "0" + digits.substring(3) : digits;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static StandInServer.Reply error(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return StandInServer.Reply.json(status, error);
    }

    interface PracticeHandler {
        StandInServer.Reply handle(Backend.Account account, JsonObject practice) throws Exception;
    }

    StandInServer.Reply withAccount(StandInServer.Call call, Backend.AccountHandler handler) throws Exception {
        return server.backend.withTenant(call, handler);
    }

    /** The caller's practice named by the accountId path part; 404 for another's. */
    StandInServer.Reply withPractice(StandInServer.Call call, PracticeHandler handler) throws Exception {
        return withAccount(call, account -> {
            JsonObject practice = server.backend.practice(account, call.param("accountId"));
            return practice == null ? StandInServer.Reply.status(404, "No practice " + call.param("accountId"))
                    : handler.handle(account, practice);
        });
    }
}
