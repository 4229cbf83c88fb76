/*
 * Validates single form values, such as email, phone, names, passwords, bank and card fields,
 * through a Type-dispatched entry point. validate(Type, Object) routes each one-value type to a
 * private check that takes an Object and rejects anything that is not a CharSequence, or null,
 * where the check requires it. A second validate overload handles the two-value password
 * confirmation. Every check returns a boolean, and each type the dispatch does not list yields
 * false rather than an error.
 */
package au.com.rendadex.pro.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {
    /**
     * CONFIRM_PASSWORDS is handled only by the two-argument validate; passing it to the
     * one-argument form reaches default and returns false.
     */
    public enum Type {
        EMAIL,
        PHONE,
        EMAIL_PHONENUMBER,
        FULL_NAME,
        VISA_MASTERCARD,
        TEXT,
        NEW_PASSWORD,
        CONFIRM_PASSWORDS,
        ABN_NUMBER,
        MPN,
        ACCOUNT_NAME,
        BSB,
        ACCOUNT_NUMBER,
        EXPIRY_DATE,
        CVV,
    }

    private static boolean validateEmail(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence email = (CharSequence) value;
        // Rejects empty input before matching against the platform EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private static boolean validatePhone(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence phone = (CharSequence) value;
        // Checks only length and prefix, not that the rest are digits: "0412345678" passes, while
        // "+61412345678" (12 characters) fails.
        return !TextUtils.isEmpty(phone) && phone.length() == 10 && phone.subSequence(0, 2).toString().equals("04");
    }

    private static boolean validateFullName(Object value) {
        if (!(value instanceof CharSequence)) return false;
        String name = value.toString();
        // The space must be inside the trimmed text: "John Smith" passes, while " John " trims to
        // "John" and fails.
        return name.trim().contains(" ");
    }

    private static boolean validateText(Object value) {
        // Accepts any non-null value whose string form is non-empty, so a string of only spaces
        // passes.
        return value != null && value.toString().length() > 0;
    }

    private static boolean validatePostcode(Object value) {
        return value != null && TextUtils.isDigitsOnly(value.toString()) && value.toString().length() == 4;
    }

    private static boolean validateNewPassword(Object value) {
        if (value == null) return false;
        // Delegates to the password regex after converting the value with toString().
        return isValidPassword(value.toString());
    }

    /**
     * Only password is null-checked. A null confirmation with a non-null password throws NullPointerException.
     */
    private static boolean validateConfirmPasswords(Object password, Object confirmation) {
        if (password == null) return false;
        return password.toString().equals(confirmation.toString());
    }

    public static boolean validate(Type type, Object value) {
        switch (type) {
            case EMAIL:              return validateEmail(value);
            case PHONE:              return validatePhone(value);
            case EMAIL_PHONENUMBER:  return validateEmailPhoneNumber(value);
            case FULL_NAME:          return validateFullName(value);
            case TEXT:               return validateText(value);
            case NEW_PASSWORD:       return validateNewPassword(value);
            case ABN_NUMBER:         return validateAbnNumber(value);
            case MPN:                return validateMPN(value);
            case ACCOUNT_NAME:       return validateAccountName(value);
            case BSB:                return validateBsb(value);
            case ACCOUNT_NUMBER:     return validateAccountNumber(value);
            case VISA_MASTERCARD:    return validateVisaMasterCard(value);
            case EXPIRY_DATE:        return validateExpiryDate(value);
            case CVV:                return validateCVV(value);
            // Types without a case here, CONFIRM_PASSWORDS among them, return false.
            default: return false;
        }
    }

    private static boolean validateCVV(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence cvv = (CharSequence) value;
        // Accepts three or four digits, for example "123" or "1234", and rejects "12a".
        return !TextUtils.isEmpty(cvv) && TextUtils.isDigitsOnly(cvv) && cvv.length() >= 3 && cvv.length() <= 4;
    }

    private static boolean validateExpiryDate(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence expiryDate = (CharSequence) value;
        Date expDate = StringUtils.parseExpiryDate(expiryDate.toString());

        // A date equal to the current month's date passes, and only an earlier one or an
        // unparsable value is rejected.
        if (expDate == null || expDate.compareTo(StringUtils.currentMonthDate()) < 0) return false;
        return true;
    }

    private static boolean validateVisaMasterCard(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence visaMasterCard = (CharSequence) value;
        CreditCardType type = CreditCardType.INVALID_CARD;
        // Spaces are ignored only for the length check, so "4111 1111 1111 1111" counts as 16.
        // getType still receives the original spaced string, and any other length stays
        // INVALID_CARD.
        if (visaMasterCard.toString().replaceAll(" ", "").length() == 16) type = CreditCardType.getType(visaMasterCard.toString());
        return type == CreditCardType.VISA || type == CreditCardType.MASTERCARD;
    }

    private static boolean validateAccountNumber(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence accountNumber = (CharSequence) value;

        // The length test uses the untrimmed text, so 5 to 9 characters including any spaces pass.
        return !accountNumber.toString().trim().isEmpty() && accountNumber.length() > 4 && accountNumber.length() < 10;
    }

    private static boolean validateBsb(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence bsbCode = (CharSequence) value;

        // Requires exactly six characters, and digits are not enforced.
        return !bsbCode.toString().trim().isEmpty() && bsbCode.length() == 6;
    }

    private static boolean validateAccountName(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence accountName = (CharSequence) value;

        // Two or more characters, with at least one that is not whitespace.
        return !accountName.toString().trim().isEmpty() && accountName.length() > 1;
    }

    private static boolean validateMPN(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence mpn = (CharSequence) value;

        // Requires exactly eight characters, and digits are not enforced.
        return !mpn.toString().trim().isEmpty() && mpn.length() == 8;
    }
    private static boolean validateEmailPhoneNumber(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence contact = (CharSequence) value;

        // Any "@" selects the email rules, so "0412@345678" is judged as an email and fails.
        return contact.toString().contains("@") ? validateEmail(contact) : validatePhone(contact);
    }

    private static boolean validateAbnNumber(Object value) {
        if (!(value instanceof CharSequence)) return false;
        CharSequence abn = (CharSequence) value;
        // Accepts a length of 9 or 11 only, so a spaced "12 345 678 901" (14 characters) fails.
        return !TextUtils.isEmpty(abn) && (abn.length() == 11 || abn.length() == 9);
    }

    /**
     * Only CONFIRM_PASSWORDS is handled; every other type returns false.
     */
    public static boolean validate(Type type, Object value1, Object value2) {
        switch (type) {
            case CONFIRM_PASSWORDS:  return validateConfirmPasswords(value1, value2);
            default: return false;
        }
    }

    public static boolean isValidPassword(String aPassword) {
        // Needs at least 8 characters with a digit, an uppercase letter, a lowercase letter and
        // one of @#$%^&+=!. "Abcdef1!" passes, while "abcdef1!" fails for lack of an uppercase
        // letter.
        String passwordRegex = "^(?=.*[0-9])(?=.*[@#$%^&+=!])(?=.*[A-Z])(?=.*[a-z]).{8,}$";
        Pattern passwordPattern = Pattern.compile(passwordRegex);
        Matcher matcher = passwordPattern.matcher(aPassword);
        return matcher.matches();

    }

    public static boolean NonNullEmptyCheck(String str) {return str != null && !str.isEmpty();}

    public static boolean isValidAustralianMobileNumber(String phoneNumber) {
        // Requires a 12-character "+61"-prefixed string, such as "+61412345678"; a null argument
        // throws here.
        if (phoneNumber.length() != 12 || !phoneNumber.startsWith("+61")){
            return false;}
        try {
            // The parsed value is discarded; parseLong accepts the leading plus sign and serves
            // only to confirm the rest are digits.
            Long.parseLong(phoneNumber);
            return true;
        }catch (Exception e){
            return false;}
    }
}
