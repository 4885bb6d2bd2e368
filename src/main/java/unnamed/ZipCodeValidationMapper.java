/*
 * Turns the business-info screen's ZIP code input into a ZIPCODE text field model, attaching an
 * error message chosen by validation.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.config.NdfcConfig;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

@StabilityInferred(parameters = 0)
public final class ZipCodeValidationMapper extends InputValidator {
    @NotNull
    private final NdfcConfig moduleConfig;
    @NotNull
    private final NdfcResourceProvider resourceLocator;

    public ZipCodeValidationMapper(@NotNull NdfcConfig moduleConfig,
            @NotNull NdfcResourceProvider resourceLocator) {
        this.moduleConfig = moduleConfig;
        this.resourceLocator = resourceLocator;
    }

    @Override
    @NotNull
    public TextFieldModel map(@NotNull BusinessInfoScreenModel dsaBusinessInfoScreenModel) {
        String zipCode = dsaBusinessInfoScreenModel.getZipCodeInputFieldText();
        String errorMessage;
        // An empty input gets the required message before any format check. Otherwise
        // isValidZipCode, given the config's isMp flag, chooses between the invalid message and no
        // error.
        if (zipCode.length() == 0) {
            errorMessage = resourceLocator.get(NdfcResources.Strings.ZIP_CODE_REQUIRED_TEXT);
        } else if (!isValidZipCode(zipCode, moduleConfig.isMp())) {
            errorMessage = resourceLocator.get(NdfcResources.Strings.ZIP_CODE_INVALID_TEXT);
        } else {
            errorMessage = null;
        }

        // The input text is passed through unchanged; a null message means it passed validation,
        // while for example "" yields the required-text error.
        return new TextFieldModel(TextType.ZIPCODE, zipCode, errorMessage);
    }
}
