/*
 * Stand-in for the card tokenisation service (PUT tokenisation/tokenize) and the card schemes
 * behind it. A card that passes the checks a card network makes (a Visa or Mastercard number with
 * its check digit, an expiry month not past, a three or four digit CVV, a holder's name) gets a
 * token; the payment platform charges the token (Invoices' processpay). The cards' issuers are the
 * accounts a run issues with issueCard: a charge within the card's available credit is approved
 * and taken from it; any other charge, or a card no issuer knows, is declined.
 */
package standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.LinkedHashMap;
import java.util.Map;

public class Tokenisation {
    /** Card number (digits only) to the credit still available on it. */
    private final Map<String, BigDecimal> credit = new LinkedHashMap<>();
    /** Token to the card number it stands for. */
    private final Map<String, String> tokens = new LinkedHashMap<>();

    synchronized void reset() {
        credit.clear();
        tokens.clear();
    }

    /** An issuer's card with this much credit available. */
    public synchronized void issueCard(String number, String available) {
        credit.put(number.replace(" ", ""), new BigDecimal(available));
    }

    /** The credit still available on a card issued here. */
    public synchronized BigDecimal available(String number) {
        return credit.get(number.replace(" ", ""));
    }

    /** Charges the card behind a token: true approved, false declined, null for an unknown token. */
    synchronized Boolean charge(String token, BigDecimal amount) {
        String number = tokens.get(token);
        if (number == null) {
            return null;
        }
        BigDecimal available = credit.get(number);
        if (available == null || available.compareTo(amount) < 0) {
            return false;
        }
        credit.put(number, available.subtract(amount));
        return true;
    }

    void register(StandInServer s) {
        s.route("PUT", "/tokenisation/tokenize", call -> {
            JsonObject card = call.json();
            String number = Invoicing.text(card, "cardNumber").replace(" ", "");
            if (!number.matches("(4\\d{12}(\\d{3})?|5[1-5]\\d{14}|2[2-7]\\d{14})") || !luhn(number)) {
                return Invoicing.error(400, 4020, "Invalid card number");
            }
            if (Invoicing.text(card, "cardHolder").trim().isEmpty()) {
                return Invoicing.error(400, 4021, "Please enter the card holder's name");
            }
            String[] expiry = Invoicing.text(card, "expiry").split("/");
            if (expiry.length != 2 || !expiry[0].matches("0?[1-9]|1[0-2]") || !expiry[1].matches("\\d{4}")
                    || YearMonth.of(Integer.parseInt(expiry[1]), Integer.parseInt(expiry[0])).isBefore(YearMonth.now())) {
                return Invoicing.error(400, 4022, "The card has expired");
            }
            if (!Invoicing.text(card, "cvv").matches("\\d{3,4}")) {
                return Invoicing.error(400, 4023, "Invalid CVV");
            }
            String token;
            synchronized (this) {
                token = "tok_" + (tokens.size() + 1) + "_" + number.substring(number.length() - 4);
                tokens.put(token, number);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("cardToken", token);
            return StandInServer.Reply.json(reply);
        });
    }

    /** The card number's check digit (Luhn). */
    static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }
}
