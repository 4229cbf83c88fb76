/*
 * Stand-in for the payment-platform backend: the caller's account (known from the sign-in token),
 * its tenant, practices (pro accounts) with their providers, bank accounts and device token.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Backend {
    static final String WPP = "/wpp/";

    /** One signed-in user's data on the backend. */
    static final class Account {
        final String sub;
        JsonObject tenant;
        final JsonArray proAccounts = new JsonArray();
        final JsonArray bankAccounts = new JsonArray();
        String firebaseToken;

        Account(String sub) {
            this.sub = sub;
        }
    }

    private final StandInServer server;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private int nextId = 1;

    Backend(StandInServer server) {
        this.server = server;
    }

    synchronized void reset() {
        accounts.clear();
        nextId = 1;
    }

    /** A fresh id for anything the backend creates. */
    synchronized int newId() {
        return nextId++;
    }

    /**
     * Gives a user of the pool what onboarding would: a tenant, a practice named after it and one
     * provider, as POST tenant, tenant/account and billingEntity do. Returns the practice id.
     */
    public synchronized int seedPractice(String email, String businessName, String providerNumber,
            String providerFirstName, String providerLastName, String modality) {
        Account account = accounts.computeIfAbsent(server.userPool.subOf(email), Account::new);
        JsonObject tenant = new JsonObject();
        tenant.addProperty("email", email);
        tenant.addProperty("firstName", providerFirstName);
        tenant.addProperty("lastName", providerLastName);
        tenant.addProperty("businessName", businessName);
        tenant.addProperty("entityName", businessName.toUpperCase());
        account.tenant = tenant;
        JsonObject practice = addPractice(account, businessName, null);
        JsonObject provider = new JsonObject();
        provider.addProperty("providerNumber", providerNumber);
        provider.addProperty("providerFirstName", providerFirstName);
        provider.addProperty("providerLastName", providerLastName);
        provider.addProperty("modality", modality);
        addProvider(practice, provider);
        return practice.get("id").getAsInt();
    }

    /**
     * Adds a bank account to a user's tenant, as POST bankaccount does. For a user with no tenant
     * yet it first makes one without a practice, as onboarding leaves it before Home first opens.
     */
    public synchronized void seedBankAccount(String email, String firstName, String businessName) {
        Account account = accounts.computeIfAbsent(server.userPool.subOf(email), Account::new);
        if (account.tenant == null) {
            account.tenant = new JsonObject();
            account.tenant.addProperty("email", email);
            account.tenant.addProperty("firstName", firstName);
            account.tenant.addProperty("businessName", businessName);
            account.tenant.addProperty("entityName", businessName.toUpperCase());
        }
        JsonObject bankAccount = new JsonObject();
        bankAccount.addProperty("id", newId());
        bankAccount.addProperty("accountName", businessName);
        account.bankAccounts.add(bankAccount);
    }

    JsonObject addPractice(Account account, String name, JsonElement address) {
        JsonObject practice = new JsonObject();
        practice.addProperty("id", newId());
        practice.addProperty("name", name);
        practice.add("proAccountAddress", address);
        practice.add("billingEntities", new JsonArray());
        account.proAccounts.add(practice);
        return practice;
    }

    void addProvider(JsonObject practice, JsonObject provider) {
        if (!provider.has("providerName") || provider.get("providerName").isJsonNull()) {
            provider.addProperty("providerName", provider.get("providerFirstName").getAsString()
                    + " " + provider.get("providerLastName").getAsString());
        }
        practice.getAsJsonArray("billingEntities").add(provider);
    }

    /** The caller's practice with this id, or null. */
    JsonObject practice(Account account, String id) {
        for (JsonElement practice : account.proAccounts) {
            if (practice.getAsJsonObject().get("id").getAsString().equals(id)) {
                return practice.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller's account, or null when the request carries no token of a known user. */
    Account caller(StandInServer.Call call) {
        JsonObject claims = call.tokenClaims();
        if (claims == null || server.userPool.bySub(claims.get("sub").getAsString()) == null) {
            return null;
        }
        return accounts.computeIfAbsent(claims.get("sub").getAsString(), Account::new);
    }

    /** The account of a user of the pool, made empty when the backend has none yet. */
    synchronized Account account(String email) {
        return accounts.computeIfAbsent(server.userPool.subOf(email), Account::new);
    }

    /** Every account the backend holds. */
    Iterable<Account> accounts() {
        return accounts.values();
    }

    /** The device token the caller's app last registered, or null. */
    public synchronized String firebaseToken(String email) {
        for (Account account : accounts.values()) {
            if (account.tenant != null && email.equals(account.tenant.get("email").getAsString())) {
                return account.firebaseToken;
            }
        }
        return null;
    }

    void register(StandInServer s) {
        s.route("GET", WPP + "profile", call -> withTenant(call, account -> StandInServer.Reply.json(profile(account))));
        s.route("GET", WPP + "tenant", call -> withTenant(call, account -> StandInServer.Reply.json(tenant(account))));
        s.route("POST", WPP + "tenant", call -> {
            Account account = caller(call);
            if (account == null) {
                return StandInServer.Reply.status(401, "Unauthorized");
            }
            account.tenant = call.json();
            return StandInServer.Reply.ok();
        });
        s.route("POST", WPP + "tenant/account", call -> withTenant(call, account -> {
            JsonObject body = call.json();
            addPractice(account, body.get("name").getAsString(),
                    body.has("proAccountAddress") ? body.get("proAccountAddress") : body.get("address"));
            return StandInServer.Reply.ok();
        }));
        s.route("POST", WPP + "tenant/account/{accountId}/billingEntity", call -> withTenant(call, account -> {
            JsonObject practice = practice(account, call.param("accountId"));
            if (practice == null) {
                return StandInServer.Reply.status(404, "No practice " + call.param("accountId"));
            }
            addProvider(practice, call.json());
            return StandInServer.Reply.ok();
        }));
        s.route("POST", "/api/user/me/firebasetoken", call -> {
            Account account = caller(call);
            if (account == null) {
                return StandInServer.Reply.status(401, "Unauthorized");
            }
            account.firebaseToken = call.json().get("token").getAsString();
            return StandInServer.Reply.ok();
        });
    }

    interface AccountHandler {
        StandInServer.Reply handle(Account account) throws Exception;
    }

    /** Answers 401 until the caller has created its tenant, as the app expects of a new user. */
    StandInServer.Reply withTenant(StandInServer.Call call, AccountHandler handler) throws Exception {
        Account account = caller(call);
        if (account == null || account.tenant == null) {
            return StandInServer.Reply.status(401, "Unauthorized");
        }
        return handler.handle(account);
    }

    private JsonObject profile(Account account) {
        JsonObject profile = new JsonObject();
        profile.add("firstName", account.tenant.get("firstName"));
        profile.add("lastName", account.tenant.get("lastName"));
        profile.add("imageURL", null);
        profile.add("proAccounts", account.proAccounts);
        return profile;
    }

    private JsonObject tenant(Account account) {
        JsonObject tenant = new JsonObject();
        for (String key : new String[] {"entityName", "entityType", "address", "abn", "registeredForGst"}) {
            JsonElement value = account.tenant.get(key);
            tenant.add(key, value);
        }
        tenant.add("name", account.tenant.get("businessName"));
        tenant.add("tradingName", account.tenant.get("businessName"));
        tenant.add("proAccounts", account.proAccounts);
        tenant.add("bankAccounts", account.bankAccounts);
        return tenant;
    }
}
