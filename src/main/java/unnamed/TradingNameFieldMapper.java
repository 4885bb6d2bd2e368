/*
 * Maps the business-info screen model to a TextFieldModel for the trading-name field, carrying the
 * entered text, plus an error string only when that text is empty.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.feature.ndfc.NdfcResourceProvider;
import com.evtetec.android.feature.ndfc.NdfcResources;
import com.evtetec.android.feature.ndfc.ui.dsa.TextType;

@StabilityInferred(parameters = 0)
public final class TradingNameFieldMapper extends InputValidator {

    public static final int $stable = 8;

    @NonNull
    private final NdfcResourceProvider resourceLocator;

    public TradingNameFieldMapper(@NonNull NdfcResourceProvider resourceLocator) {
        this.resourceLocator = resourceLocator;
    }

    @NonNull
    @Override
    public TextFieldModel map(@NonNull BusinessInfoScreenModel dsaBusinessInfoScreenModel) {
        String tradingName = dsaBusinessInfoScreenModel.getTradingNameInputFieldText();
        // Only length 0 counts as missing: a value of two spaces has length 2 and gets a null
        // error.
        String validationError = tradingName.length() == 0 ? resourceLocator.get(NdfcResources.Strings.TRADING_NAME_REQUIRED_TEXT) : null;
        return new TextFieldModel(TextType.TRADING_NAME, tradingName, validationError);
    }
}
