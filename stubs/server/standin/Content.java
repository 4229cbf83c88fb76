/*
 * Stand-in for the payment-platform backend's content store: Markdown pages kept by key (the terms
 * and help pages the More screen links to, the agreement the onboarding wizard shows), served by
 * GET content/{key}. Tests may put or remove
 * pages; unknown keys answer 404.
 */
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Content {
    /** The keys the app's More screen names for its terms and help pages. */
    public static final String TERMS = "1mjZixmPLCCaecaU0QQg22";
    public static final String HELP = "3TvuQARTvOagA02e6EIACs";

    private final Map<String, String> pages = new LinkedHashMap<>();

    Content() {
        reset();
    }

    synchronized void reset() {
        pages.clear();
        pages.put(TERMS, "# Terms of use\n\nPayments are settled to the practice's **nominated bank account**.");
        pages.put(HELP, "# Help\n\nQuestions? Write to the support address from the *Contact* row.");
        pages.put("merchantServicesAgreement", "# Payment Services Agreement\n\n"
                + "The merchant appoints the provider to process card payments and health fund claims.\n\n"
                + "Settlement is made to the nominated bank account.");
    }

    /** Stores (or replaces) a page; null removes it. */
    public synchronized void putPage(String key, String markdown) {
        if (markdown == null) {
            pages.remove(key);
        } else {
            pages.put(key, markdown);
        }
    }

    void register(StandInServer s) {
        s.route("GET", Backend.WPP + "content/{key}", call -> {
            synchronized (this) {
                String body = pages.get(call.param("key"));
                if (body == null) {
                    return StandInServer.Reply.status(404, "No content " + call.param("key"));
                }
                JsonObject page = new JsonObject();
                page.addProperty("key", call.param("key"));
                page.addProperty("body", body);
                return StandInServer.Reply.json(page);
            }
        });
    }
}
