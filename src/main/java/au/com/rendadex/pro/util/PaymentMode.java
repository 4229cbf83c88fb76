package au.com.rendadex.pro.util;

/**
 * Accepted payment types
 */

public enum PaymentMode {
    /**
     * Renaming a constant changes name() and reordering changes ordinal(), so keep both stable if
     * either is stored.
     */
    Cash, PatientCredit, CashRefund
}
