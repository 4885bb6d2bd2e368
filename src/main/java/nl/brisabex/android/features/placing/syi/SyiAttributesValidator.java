/*
 * Checks a category's display attributes against the selected attributes and returns the first
 * problem as an AttributeValidationResult with a localized message, or OK (null) when everything
 * passes. validate runs the mandatory check first and checks numeric ranges only when that passes,
 * so a missing-attribute message always takes precedence over a range message. The mandatory check
 * gathers every missing attribute name into one message, while the range check stops at the first
 * bad value. All messages come from the application context's string resources.
 */
package nl.brisabex.android.features.placing.syi;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;
import nl.brisabex.android.features.placing.syi.syi.attributes.AttributeValidationResult;
import nl.brisabex.android.fragment.SelectedAttributes;

public class SyiAttributesValidator {

    // A null result means the attributes passed validation
    public static final AttributeValidationResult OK = null;

    @NonNull
    private final List<DisplayAttribute> displayAttributesForCategory;
    @NonNull
    private final SelectedAttributes selectedAttributes;

    public SyiAttributesValidator(@Nullable List<DisplayAttribute> displayAttributesForCategory, @NonNull SelectedAttributes selectedAttributes) {
        // A null attribute list becomes an empty one, so no check has anything to test and
        // validate returns OK.
        this.displayAttributesForCategory = displayAttributesForCategory != null ? displayAttributesForCategory : new ArrayList<>();
        this.selectedAttributes = selectedAttributes;
    }

    /**
     * Example: if Brand and Model are mandatory and only Brand is selected, the message lists
     * Model; if neither is selected, the names are joined as Brand, Model in the order of the
     * display attribute list.
     */
    private AttributeValidationResult validateMandatoryAttributes() {
        final List<String> missingMandatoryAttributes = new ArrayList<>();
        for (DisplayAttribute displayAttribute : displayAttributesForCategory) {
            if (displayAttribute.isMandatoryAttribute() && !selectedAttributes.isAnyValueSelectedForKey(displayAttribute.key)) {
                missingMandatoryAttributes.add(displayAttribute.name);
            }
        }
        if (missingMandatoryAttributes.isEmpty()) {
            return OK;
        }

        final String error = MpApplication.getAppContext().getString(
                R.string.errorFillMandatoryAttributes,
                TextUtils.join(", ", missingMandatoryAttributes)
        );
        return new AttributeValidationResult(error);
    }

    /**
     * Only numeric display attributes are checked; the first failing one is returned at once, so
     * errors on later attributes are not reported.
     */
    private AttributeValidationResult validateRanges() {
        for (DisplayAttribute displayAttribute : displayAttributesForCategory) {
            if (displayAttribute.isNumeric()) {
                AttributeValidationResult attributeValidationResult =
                        validateNumericAttributeInRange(displayAttribute);
                if (attributeValidationResult != OK) {
                    return attributeValidationResult;
                }
            }
        }
        return OK;
    }

    @Nullable
    private AttributeValidationResult validateNumericAttributeInRange(DisplayAttribute displayAttribute) {
        // Scans every selected entry with this key; entries without a value are skipped rather
        // than reported, which leaves absence to the mandatory check.
        for (SyiSelectedAttribute selectedAttribute : selectedAttributes.getAttributes()) {
            if (selectedAttribute.key.equals(displayAttribute.key) && selectedAttribute.hasValue()) {

                Context context = MpApplication.getAppContext();

                long selectedValue;
                try {
                    // Any text that is not a whole number within the long range, for example 12.5
                    // or a value with a space, lands in the catch and gives a format error; that
                    // result carries no selected attribute, unlike the range errors below.
                    selectedValue = Long.parseLong(selectedAttribute.value);
                } catch (NumberFormatException ignored) {
                    final String invalidAttributeValueFormatError = context.getString(R.string.numericInputInvalidValueFormat, displayAttribute.name);
                    return new AttributeValidationResult(invalidAttributeValueFormatError);
                }

                // Each bound is optional and inclusive: with min 1000 and max 2000, the values
                // 1000 and 2000 pass, 999 gives the too-low message and 2001 gives the too-high
                // message.
                if (displayAttribute.minAllowedValue != null && selectedValue < displayAttribute.minAllowedValue) {
                    final String valueTooLowError = context.getString(R.string.numericInputInvalidMinimumFormat, displayAttribute.name, displayAttribute.minAllowedValue);
                    return new AttributeValidationResult(valueTooLowError, selectedAttribute);
                }

                if (displayAttribute.maxAllowedValue != null && selectedValue > displayAttribute.maxAllowedValue) {
                    final String valueTooHighError = context.getString(R.string.numericInputInvalidMaximumFormat, displayAttribute.name, displayAttribute.maxAllowedValue);
                    return new AttributeValidationResult(valueTooHighError, selectedAttribute);
                }
            }
        }
        return OK;
    }

    /**
     * A null return means success, so callers must compare the result with OK before reading a
     * message from it.
     */
    public AttributeValidationResult validate() {
        AttributeValidationResult validationMandatoryAttributesResult = validateMandatoryAttributes();
        if (validationMandatoryAttributesResult != OK) {
            return validationMandatoryAttributesResult;
        }
        return validateRanges();
    }
}
