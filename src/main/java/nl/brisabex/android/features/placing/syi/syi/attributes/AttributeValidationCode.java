/*
 * Outcome codes for attribute selection; OK pairs with a null error message.
 */
package nl.brisabex.android.features.placing.syi.syi.attributes;

public enum AttributeValidationCode {
    OK,
    ERROR
}
