/*
 * Holds a validation error message and, optionally, the attribute the view should scroll to.
 */
package nl.brisabex.android.features.placing.syi.syi.attributes;

import nl.brisabex.android.datamodel.SyiSelectedAttribute;

public class AttributeValidationResult {
    private final String errorMessage;

    /**
     * Null when the one-argument constructor was used.
     */
    private final SyiSelectedAttribute scrollToAttribute;

    public AttributeValidationResult(String errorMessage) {
        this(errorMessage, null);
    }

    public AttributeValidationResult(String errorMessage, SyiSelectedAttribute scrollToAttribute) {
        this.errorMessage = errorMessage;
        this.scrollToAttribute = scrollToAttribute;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SyiSelectedAttribute getScrollToAttribute() {
        return scrollToAttribute;
    }

}
