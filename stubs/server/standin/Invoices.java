/*
 * Stand-in for the payment platform's invoice store. POST invoice/account/{id} keeps the invoice
 * built from the request (claims with their items, stock, totals) and answers its reference as
 * plain text; GET invoice/{reference}/account/{id} answers it with an ETag that changes with every
 * change. A quote (isQuote: the WorkSafe Victoria eligibility check) is assessed at once by
 * WorkSafe's rule in quote() and ends Cancelled, as a quote is never paid. Other invoices stay
 * Created; their later states are changes made through change().
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;

public class Invoices {
    private static final String WPP = Backend.WPP;

    /** One raised invoice: what was asked, what the app reads, and its version (the ETag). */
    static final class Invoice {
        final String sub;
        final String practiceId;
        final JsonObject request;
        final JsonObject body = new JsonObject();
        int version = 1;

        Invoice(String sub, String practiceId, JsonObject request) {
            this.sub = sub;
            this.practiceId = practiceId;
            this.request = request;
        }
    }

    private final StandInServer server;
    private final Invoicing invoicing;
    private final Map<String, Invoice> invoices = new LinkedHashMap<>();

    Invoices(StandInServer server, Invoicing invoicing) {
        this.server = server;
        this.invoicing = invoicing;
    }

    synchronized void reset() {
        invoices.clear();
    }

    /** The invoice with this reference as the app reads it, or null. */
    public synchronized JsonObject get(String reference) {
        Invoice invoice = invoices.get(reference);
        return invoice == null ? null : invoice.body;
    }

    /** The request the invoice was raised with, or null. */
    public synchronized JsonObject request(String reference) {
        Invoice invoice = invoices.get(reference);
        return invoice == null ? null : invoice.request;
    }

    /** Records a change of the invoice: its ETag changes. */
    void change(Invoice invoice, String status) {
        invoice.body.addProperty("status", status);
        invoice.version++;
    }

    void register(StandInServer s) {
        s.route("POST", WPP + "invoice/account/{accountId}", call -> invoicing.withPractice(call, (account, practice) -> {
            JsonObject request = call.json();
            Invoice invoice = new Invoice(account.sub, call.param("accountId"), request);
            String problem = build(account, practice, invoice);
            if (problem != null) {
                return Invoicing.error(400, 4010, problem);
            }
            invoices.put(invoice.body.get("invoiceReference").getAsString(), invoice);
            if (request.has("isQuote") && request.get("isQuote").getAsBoolean()) {
                quote(account, practice, invoice);
            }
            return StandInServer.Reply.text(invoice.body.get("invoiceReference").getAsString());
        }));
        s.route("GET", WPP + "invoice/{reference}/account/{accountId}", call -> invoicing.withPractice(call, (account, practice) -> {
            Invoice invoice = invoices.get(call.param("reference"));
            if (invoice == null || !invoice.sub.equals(account.sub) || !invoice.practiceId.equals(call.param("accountId"))) {
                return StandInServer.Reply.status(404, "No invoice " + call.param("reference"));
            }
            return StandInServer.Reply.json(invoice.body).header("ETag", "\"" + invoice.version + "\"");
        }));
    }

    /**
     * Fills the invoice from the request; returns what is wrong with the request, or null. Every
     * claim must be billed by a provider of the practice and hold items; a WorkSafe patient must be
     * one of the practice's own.
     */
    private String build(Backend.Account account, JsonObject practice, Invoice invoice) {
        JsonObject request = invoice.request;
        JsonArray claims = request.has("claims") ? request.getAsJsonArray("claims") : new JsonArray();
        JsonArray stock = request.has("stockItems") && !request.get("stockItems").isJsonNull()
                ? request.getAsJsonArray("stockItems") : new JsonArray();
        if (claims.size() == 0 && stock.size() == 0) {
            return "The invoice has no items";
        }
        if (request.has("localPatientProfileId")
                && invoicing.localPatient(account, request.get("localPatientProfileId").getAsInt()) == null) {
            return "Unknown patient";
        }
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray claimsOut = new JsonArray();
        for (JsonElement element : claims) {
            JsonObject claim = element.getAsJsonObject();
            JsonObject provider = provider(practice, Invoicing.text(claim, "providerNumber"));
            JsonArray items = claim.has("items") ? claim.getAsJsonArray("items") : new JsonArray();
            if (provider == null || items.size() == 0) {
                return provider == null ? "Unknown provider" : "A claim has no items";
            }
            JsonObject claimOut = new JsonObject();
            claimOut.add("providerName", provider.get("providerName"));
            claimOut.add("providerNumber", claim.get("providerNumber"));
            claimOut.add("claimSubtype", claim.get("claimSubtype"));
            claimOut.addProperty("claimStatus", "");
            claimOut.addProperty("externalResult", "");
            claimOut.addProperty("externalResultText", "");
            JsonArray itemsOut = new JsonArray();
            for (JsonElement itemElement : items) {
                JsonObject item = itemElement.getAsJsonObject();
                BigDecimal cost = item.get("itemCost").getAsBigDecimal();
                JsonObject itemOut = new JsonObject();
                itemOut.add("patientName", claim.get("patientName"));
                itemOut.add("policyNumber", claim.get("patientPolicyNumber"));
                itemOut.add("itemCount", item.get("itemCount"));
                itemOut.add("itemCode", item.get("itemCode"));
                itemOut.add("description", item.get("description"));
                itemOut.addProperty("itemCost", cost);
                itemOut.addProperty("totalCost", cost);
                itemOut.addProperty("totalPaid", BigDecimal.ZERO);
                itemOut.addProperty("dateOfService", Invoicing.text(item, "dateOfService") + "T00:00:00Z");
                itemOut.add("claimSubType", claim.get("claimSubtype"));
                itemsOut.add(itemOut);
                total = total.add(cost);
            }
            claimOut.add("claimItems", itemsOut);
            claimsOut.add(claimOut);
        }
        JsonArray stockOut = new JsonArray();
        for (JsonElement element : stock) {
            JsonObject item = element.getAsJsonObject();
            BigDecimal cost = item.get("cost").getAsBigDecimal().multiply(item.get("count").getAsBigDecimal());
            JsonObject itemOut = new JsonObject();
            itemOut.add("name", item.get("name"));
            itemOut.add("count", item.get("count"));
            itemOut.addProperty("totalCost", cost);
            itemOut.addProperty("gstAmount", item.has("hasGst") && item.get("hasGst").getAsBoolean()
                    ? cost.subtract(cost.divide(new BigDecimal("1.10"), 2, RoundingMode.HALF_UP)) : BigDecimal.ZERO);
            stockOut.add(itemOut);
            total = total.add(cost);
        }
        int number = invoices.size() + 1;
        JsonObject body = invoice.body;
        body.addProperty("invoiceReference", String.format("INV-%04d", number));
        body.addProperty("invoiceNumber", number);
        body.addProperty("createdAt", now);
        body.addProperty("status", "Created");
        body.add("localPatientProfileId", request.get("localPatientProfileId"));
        body.addProperty("totalAmount", total);
        body.addProperty("totalPaid", BigDecimal.ZERO);
        body.addProperty("phiPayment", BigDecimal.ZERO);
        body.addProperty("medicareRebate", BigDecimal.ZERO);
        body.addProperty("outstanding", total);
        body.add("payments", new JsonArray());
        body.add("links", new JsonArray());
        body.add("claims", claimsOut);
        body.add("stockItems", stockOut);
        return null;
    }

    /**
     * WorkSafe's assessment of a quote: each item of a WorkSafe claim is covered up to its schedule
     * fee for the provider's modality (per unit when a quantity is given); an item not in the
     * schedule is not covered. Nothing is covered unless the claim number is the patient's own.
     */
    private void quote(Backend.Account account, JsonObject practice, Invoice invoice) {
        BigDecimal coveredTotal = BigDecimal.ZERO;
        JsonArray requestClaims = invoice.request.getAsJsonArray("claims");
        JsonArray claims = invoice.body.getAsJsonArray("claims");
        JsonObject patient = invoice.request.has("localPatientProfileId")
                ? invoicing.localPatient(account, invoice.request.get("localPatientProfileId").getAsInt()) : null;
        for (int c = 0; c < claims.size(); c++) {
            JsonObject requestClaim = requestClaims.get(c).getAsJsonObject();
            JsonObject claim = claims.get(c).getAsJsonObject();
            if (!"WSV".equals(Invoicing.text(requestClaim, "claimSubtype"))) {
                continue;
            }
            boolean known = patient != null && Invoicing.text(patient, "workSafeVictoriaClaimId")
                    .equalsIgnoreCase(Invoicing.text(requestClaim, "patientPolicyNumber"));
            String modality = Invoicing.text(provider(practice, Invoicing.text(requestClaim, "providerNumber")), "modality");
            BigDecimal covered = BigDecimal.ZERO;
            JsonArray requestItems = requestClaim.getAsJsonArray("items");
            JsonArray items = claim.getAsJsonArray("claimItems");
            for (int i = 0; i < items.size(); i++) {
                JsonObject requestItem = requestItems.get(i).getAsJsonObject();
                JsonObject item = items.get(i).getAsJsonObject();
                JsonObject scheduled = Invoicing.scheduleItem("WSV", modality, Invoicing.text(requestItem, "itemCode"));
                BigDecimal amount = BigDecimal.ZERO;
                if (known && scheduled != null) {
                    int quantity = requestItem.has("quantity") ? requestItem.get("quantity").getAsInt() : 0;
                    BigDecimal limit = scheduled.get("scheduleFee").getAsBigDecimal()
                            .multiply(BigDecimal.valueOf(Math.max(quantity, 1)));
                    amount = limit.min(item.get("itemCost").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
                } else if (known) {
                    item.addProperty("externalResult", "Not payable by WorkSafe");
                }
                item.addProperty("quoteAmount", amount);
                covered = covered.add(amount);
            }
            claim.addProperty("claimStatus", covered.signum() > 0 ? "PHIClaimApproved" : "PHIClaimDeclined");
            claim.addProperty("externalResult", known ? (covered.signum() > 0 ? "" : "No item is covered by WorkSafe")
                    : "WorkSafe claim number not found");
            coveredTotal = coveredTotal.add(covered);
        }
        invoice.body.addProperty("phiPayment", coveredTotal);
        invoice.body.addProperty("outstanding", invoice.body.get("totalAmount").getAsBigDecimal().subtract(coveredTotal));
        change(invoice, "Cancelled");
    }

    /** The practice's billing entity with this provider number, or null. */
    static JsonObject provider(JsonObject practice, String providerNumber) {
        for (JsonElement entity : practice.getAsJsonArray("billingEntities")) {
            if (providerNumber.equals(Invoicing.text(entity.getAsJsonObject(), "providerNumber"))) {
                return entity.getAsJsonObject();
            }
        }
        return null;
    }
}
