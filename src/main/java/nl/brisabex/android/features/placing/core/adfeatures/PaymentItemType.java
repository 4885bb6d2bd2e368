/*
 * Enumeration of three payment item kinds, with no fields, constructors or methods.
 */
package nl.brisabex.android.features.placing.core.adfeatures;

public enum PaymentItemType {
    NONE,
    AD,
    FEATURE_FEE
}
