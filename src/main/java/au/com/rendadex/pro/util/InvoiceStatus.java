/*
 * Pairs each invoice or transaction status code with the text shown to the user.
 * StringUtils.formatTransactionStatus switches on the code and returns the matching _TRANS text,
 * or returns the code itself when there is no case for it. StringUtils.transactionStatusImage maps
 * four of the codes to icons. Both compare the whole string exactly, so a code must match these
 * values character for character.
 */
package au.com.rendadex.pro.util;

/**
 * Invoice Status values.
 */
public class InvoiceStatus {
    /**
     * Cancelled has an icon in transactionStatusImage but no display text, so
     * formatTransactionStatus shows it as "Cancelled".
     */
    public static final String STATUS_CANCELLED = "Cancelled";


    /* Transaction/Invoice statuses */
    public static final String STATUS_CREATED = "Created";
    /**
     * Created, Entered and Blocked have neither display text nor an icon, so they appear as-is
     * with image 0.
     */
    public static final String STATUS_ENTERED = "Entered";
    public static final String STATUS_SETTLED = "Settled";
    public static final String STATUS_CANCELLATION_PENDING = "CancellationPending";
    public static final String STATUS_CANCEL_REFUND_PENDING = "CancelRefundPending ";
    public static final String STATUS_REFUND_PENDING = "RefundPending";
    public static final String STATUS_REBATE_PENDING = "RebatePending";
    public static final String STATUS_BULK_PENDING = "BulkBillClaimPending";
    public static final String STATUS_EASY_PENDING = "EasyClaimPending";
    public static final String STATUS_BLOCKED = "Blocked";
    public static final String STATUS_APPROVAL_REQUIRED = "ApprovalRequired";
    public static final String STATUS_PAYMENT_PENDING = "PaymentPending";
    public static final String STATUS_PAYMENT_REJECTED = "PaymentRejected";
    public static final String STATUS_PAYMENT_REQUESTED = "PaymentRequested";

    /* Transaction/Invoice statuses translated text */
    public static final String STATUS_CANCELLATION_PENDING_TRANS = "Cancellation Pending";
    /**
     * Both refund codes are shown as "Refund Pending".
     */
    public static final String STATUS_CANCEL_REFUND_PENDING_TRANS = "Refund Pending";
    public static final String STATUS_REFUND_PENDING_TRANS = "Refund Pending";
    public static final String STATUS_REBATE_PENDING_TRANS = "Rebate Pending";
    public static final String STATUS_BULK_PENDING_TRANS = "Bulk Bill Pending";
    public static final String STATUS_EASY_PENDING_TRANS = "EasyClaim Pending";
    public static final String STATUS_APPROVAL_REQUIRED_TRANS = "Approval Required";
    /**
     * For example, "PaymentRequested" is shown as "Outstanding".
     */
    public static final String STATUS_PAYMENT_PENDING_TRANS = "Pending";
    public static final String STATUS_PAYMENT_REJECTED_TRANS = "Rejected";
    public static final String STATUS_PAYMENT_REQUESTED_TRANS = "Outstanding";

    /* Claim statuses */
    public static final String CLAIM_STATUS_DECLINED = "PHIClaimDeclined";
    public static final String CLAIM_STATUS_FAILED = "PHIClaimFailed";

}
