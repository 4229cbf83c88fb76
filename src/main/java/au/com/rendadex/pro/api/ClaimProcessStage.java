package au.com.rendadex.pro.api;

/**
 * Claim Process Stage Enum
 */
public enum ClaimProcessStage {
    /**
     * Declaration order sets ordinal(), so reordering changes any stored or compared ordinals.
     */
    SELECT_ITEM,
    ADD_CLAIMANT,
    SELECT_CLAIMANT,
    ADD_REFERRAL,
    SAVE_REFERRAL,
}
