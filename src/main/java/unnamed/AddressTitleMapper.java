/*
 * Picks a translated title for address selection from the number of saved addresses in the input.
 * The injected string provider does every translation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.base.StringProvider;

public final class AddressTitleMapper extends Mapper<AddressSelectionInput, String> {

    @NotNull
    private final StringProvider stringProvider;

    public AddressTitleMapper(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NotNull
    public String map(@NotNull AddressSelectionInput addressSelectionInput) {
        Intrinsics.checkNotNullParameter(addressSelectionInput, "input");
        // An empty address list picks addAddressAction and a non-empty one picks
        // addAddressAction2, so zero saved addresses gives the first string and one or more gives
        // the second.
        return addressSelectionInput.getMyAddresses().getAddresses().isEmpty()
                ? this.stringProvider.getTranslatedString(ResourceIds.StringIds.addAddressAction)
                : this.stringProvider.getTranslatedString(ResourceIds.StringIds.addAddressAction2);
    }
}
