/*
 * Turns the screen model's first address line into a TextFieldModel of type ADDRESS, and sets the
 * required-text error when that line is empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

/**
 * Validates the address field of the DSA business-info form: it must not be empty.
 */
public final class AddressTextFieldMapper extends InputValidator {

    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public AddressTextFieldMapper(@NonNull NdfcResourceProvider resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel model) {
        String value = model.getAddressLine1InputFieldText();
        // Only length 0 counts as empty. A value of blanks such as "  " passes with a null error,
        // and the value is passed on untrimmed.
        String error = value.length() == 0 ? resourceLocator.get(NdfcResources.Strings.ADDRESS_REQUIRED_TEXT) : null;
        return new TextFieldModel(TextType.ADDRESS, value, error);
    }
}
