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

    Backend(StandInServer server) {
        this.server = server;
    }

    synchronized void reset() {
        accounts.clear();
    }

    /** The caller's account, or null when the request carries no token of a known user. */
    Account caller(StandInServer.Call call) {
        JsonObject claims = call.tokenClaims();
        if (claims == null || server.userPool.bySub(claims.get("sub").getAsString()) == null) {
            return null;
        }
        return accounts.computeIfAbsent(claims.get("sub").getAsString(), Account::new);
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
