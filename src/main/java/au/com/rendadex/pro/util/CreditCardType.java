package au.com.rendadex.pro.util;

/**
 * Card brands the payment form accepts, told apart by the number's leading digits.
 */
public enum CreditCardType {
    INVALID_CARD,
    VISA,
    MASTERCARD;

    /**
     * Spaces in the number are ignored. Visa numbers start with 4; Mastercard numbers start with
     * 51 to 55 or with 2221 to 2720. Anything else, including text with other non-digits, is
     * INVALID_CARD. The length is not checked here.
     */
    public static CreditCardType getType(String cardNumber) {
        if (cardNumber == null) {
            return INVALID_CARD;
        }
        String number = cardNumber.replaceAll(" ", "");
        if (number.length() < 4 || !number.matches("\\d+")) {
            return INVALID_CARD;
        }
        if (number.charAt(0) == '4') {
            return VISA;
        }
        int firstTwo = Integer.parseInt(number.substring(0, 2));
        int firstFour = Integer.parseInt(number.substring(0, 4));
        if ((firstTwo >= 51 && firstTwo <= 55) || (firstFour >= 2221 && firstFour <= 2720)) {
            return MASTERCARD;
        }
        return INVALID_CARD;
    }
}
