/*
 * CityTextFieldMapper reads the city text from the form model and returns it as a CITY field, with
 * an error text or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

/**
 * Validates the city field of the DSA business-info form.
 */
public final class CityTextFieldMapper extends InputValidator {

    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public CityTextFieldMapper(@NonNull NdfcResourceProvider resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel model) {
        String value = model.getCityInputFieldText();
        String error;
        // An empty value gets the required message before any pattern check.
        if (value.length() == 0) {
            error = resourceLocator.get(NdfcResources.Strings.CITY_REQUIRED_TEXT);
        } else if (!value.matches("[\\p{L} .'-]+")) {
            error = resourceLocator.get(NdfcResources.Strings.CITY_INVALID_TEXT);
        } else {
            // A null error marks the field as valid.
            error = null;
        }
        return new TextFieldModel(TextType.CITY, value, error);
    }
}
