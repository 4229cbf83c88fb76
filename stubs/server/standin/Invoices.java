/*
 * Stand-in for the payment platform's invoice store. POST invoice/account/{id} keeps the invoice
 * built from the request (claims with their items, stock, totals) and answers its reference as
 * plain text; GET invoice/{reference}/account/{id} answers it with an ETag that changes with every
 * change, and GET invoice/account/{id} pages through the practice's invoices, newest first. A
 * quote (isQuote: the WorkSafe Victoria eligibility check) is assessed at once by WorkSafe's rule
 * and ends Cancelled, as a quote is never paid.
 *
 * An invoice moves on between two reads, one step a read, as the outside parties answer: a new
 * invoice's claims are assessed by the funds' rules in assess(), a registered patient pays what is
 * asked of them from their own app, and a cancellation completes with the payments refunded. The
 * practice's calls (manual, retry, cancel, pay, processpay, refund) change it at once, each only
 * with the ETag of its current version in If-Match (412 otherwise) and only from the states the
 * call belongs to (400 otherwise). Card payments are charged through Tokenisation.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Invoices {
    private static final String WPP = Backend.WPP;

    /** One raised invoice: what was asked, what the app reads, and its version (the ETag). */
    static final class Invoice {
        final String sub;
        final String practiceId;
        final JsonObject request;
        final JsonObject body = new JsonObject();
        final boolean quote;
        int version = 1;

        Invoice(String sub, String practiceId, JsonObject request) {
            this.sub = sub;
            this.practiceId = practiceId;
            this.request = request;
            this.quote = request.has("isQuote") && request.get("isQuote").getAsBoolean();
        }

        String status() {
            return body.get("status").getAsString();
        }

        BigDecimal amount(String name) {
            return body.get(name).getAsBigDecimal();
        }

        /** WorkSafe invoices are told by their first claim, as the app tells them. */
        boolean workSafe() {
            JsonArray claims = body.getAsJsonArray("claims");
            return claims.size() > 0 && "WSV".equals(Invoicing.text(claims.get(0).getAsJsonObject(), "claimSubtype"));
        }
    }

    /** A call of the practice on one invoice: returns what stops it, or null once done. */
    interface Action {
        String apply(Invoice invoice, JsonObject body, StandInServer.Call call);
    }

    private final StandInServer server;
    private final Invoicing invoicing;
    private final Map<String, Invoice> invoices = new LinkedHashMap<>();
    private final Tokenisation tokenisation;

    Invoices(StandInServer server, Invoicing invoicing, Tokenisation tokenisation) {
        this.tokenisation = tokenisation;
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

    void register(StandInServer s) {
        s.route("POST", WPP + "invoice/account/{accountId}", call -> invoicing.withPractice(call, (account, practice) -> {
            JsonObject request = call.json();
            Invoice invoice = new Invoice(account.sub, call.param("accountId"), request);
            String problem = build(account, practice, invoice);
            if (problem != null) {
                return Invoicing.error(400, 4010, problem);
            }
            invoices.put(invoice.body.get("invoiceReference").getAsString(), invoice);
            if (invoice.quote) {
                quote(account, practice, invoice);
            }
            return StandInServer.Reply.text(invoice.body.get("invoiceReference").getAsString());
        }));
        s.route("GET", WPP + "invoice/{reference}/account/{accountId}", call -> invoicing.withPractice(call, (account, practice) -> {
            Invoice invoice = find(account, call);
            if (invoice == null) {
                return StandInServer.Reply.status(404, "No invoice " + call.param("reference"));
            }
            advance(account, practice, invoice);
            return StandInServer.Reply.json(invoice.body).header("ETag", etag(invoice));
        }));
        s.route("GET", WPP + "invoice/account/{accountId}", call -> invoicing.withPractice(call, (account, practice) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Invoice invoice : invoices.values()) {
                if (!invoice.quote && invoice.sub.equals(account.sub) && invoice.practiceId.equals(call.param("accountId"))) {
                    rows.add(0, row(invoice));
                }
            }
            int size = Integer.parseInt(call.query.get("pageSize"));
            int from = (Integer.parseInt(call.query.get("page")) - 1) * size;
            return StandInServer.Reply.json(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        }));
        action(s, "manual", (invoice, body, call) -> {
            if (!invoice.status().matches("PaymentRejected|PaymentRequested|PaymentPending")) {
                return "The claims can no longer be withdrawn";
            }
            withdraw(invoice);
            return Boolean.parseBoolean(call.query.get("cancelAction")) ? cancel(invoice) : null;
        });
        action(s, "retry", (invoice, body, call) -> {
            if (!invoice.status().equals("PaymentRejected")) {
                return "Only a rejected claim can be retried";
            }
            invoice.body.addProperty("status", "Created");
            return null;
        });
        action(s, "cancel", (invoice, body, call) -> cancel(invoice));
        action(s, "pay", (invoice, body, call) -> {
            String problem = payable(invoice, body, "Cash");
            if (problem == null) {
                pay(invoice, "Cash", body.get("amount").getAsBigDecimal());
            }
            return problem;
        });
        action(s, "processpay", (invoice, body, call) -> {
            String problem = payable(invoice, body, null);
            if (problem == null) {
                BigDecimal amount = body.get("amount").getAsBigDecimal();
                Boolean charged = tokenisation.charge(Invoicing.text(body, "creditCardToken"), amount);
                if (charged == null) {
                    return "Unknown card token";
                }
                if (charged) {
                    pay(invoice, "PatientCredit", amount);
                }
                invoice.body.addProperty("creditCardPaymentStatus", charged ? "PaymentReceived" : "PaymentDeclined");
            }
            return problem;
        });
        action(s, "refund", (invoice, body, call) -> {
            BigDecimal amount = body.has("amount") ? body.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
            if (!invoice.status().equals(REFUND_PENDING)) {
                return "Nothing is to be refunded";
            }
            if (amount.signum() <= 0 || amount.compareTo(invoice.amount("totalPaid")) > 0) {
                return "The refund must be more than nothing and no more than was paid";
            }
            invoice.body.getAsJsonArray("payments").add(payment("PaymentRefunded", Invoicing.text(body, "paymentType"), amount));
            invoice.body.addProperty("totalPaid", invoice.amount("totalPaid").subtract(amount));
            if (invoice.amount("totalPaid").signum() == 0) {
                invoice.body.addProperty("status", "Cancelled");
            }
            return null;
        });
    }

    /** The app's literal for a WorkSafe invoice cancelled after the patient paid (trailing space included). */
    static final String REFUND_PENDING = "CancelRefundPending ";

    private Invoice find(Backend.Account account, StandInServer.Call call) {
        Invoice invoice = invoices.get(call.param("reference"));
        return invoice == null || !invoice.sub.equals(account.sub) || !invoice.practiceId.equals(call.param("accountId"))
                ? null : invoice;
    }

    private static String etag(Invoice invoice) {
        return "\"" + invoice.version + "\"";
    }

    /**
     * POST invoice/{reference}/account/{id}/{name}: the action on the invoice in the version the
     * If-Match header names (a missing header acts on the current one).
     */
    private void action(StandInServer s, String name, Action action) {
        s.route("POST", WPP + "invoice/{reference}/account/{accountId}/" + name, call -> invoicing.withPractice(call, (account, practice) -> {
            Invoice invoice = find(account, call);
            if (invoice == null) {
                return StandInServer.Reply.status(404, "No invoice " + call.param("reference"));
            }
            String match = call.header("If-Match");
            if (match != null && !match.equals(etag(invoice))) {
                return Invoicing.error(412, 4012, "The invoice has changed; read it again");
            }
            String problem = invoice.quote ? "A quote cannot be changed" : action.apply(invoice, call.json(), call);
            if (problem != null) {
                return Invoicing.error(400, 4011, problem);
            }
            invoice.version++;
            return StandInServer.Reply.ok();
        }));
    }

    /** The history row of an invoice: named after its patient. */
    private JsonObject row(Invoice invoice) {
        JsonArray claims = invoice.body.getAsJsonArray("claims");
        JsonObject row = new JsonObject();
        row.add("invoiceReference", invoice.body.get("invoiceReference"));
        row.addProperty("invoiceName", claims.size() > 0
                ? Invoicing.text(claims.get(0).getAsJsonObject().getAsJsonArray("claimItems").get(0).getAsJsonObject(), "patientName")
                : invoicing.registeredName(invoice.request.get("patientProfileId").getAsInt()));
        row.add("amount", invoice.body.get("totalAmount"));
        row.add("createdAt", invoice.body.get("createdAt"));
        row.add("status", invoice.body.get("status"));
        return row;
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
                String covered = claim.has("coveredPersonId") && !claim.get("coveredPersonId").isJsonNull()
                        ? invoicing.coveredName(claim.get("coveredPersonId").getAsInt()) : null;
                itemOut.addProperty("patientName", covered != null ? covered : Invoicing.text(claim, "patientName"));
                itemOut.add("policyNumber", claim.get("patientPolicyNumber"));
                itemOut.add("itemCount", item.get("itemCount"));
                itemOut.add("itemCode", item.get("itemCode"));
                itemOut.add("description", item.get("description"));
                itemOut.addProperty("itemCost", cost);
                itemOut.addProperty("totalCost", cost);
                paid(itemOut, BigDecimal.ZERO);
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
        for (JsonElement claim : claims) {
            if ("BulkBill".equals(Invoicing.text(claim.getAsJsonObject(), "claimSubtype"))) {
                // Medicare pays to the card of the claimant: the patient's own unless another's is named.
                JsonObject card = invoicing.policyOf(claim.getAsJsonObject().get("coveredPersonId").getAsInt());
                body.addProperty("claimantMedicareNumber", request.has("claimantPolicyNumber")
                        ? Invoicing.text(request, "claimantPolicyNumber") : Invoicing.text(card, "policyNumber"));
            }
        }
        return null;
    }

    /** A quote is assessed as WorkSafe would assess the claim, and ends there. */
    private void quote(Backend.Account account, JsonObject practice, Invoice invoice) {
        BigDecimal covered = BigDecimal.ZERO;
        for (int c = 0; c < invoice.body.getAsJsonArray("claims").size(); c++) {
            covered = covered.add(workSafe(account, practice, invoice, c, true));
        }
        invoice.body.addProperty("phiPayment", covered);
        invoice.body.addProperty("outstanding", invoice.amount("totalAmount").subtract(covered));
        invoice.body.addProperty("status", "Cancelled");
        invoice.version++;
    }

    /**
     * WorkSafe's assessment of claim c: each item is covered up to its schedule fee for the
     * provider's modality (per unit when a quantity is given); an item not in the schedule is not
     * covered. Nothing is covered unless the claim number is the patient's own. A quote gives each
     * item its quoteAmount, a claim what WorkSafe pays on it. Returns the covered total.
     */
    private BigDecimal workSafe(Backend.Account account, JsonObject practice, Invoice invoice, int c, boolean quote) {
        JsonObject requestClaim = invoice.request.getAsJsonArray("claims").get(c).getAsJsonObject();
        JsonObject claim = invoice.body.getAsJsonArray("claims").get(c).getAsJsonObject();
        if (!"WSV".equals(Invoicing.text(requestClaim, "claimSubtype"))) {
            return BigDecimal.ZERO;
        }
        JsonObject patient = invoice.request.has("localPatientProfileId")
                ? invoicing.localPatient(account, invoice.request.get("localPatientProfileId").getAsInt()) : null;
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
                BigDecimal limit = scheduled.get("scheduleFee").getAsBigDecimal().multiply(BigDecimal.valueOf(Math.max(quantity(requestItem), 1)));
                amount = limit.min(item.get("itemCost").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
            } else if (known) {
                item.addProperty("externalResult", "Not payable by WorkSafe");
            }
            if (quote) {
                item.addProperty("quoteAmount", amount);
            } else {
                paid(item, amount);
            }
            covered = covered.add(amount);
        }
        claim.addProperty("claimStatus", covered.signum() > 0 ? "PHIClaimApproved" : "PHIClaimDeclined");
        claim.addProperty("externalResult", known ? (covered.signum() > 0 ? "" : "No item is covered by WorkSafe")
                : "WorkSafe claim number not found");
        return covered;
    }

    private static int quantity(JsonObject requestItem) {
        return requestItem.has("quantity") ? requestItem.get("quantity").getAsInt() : 0;
    }

    /** What the fund pays on a claim item. */
    private static void paid(JsonObject item, BigDecimal amount) {
        item.addProperty("totalPaid", amount);
        item.addProperty("totalPaidByInsurer", amount);
    }

    /** One step of what the outside parties do between two reads of the invoice. */
    private void advance(Backend.Account account, JsonObject practice, Invoice invoice) {
        if (invoice.status().equals("Created")) {
            assess(account, practice, invoice);
        } else if (invoice.status().equals("PaymentRequested") && !invoice.workSafe()) {
            // A registered patient pays what is asked from the card in their own app.
            pay(invoice, "PatientCredit", invoice.amount("outstanding"));
            invoice.body.addProperty("creditCardPaymentStatus", "PaymentReceived");
        } else if (invoice.status().equals("CancellationPending")) {
            for (JsonElement element : invoice.body.getAsJsonArray("payments").deepCopy()) {
                JsonObject payment = element.getAsJsonObject();
                if (Invoicing.text(payment, "status").equals("PaymentReceived")) {
                    invoice.body.getAsJsonArray("payments").add(payment("PaymentRefunded", Invoicing.text(payment, "paymentType"),
                            payment.get("amount").getAsBigDecimal()));
                }
            }
            invoice.body.addProperty("totalPaid", BigDecimal.ZERO);
            invoice.body.addProperty("status", "Cancelled");
        } else {
            return;
        }
        invoice.version++;
    }

    /**
     * The funds' answer to the claims of a new (or retried) invoice. A WorkSafe claim is assessed
     * as its quote is, except that travel over 50 km waits for WorkSafe's approval and nothing is
     * paid meanwhile (PaymentPending). A health fund (PHI, OSHC) or Medicare (BulkBill) claim is
     * declined on a suspended policy or card; otherwise each item is paid a benefit of its
     * schedule fee up to its cost: half the fee for PHI, all of it for OSHC and Medicare. A
     * declined claim rejects the invoice (PaymentRejected); otherwise the patient is asked for
     * what the benefits leave (PaymentRequested), and nothing left settles it. A declined WorkSafe
     * claim leaves the whole amount to the patient.
     */
    private void assess(Backend.Account account, JsonObject practice, Invoice invoice) {
        JsonArray requestClaims = invoice.request.getAsJsonArray("claims");
        JsonArray claims = invoice.body.getAsJsonArray("claims");
        BigDecimal benefits = BigDecimal.ZERO;
        String status = "PaymentRequested";
        for (int c = 0; c < claims.size(); c++) {
            JsonObject requestClaim = requestClaims.get(c).getAsJsonObject();
            JsonObject claim = claims.get(c).getAsJsonObject();
            String subtype = Invoicing.text(requestClaim, "claimSubtype");
            JsonArray items = claim.getAsJsonArray("claimItems");
            if (subtype.equals("WSV")) {
                if (!awaitsApproval(requestClaim)) {
                    benefits = benefits.add(workSafe(account, practice, invoice, c, false));
                    continue;
                }
                status = "PaymentPending";
                claim.addProperty("claimStatus", "PHIClaimPending");
                claim.addProperty("externalResult", "Travel over 50 km awaits WorkSafe's approval");
                continue;
            }
            JsonObject policy = invoicing.policyOf(requestClaim.get("coveredPersonId").getAsInt());
            if (policy == null || invoicing.suspended(Invoicing.text(policy, "policyNumber"))) {
                status = "PaymentRejected";
                claim.addProperty("claimStatus", "PHIClaimDeclined");
                claim.addProperty("externalResult", "12");
                claim.addProperty("externalResultText", subtype.equals("BulkBill") ? "Medicare card not valid for this service"
                        : "Policy suspended for unpaid premiums");
                continue;
            }
            boolean medicare = subtype.equals("BulkBill");
            String modality = subtype.equals("OSHC") ? "GP"
                    : Invoicing.text(provider(practice, Invoicing.text(requestClaim, "providerNumber")), "modality");
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject scheduled = Invoicing.scheduleItem(medicare ? "PublicHealth" : "PrivateHealth", medicare ? null : modality,
                        Invoicing.text(item, "itemCode"));
                BigDecimal fee = scheduled == null ? BigDecimal.ZERO : scheduled.get("scheduleFee").getAsBigDecimal()
                        .multiply(subtype.equals("PHI") ? new BigDecimal("0.5") : BigDecimal.ONE);
                BigDecimal benefit = fee.min(item.get("itemCost").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
                paid(item, benefit);
                benefits = benefits.add(benefit);
            }
            claim.addProperty("claimStatus", "PHIClaimApproved");
            claim.addProperty("externalResult", "0");
        }
        if (status.equals("PaymentPending") || status.equals("PaymentRejected")) {
            benefits = BigDecimal.ZERO;
        }
        invoice.body.addProperty(invoice.body.has("claimantMedicareNumber") ? "medicareRebate" : "phiPayment", benefits);
        invoice.body.addProperty("outstanding", invoice.amount("totalAmount").subtract(benefits));
        invoice.body.addProperty("status", status.equals("PaymentRequested") && invoice.amount("outstanding").signum() == 0
                ? "Settled" : status);
    }

    /** WorkSafe approves travel over 50 km before paying it. */
    private static boolean awaitsApproval(JsonObject requestClaim) {
        for (JsonElement element : requestClaim.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject scheduled = Invoicing.scheduleItem("WSV", null, Invoicing.text(item, "itemCode"));
            if (scheduled != null && Invoicing.text(scheduled, "unitOfMeasure").equals("KILOMETERS") && quantity(item) > 50) {
                return true;
            }
        }
        return false;
    }

    /** The patient pays the whole amount outside the claims: the funds pay nothing. */
    private static void withdraw(Invoice invoice) {
        for (JsonElement element : invoice.body.getAsJsonArray("claims")) {
            JsonObject claim = element.getAsJsonObject();
            claim.addProperty("claimStatus", "ClaimWithdrawn");
            for (JsonElement item : claim.getAsJsonArray("claimItems")) {
                paid(item.getAsJsonObject(), BigDecimal.ZERO);
            }
        }
        invoice.body.addProperty("phiPayment", BigDecimal.ZERO);
        invoice.body.addProperty("medicareRebate", BigDecimal.ZERO);
        invoice.body.addProperty("outstanding", invoice.amount("totalAmount").subtract(invoice.amount("totalPaid")));
        invoice.body.addProperty("status", "PaymentRequested");
    }

    /**
     * Cancels the invoice: a health fund or Medicare invoice through the funds (CancellationPending,
     * then Cancelled with the patient's payments refunded); a WorkSafe one at once, or, when the
     * patient has paid, once the practice has refunded them.
     */
    private static String cancel(Invoice invoice) {
        if (invoice.status().matches("Cancelled|CancellationPending|" + REFUND_PENDING)) {
            return "The invoice is already cancelled";
        }
        invoice.body.addProperty("status", !invoice.workSafe() ? "CancellationPending"
                : invoice.amount("totalPaid").signum() > 0 ? REFUND_PENDING : "Cancelled");
        return null;
    }

    /** What stops the patient paying this amount now, or null. */
    private static String payable(Invoice invoice, JsonObject body, String paymentType) {
        if (!invoice.status().equals("PaymentRequested")) {
            return "Nothing is to be paid";
        }
        if (paymentType != null && !paymentType.equals(Invoicing.text(body, "paymentType"))) {
            return "Unknown payment type";
        }
        BigDecimal amount = body.has("amount") && !body.get("amount").isJsonNull() ? body.get("amount").getAsBigDecimal() : null;
        if (amount == null || amount.signum() <= 0 || amount.compareTo(invoice.amount("outstanding")) > 0) {
            return "The amount must be more than nothing and no more than is owing";
        }
        return null;
    }

    /** Records a payment received; the invoice is Settled once nothing is owing. */
    private static void pay(Invoice invoice, String paymentType, BigDecimal amount) {
        invoice.body.getAsJsonArray("payments").add(payment("PaymentReceived", paymentType, amount));
        invoice.body.addProperty("totalPaid", invoice.amount("totalPaid").add(amount));
        invoice.body.addProperty("outstanding", invoice.amount("outstanding").subtract(amount));
        if (invoice.amount("outstanding").signum() == 0) {
            invoice.body.addProperty("status", "Settled");
        }
    }

    private static JsonObject payment(String status, String paymentType, BigDecimal amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("status", status);
        payment.addProperty("paymentType", paymentType);
        payment.addProperty("amount", amount);
        return payment;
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
