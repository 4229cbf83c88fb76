/*
 * Enum of modality types with a single constant, GP.
 */
package au.com.rendadex.pro.api.model.WPP.ClaimObject;

public enum ModalityType {
    GP;
}
