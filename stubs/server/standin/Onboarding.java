/*
 * Stand-in for the outside services of merchant onboarding: the backend's onboarding calls
 * ("ABN already registered", bank accounts, the modality list and the provider
 * directory), the business register lookup (ABN, ACN and name search, answered as JSONP) and the
 * address lookup (autocomplete and address details). It answers from the register, addresses
 * and directory it holds and from the tenants and uploads the other parts keep.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Onboarding {
    /** One entity on the business register. */
    static final class Business {
        final String abn;
        final String acn;
        final String status;
        final String entityName;
        final String entityType;
        final String[] businessNames;
        final String gst;
        final String state;
        final String postcode;

        Business(String abn, String acn, String status, String entityName, String entityType,
                String[] businessNames, String gst, String state, String postcode) {
            this.abn = abn;
            this.acn = acn;
            this.status = status;
            this.entityName = entityName;
            this.entityType = entityType;
            this.businessNames = businessNames;
            this.gst = gst;
            this.state = state;
            this.postcode = postcode;
        }
    }

    private final StandInServer server;
    private final List<Business> register = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final JsonArray modalities = new JsonArray();
    private final Map<String, JsonObject> directory = new LinkedHashMap<>();

    Onboarding(StandInServer server) {
        this.server = server;
        register.add(new Business("51824753556", "824753556", "Active", "HARBOUR PHYSIO PTY LTD",
                "Australian Private Company", new String[] {"Harbour Physio"}, "2000-07-01", "NSW", "2000"));
        register.add(new Business("33102417032", "102417032", "Active", "RIVERSIDE CHIROPRACTIC PTY LTD",
                "Australian Private Company", new String[] {"Riverside Chiro", "Riverside Spine Care"}, "", "VIC", "3121"));
        register.add(new Business("83914571673", "", "Cancelled", "OLD TOWN MASSAGE",
                "Individual/Sole Trader", new String[] {}, "", "QLD", "4000"));
        addAddress("12 Marine Parade", "12", "Marine", "Parade", "Coogee", "NSW", "2034", "-33.9205", "151.2590", "GANSW704433211");
        addAddress("12 Market Street", "12", "Market", "Street", "Sydney", "NSW", "2000", "-33.8712", "151.2040", "GANSW710279412");
        addAddress("40 Mary Street", "40", "Mary", "Street", "Brisbane City", "QLD", "4000", "-27.4722", "153.0270", "GAQLD155036522");
        addModality("Physiotherapy", "PHY");
        addModality("Chiropractic", "CHI");
        addModality("Remedial Massage", "MAS");
        addProvider("2123456A", "Erin", "Shaw", "PHY");
        addProvider("4043210B", "Tom", "Nguyen", "CHI");
    }

    private void addAddress(String streetLine, String number, String street, String streetType, String suburb,
            String state, String postcode, String latitude, String longitude, String gnafId) {
        JsonObject address = new JsonObject();
        address.addProperty("Valid", true);
        address.addProperty("StreetLine", streetLine);
        address.addProperty("Number", number);
        address.addProperty("Street", street);
        address.addProperty("StreetType", streetType);
        address.addProperty("Suburb", suburb);
        address.addProperty("State", state);
        address.addProperty("Postcode", postcode);
        address.addProperty("Latitude", new java.math.BigDecimal(latitude));
        address.addProperty("Longitude", new java.math.BigDecimal(longitude));
        address.addProperty("Gnaf_ID", gnafId);
        addresses.add(address);
    }

    private void addModality(String name, String dxcCode) {
        JsonObject modality = new JsonObject();
        modality.addProperty("name", name);
        modality.addProperty("dxcCode", dxcCode);
        modalities.add(modality);
    }

    private void addProvider(String mpn, String firstName, String lastName, String dxcModality) {
        JsonObject provider = new JsonObject();
        provider.addProperty("mpn", mpn);
        provider.addProperty("firstName", firstName);
        provider.addProperty("lastName", lastName);
        provider.addProperty("dxcModality", dxcModality);
        provider.add("imageURL", null);
        directory.put(mpn, provider);
    }

    /** The one-line form the address lookup suggests and accepts, e.g. "12 Market Street, Sydney NSW 2000". */
    private static String oneLine(JsonObject address) {
        return address.get("StreetLine").getAsString() + ", " + address.get("Suburb").getAsString() + " "
                + address.get("State").getAsString() + " " + address.get("Postcode").getAsString();
    }

    /**
     * Gives a user of the pool the tenant that onboarding (POST tenant) would have made, with one
     * bank account when withBankAccount is set, as POST bankaccount would add it.
     */
    public synchronized void seedTenant(String email, String abn, boolean withBankAccount) {
        Backend.Account account = server.backend.account(email);
        Business business = find(abn, null);
        JsonObject tenant = new JsonObject();
        tenant.addProperty("email", email);
        tenant.addProperty("firstName", "Erin");
        tenant.addProperty("lastName", "Shaw");
        tenant.addProperty("abn", business.abn);
        tenant.addProperty("businessName", business.businessNames[0]);
        tenant.addProperty("entityName", business.entityName);
        tenant.addProperty("entityType", business.entityType);
        JsonObject address = new JsonObject();
        for (String key : new String[] {"StreetLine", "Suburb", "State", "Postcode", "Latitude", "Longitude"}) {
            String camel = Character.toLowerCase(key.charAt(0)) + key.substring(1);
            address.add(camel, addresses.get(1).get(key));
        }
        tenant.add("address", address);
        account.tenant = tenant;
        if (withBankAccount) {
            JsonObject bankAccount = new JsonObject();
            bankAccount.addProperty("name", business.entityName);
            bankAccount.addProperty("bsb", "062000");
            bankAccount.addProperty("number", "12345678");
            addBankAccount(account, bankAccount);
        }
    }

    /** The tenant POST tenant made for the user, or null. */
    public synchronized JsonObject tenant(String email) {
        return server.backend.account(email).tenant;
    }

    /** The bank accounts GET tenant lists for the user. */
    public synchronized JsonArray bankAccounts(String email) {
        return server.backend.account(email).bankAccounts;
    }

    /** The practices, with their providers, GET profile and GET tenant list for the user. */
    public synchronized JsonArray practices(String email) {
        return server.backend.account(email).proAccounts;
    }

    private Business find(String abn, String acn) {
        for (Business business : register) {
            if (business.abn.equals(abn) || (!business.acn.isEmpty() && business.acn.equals(acn))) {
                return business;
            }
        }
        return null;
    }

    private void addBankAccount(Backend.Account account, JsonObject bankAccount) {
        bankAccount.addProperty("id", server.backend.newId());
        bankAccount.addProperty("status", "Pending");
        bankAccount.addProperty("enteredBy", account.tenant.get("email").getAsString());
        account.bankAccounts.add(bankAccount);
    }

    void register(StandInServer s) {
        s.route("GET", Backend.WPP + "tenant/exists", call -> {
            String abn = call.query.getOrDefault("abn", "");
            for (Backend.Account account : server.backend.accounts()) {
                if (account.tenant != null && account.tenant.has("abn")
                        && abn.equals(account.tenant.get("abn").getAsString())) {
                    return StandInServer.Reply.text("true");
                }
            }
            return StandInServer.Reply.text("false");
        });
        s.route("POST", Backend.WPP + "bankaccount", call -> server.backend.withTenant(call, account -> {
            JsonObject bankAccount = call.json();
            String documentKey = bankAccount.has("documentKey") && !bankAccount.get("documentKey").isJsonNull()
                    ? bankAccount.get("documentKey").getAsString() : null;
            if (documentKey == null || !server.storage.holds(documentKey)) {
                return StandInServer.Reply.status(400, "The bank account document has not been uploaded.");
            }
            addBankAccount(account, bankAccount);
            return StandInServer.Reply.ok();
        }));
        s.route("GET", Backend.WPP + "lookup/modality", call -> server.backend.withTenant(call,
                account -> StandInServer.Reply.json(modalities)));
        s.route("GET", Backend.WPP + "lookup/directory/{mpn}", call -> server.backend.withTenant(call, account -> {
            JsonObject provider = directory.get(call.param("mpn").toUpperCase(Locale.ROOT));
            if (provider == null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 5002);
                error.addProperty("message", "No provider with number " + call.param("mpn"));
                return StandInServer.Reply.json(404, error);
            }
            return StandInServer.Reply.json(provider);
        }));

        // These register lookups never check for an authentication GUID, unlike the register's
        // real JSON service, which answers a request without a registered guid parameter with an
        // error message rather than the entity's details.
        s.route("GET", "/abr/AbnDetails.aspx", call -> jsonp(call, details(find(digits(call.query.get("abn")), null))));
        s.route("GET", "/abr/AcnDetails.aspx", call -> jsonp(call, details(find(null, digits(call.query.get("acn"))))));
        s.route("GET", "/abr/MatchingNames.aspx", call -> {
            String name = call.query.getOrDefault("name", "").toLowerCase(Locale.ROOT);
            int max = Integer.parseInt(call.query.getOrDefault("maxResults", "10"));
            JsonArray names = new JsonArray();
            for (Business business : register) {
                List<String> all = new ArrayList<>(List.of(business.businessNames));
                all.add(0, business.entityName);
                for (String each : all) {
                    if (names.size() < max && !name.isEmpty() && each.toLowerCase(Locale.ROOT).contains(name)) {
                        JsonObject match = new JsonObject();
                        match.addProperty("Abn", business.abn);
                        match.addProperty("Name", each);
                        match.addProperty("State", business.state);
                        match.addProperty("Postcode", business.postcode);
                        // The match score is fixed here, 100 for a name equal to the search text
                        // and 90 for any other match, while the real register grades each match on
                        // a finer scale of scores.
                        match.addProperty("Score", each.equalsIgnoreCase(name) ? 100 : 90);
                        names.add(match);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("Message", "");
            result.add("Names", names);
            return jsonp(call, result);
        });

        s.route("GET", "/addresspro/autocomplete", call -> {
            String term = call.query.getOrDefault("term", "").toLowerCase(Locale.ROOT);
            JsonArray suggestions = new JsonArray();
            for (JsonObject address : addresses) {
                if (oneLine(address).toLowerCase(Locale.ROOT).startsWith(term)) {
                    suggestions.add(oneLine(address));
                }
            }
            return StandInServer.Reply.json(suggestions);
        });
        s.route("GET", "/addresspro/info", call -> {
            String term = call.query.getOrDefault("term", "").trim();
            for (JsonObject address : addresses) {
                if (oneLine(address).equalsIgnoreCase(term)) {
                    return StandInServer.Reply.json(address);
                }
            }
            JsonObject invalid = new JsonObject();
            invalid.addProperty("Valid", false);
            return StandInServer.Reply.json(invalid);
        });
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    /** The register's details answer for one entity, or its "not found" answer for null. */
    private static JsonObject details(Business business) {
        JsonObject result = new JsonObject();
        JsonArray names = new JsonArray();
        if (business == null) {
            result.addProperty("Abn", "");
            result.addProperty("AbnStatus", "");
            result.add("BusinessName", names);
            result.addProperty("Message", "No record found");
            return result;
        }
        for (String name : business.businessNames) {
            names.add(name);
        }
        result.addProperty("Abn", business.abn);
        result.addProperty("AbnStatus", business.status);
        result.addProperty("Acn", business.acn);
        result.addProperty("EntityName", business.entityName);
        result.addProperty("EntityTypeName", business.entityType);
        result.add("BusinessName", names);
        result.addProperty("Gst", business.gst);
        result.addProperty("AddressState", business.state);
        result.addProperty("AddressPostcode", business.postcode);
        result.addProperty("Message", "");
        return result;
    }

    /** Wraps the answer in the callback the request names ("callback" when it names none). */
    private static StandInServer.Reply jsonp(StandInServer.Call call, JsonObject result) {
        String callback = call.query.getOrDefault("callback", "");
        return StandInServer.Reply.text((callback.isEmpty() ? "callback" : callback) + "(" + result + ")");
    }
}
