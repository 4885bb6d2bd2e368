/*
 * Immutable, serializable outcome of reading the attribute form. It holds a validation code, an
 * error message and the selected attributes. The message is null for OK. Both factories carry the
 * selection, so an error result still returns what the user picked.
 */
package nl.brisabex.android.features.placing.syi.syi.attributes;

import java.io.Serializable;
import java.util.ArrayList;

import nl.brisabex.android.datamodel.SyiSelectedAttribute;

public class AttributeSelectionResult implements Serializable {

    private final AttributeValidationCode errorCode;
    private final String errorMessage;
    private final ArrayList<SyiSelectedAttribute> selectedAttributes;

    /**
     * Private, so instances come only from ok and error, which keep the code and message
     * consistent.
     */
    private AttributeSelectionResult(AttributeValidationCode errorCode, String errorMessage, ArrayList<SyiSelectedAttribute> selectedAttributes) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.selectedAttributes = selectedAttributes;
    }

    public AttributeValidationCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<SyiSelectedAttribute> getSelectedAttributes() {
        return selectedAttributes;
    }

    public static AttributeSelectionResult ok(ArrayList<SyiSelectedAttribute> selectedAttributes) {
        return new AttributeSelectionResult(AttributeValidationCode.OK, null, selectedAttributes);
    }

    /**
     * Keeps the partial selection next to the message, so callers can read the attributes even on
     * failure.
     */
    public static AttributeSelectionResult error(String errorMessage, ArrayList<SyiSelectedAttribute> selectedAttributes) {
        return new AttributeSelectionResult(AttributeValidationCode.ERROR, errorMessage, selectedAttributes);
    }

}
