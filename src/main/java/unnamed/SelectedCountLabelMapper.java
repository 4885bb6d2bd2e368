/*
 * Turns the number of selected ids into a pluralized label through StringProvider.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;

public final class SelectedCountLabelMapper extends Mapper<AddressSelectionInput, String> {

    @NonNull
    private final StringProvider stringProvider;

    @Override
    @NonNull
    public String map(@NonNull AddressSelectionInput input) {
        int n = input.getSelectedIds().size();
        // With no selection the label is the empty string. For 3 selected ids, 3 is passed both as
        // the plural quantity and as the format argument.
        if (n <= 0) {
            return "";
        }
        return this.stringProvider.getTranslatedQuantityString(StringResources.plurals.actionModeItemCountFormat, n, Integer.valueOf(n));
    }

    public SelectedCountLabelMapper(@NonNull StringProvider stringProvider) {
        super();
        this.stringProvider = stringProvider;
    }
}
