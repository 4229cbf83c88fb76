package au.com.rendadex.pro.util;

/**
 * Enum of all override codes for 45100
 */

public enum ReferralOverrideCode {
    /**
     * Single-letter codes are used as they stand, and name() returns the letter itself.
     */
    L,
    E,
    H,
    N,
    R
}
