package au.com.rendadex.pro.util;

import au.com.rendadex.pro.R;
import au.com.rendadex.pro.api.model.WPP.BillingEntityAddress;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Utility class to support working with Strings, dates, etc.
 */
public class StringUtils {

    // currency formatter (ex: $123,456.00)
    private static NumberFormat currencyFormat = initCurrencyFormat();

    // date format used in various parts of the app. normally ones with longer cycles.
    private static SimpleDateFormat classicDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    // Date format for expiry
    public static final String EXPIRY_DATE_FORMAT = "MM/yyyy";

    //expiry date format for WPP
    public static final String WPP_EXPIRY_DATE_FORMAT = "yyyy-MM";

    // date format used in various parts of the app
    private static SimpleDateFormat completeDateFormat = initLocalDateFormat();
    // date format used in various parts of the app
    private static SimpleDateFormat localDateFormat = initLocalDateOnlyFormat();
    // date format used in the invoicing screen.
    private static SimpleDateFormat invoiceDateFormat = initInvoiceDateFormat();
    /**
     * Formats a provider's address (practice).
     */
    public static String formatProviderAddress(BillingEntityAddress providerAddress) {
        // Parts are joined by single spaces, and any null part prints as "null".
        if (providerAddress == null) {
            return "";
        }
        else {
            return String.format("%s %s %s %s",
                    providerAddress.getStreetLine(),
                    providerAddress.getSuburb(),
                    providerAddress.getState(),
                    providerAddress.getPostcode());
        }
    }

    /**
     * Formats the PHI IRN as two digits with a leading zero.
     */
    public static String formatPhiIrn(Integer irn) {
        // Pads to at least two digits: 3 gives "03", while 123 stays "123". A null irn prints
        // "null".
        return String.format("%02d", irn);
    }

    /**
     * Keeps the default locale's currency pattern but forces "$", ',' grouping and '.' decimals.
     * So 123456 prints as $123,456.00 whatever the device locale.
     */
    private static NumberFormat initCurrencyFormat() {
        NumberFormat f = NumberFormat.getCurrencyInstance();
        DecimalFormat decFormat = (DecimalFormat) f;

        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setCurrencySymbol("$");
        dfs.setGroupingSeparator(',');
        dfs.setMonetaryDecimalSeparator('.');

        decFormat.setDecimalFormatSymbols(dfs);
        return decFormat;
    }

