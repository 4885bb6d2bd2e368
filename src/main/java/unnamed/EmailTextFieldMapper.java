/*
 * Turns the e-mail input of a business-info screen model into a text field model that carries the
 * text and at most one error message.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

/**
 * Validates the e-mail field of the DSA business-info form.
 */
public final class EmailTextFieldMapper extends InputValidator {

    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public EmailTextFieldMapper(@NonNull NdfcResourceProvider resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel model) {
        String value = model.getEmailFieldInputText();
        String error;
        // The checks run in order, so an empty value gets only the required error and never
        // reaches isValidEmail; a blank value such as " " has length 1 and is checked as an
        // address.
        if (value.length() == 0) {
            error = resourceLocator.get(NdfcResources.Strings.EMAIL_REQUIRED_TEXT);
        } else if (!isValidEmail(value)) {
            error = resourceLocator.get(NdfcResources.Strings.EMAIL_INVALID_TEXT);
        } else {
            error = null;
        }
        return new TextFieldModel(TextType.EMAIL, value, error);
    }
}
