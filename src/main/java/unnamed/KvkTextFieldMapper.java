/*
 * Maps the company registration number text of a business-info screen model to a KVK text field
 * model holding that text and an error or null. Empty text gets the required-text error. Other
 * text must be all digits, 8 of them when isMp() is true and 10 otherwise, or it gets the
 * invalid-text error.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.config.NdfcConfig;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

/**
 * Validates the company registration (KvK; CBE outside the MP tenant) number field of the DSA business-info form.
 */
public final class KvkTextFieldMapper extends InputValidator {

    @NonNull
    private final NdfcConfig moduleConfig;
    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public KvkTextFieldMapper(@NonNull NdfcConfig moduleConfig, @NonNull NdfcResourceProvider resourceLocator) {
        this.moduleConfig = moduleConfig;
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel model) {
        String value = model.getCompanyRegNumInputFieldText();
        String error;
        if (value.length() == 0) {
            error = resourceLocator.get(NdfcResources.Strings.KVK_REQUIRED_TEXT);
        } else if (!value.matches(moduleConfig.isMp() ? "\\d{8}" : "\\d{10}")) {
            error = resourceLocator.get(NdfcResources.Strings.KVK_INVALID_TEXT);
        } else {
            error = null;
        }
        return new TextFieldModel(TextType.KVK, value, error);
    }
}
