package au.com.rendadex.pro.api.model.WPP.request;

// Type of entity (Tenant, ProAccount, BillingEntity).
public enum EntityType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    Tenant, ProAccount, BillingEntity
}