    /**
     * Formats in the device's default time zone. A Date is an instant, so the same instant prints
     * differently in different zones.
     */
    private static SimpleDateFormat initLocalDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat;
    }

    private static SimpleDateFormat initLocalDateOnlyFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat;
    }

    private static SimpleDateFormat initInvoiceDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat;
    }

    /**
     * Converts a Decimal to a Currency String (ex: $123,456.00).
     */
    public static String formatDecimalToCurrency(BigDecimal b) {
        // BigDecimal values round half-even to the currency's digits: with two digits, 1.005 gives
        // $1.00 and 1.015 gives $1.02. A null argument makes format throw
        // IllegalArgumentException.
        return currencyFormat.format(b);
    }

    /**
     * Formats the date using the format: dd/MM/yyyy.
     */
    public static String formatDateClassic(Date d) {
        return classicDateFormat.format(d);
    }

    /**
     * Formats the date using the invoice format: yyyy-MM-dd.
     */
    public static String formatDateInvoice(Date d) {
        return invoiceDateFormat.format(d);
    }

    /**
     * Formats the datetime in the local time zone as dd/MM/yyyy HH:mm.
     */
    public static String formatUTCDateTimeToLocal(Date inputDate) {
        return completeDateFormat.format(inputDate);
    }

    /**
     * Formats the date in the local time zone as dd/MM/yyyy.
     */
    public static String formatUTCDateTimeToLocalDateOnly(Date inputDate) {
        return localDateFormat.format(inputDate);
    }

    /**
     * Formats and returns a number with the padding.
     */
    public static String FormatNumberWithPadding(int number, int width, char padChar) {
        // Builds a pattern such as "%04d". padChar sits in the flag position, so only flag
        // characters like '0' produce padding: 7 with width 4 gives "0007".
        String numberFormat = "%" + padChar + width + "d";
        return String.format(numberFormat, number);
    }

    /**
     * Formates an Invoice number to make it pretty for the UX
     */
    public static String FormatInvoiceNumber(int number) {
        // Minimum of four digits: 12 gives "0012", while 12345 stays "12345".
        return FormatNumberWithPadding(number, 4, '0');
    }

    /**
     * Formats the transaction status text to be used for text view text
     * @param transactionStatus : transaction status to be formated
     * @return text to be displayed according to invoice status
     */
    public static String formatTransactionStatus(String transactionStatus) {
        // Statuses with no mapping, including unknown server values, are returned unchanged. The
        // argument must not be null, because switching on a null String throws
        // NullPointerException.
        switch (transactionStatus) {

            case InvoiceStatus.STATUS_EASY_PENDING:
                transactionStatus = InvoiceStatus.STATUS_EASY_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_APPROVAL_REQUIRED:
                transactionStatus = InvoiceStatus.STATUS_APPROVAL_REQUIRED_TRANS;
                break;
            case InvoiceStatus.STATUS_CANCELLATION_PENDING:
                transactionStatus = InvoiceStatus.STATUS_CANCELLATION_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_CANCEL_REFUND_PENDING:
            case InvoiceStatus.STATUS_REFUND_PENDING:
                transactionStatus = InvoiceStatus.STATUS_REFUND_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_BULK_PENDING:
                transactionStatus = InvoiceStatus.STATUS_BULK_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_REBATE_PENDING:
                transactionStatus = InvoiceStatus.STATUS_REBATE_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_PAYMENT_PENDING:
                transactionStatus = InvoiceStatus.STATUS_PAYMENT_PENDING_TRANS;
                break;
            case InvoiceStatus.STATUS_PAYMENT_REJECTED:
                transactionStatus = InvoiceStatus.STATUS_PAYMENT_REJECTED_TRANS;
                break;
            case InvoiceStatus.STATUS_PAYMENT_REQUESTED:
                transactionStatus = InvoiceStatus.STATUS_PAYMENT_REQUESTED_TRANS;
                break;
        }

        return transactionStatus;
    }

    /**
     * Method is responsible for changing status image according to invoice status
     * @param invoiceStatus : status of invoice
     * @return image resource id to be used
     */
    public static int transactionStatusImage(String invoiceStatus) {
        // Returns 0 for any status without an icon, so callers must treat 0 as no image. A null
        // status throws NullPointerException.
        int image = 0;

        switch (invoiceStatus) {
            case InvoiceStatus.STATUS_CANCELLED:
                image = R.mipmap.cancelled_green_icon;
                break;
            case InvoiceStatus.STATUS_PAYMENT_REJECTED:
                image = R.mipmap.rejected_red_icon;
                break;
            case InvoiceStatus.STATUS_PAYMENT_PENDING:
                image = R.mipmap.pending_blue_icon;
                break;
            case InvoiceStatus.STATUS_SETTLED:
                image = R.mipmap.settled_green_icon;
                break;
        }

        return image;
    }

    /**
     * Splits a full name into first name and the rest (last name)
     * @param fullName : user full name
     */
    public static String[] breakIntoFirstAndLastName(String fullName) {
        String fname;
        String lname;
        // Splits at the first space only: "Mary Ann Lee" gives ["Mary", "Ann Lee"]. A leading
        // space gives an empty first name, and no space gives [name, ""].
        if (fullName.contains(" ")) {
            fname = fullName.substring(0, fullName.indexOf(" "));
            lname = fullName.substring(fullName.indexOf(" "));
            return new String[]{fname.trim(), lname.trim()};
        }
        fname = fullName.trim();
        return new String[]{fname, ""};
    }

    /**
     * Masks the given string with stars, keeping only a few characters visible
     * @param name : string to be masked
     */
    public static String convertToStar(String name) {
        if (name.contains("@")) {
            String subStringAt = String.valueOf(name.charAt(name.indexOf("@") + 1));
            String emailName = name.substring(0, 1).concat("*****@");
            String subStringDot = String.valueOf(name.substring(name.lastIndexOf(".") + 1));
            return emailName.concat(subStringAt + "*****.").concat(subStringDot);
        } else {
            // Keeps the characters at positions 3 and 4 and adds eight stars: "0412345678" gives
            // "23********". The input needs at least five characters.
            return name.substring(3, 5).concat("********");
        }
    }

    /**
     * Parses expiry date from the text.
     *
     * @param text the text to parse.
     * @return expiry date on success, null on failure.
     */
    public static Date parseExpiryDate(String text) {
        // Tries MM/yyyy first, then yyyy-MM. Either one yields the first day of that month at
        // midnight, local time.
        Date d = StringUtils.parse(text, StringUtils.EXPIRY_DATE_FORMAT);
        if (d != null) {
            return d;
        }

        return StringUtils.parse(text, StringUtils.WPP_EXPIRY_DATE_FORMAT);
    }

    /**
     * Returns current month's first day date.
     */
    public static Date currentMonthDate() {
        // Uses the default time zone and locale. The result is midnight on the 1st of the current
        // month.
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTime();
    }

    /**
     * Parses text into Date using the specified pattern. Returns null if failed to
     * parse.
     */
    public static Date parse(String text, String pattern) {
        // A new formatter is created on each call. Parsing is lenient and ignores trailing text
        // after a match. Only ParseException is swallowed, so a null text or an invalid pattern
        // still throws.
        Date date = null;
        try {
            date = new SimpleDateFormat(pattern).parse(text);
        }
        catch (ParseException e) {
            // No error
        }

        return date;
    }
}
