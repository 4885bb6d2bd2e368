/*
 * Maps the phone text of a BusinessInfoScreenModel to a PHONE TextFieldModel carrying the raw text
 * and an error from the NdfcResourceProvider, or a null error when the text is 6 to 15 digits.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

/**
 * Validates the phone number field of the DSA business-info form.
 */
public final class PhoneTextFieldMapper extends InputValidator {

    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public PhoneTextFieldMapper(@NonNull NdfcResourceProvider resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel model) {
        String value = model.getPhoneNoInputFieldText();
        String error;
        // Empty is tested first, so a blank field gets the required message, not the invalid one.
        if (value.length() == 0) {
            error = resourceLocator.get(NdfcResources.Strings.PHONE_NUMBER_REQUIRED_TEXT);
        } else if (!value.matches("\\d{6,15}")) {
            // matches needs the whole text to fit: 0612345678 passes, while 12345 (five digits)
            // and +31612345678 (the plus) fail.
            error = resourceLocator.get(NdfcResources.Strings.PHONE_NUMBER_INVALID_TEXT);
        } else {
            error = null;
        }
        return new TextFieldModel(TextType.PHONE, value, error);
    }
}
