/*
 * Turns an address-selection input into a translated title: the input's flow picks one of four
 * string resource ids, and the injected string provider resolves that id to text. The provider is
 * the only state; it is set once in the constructor and only read afterwards.
 */
package unnamed;

import com.evtetec.android.core.address.AddressSelectionFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.base.StringProvider;

public final class AddressTitleMapper2 extends Mapper<AddressSelectionInput, String> {

    @NonNull
    private final StringProvider stringProvider;

    public AddressTitleMapper2(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NonNull
    public String map(@NonNull AddressSelectionInput addressSelectionInput) {
        String translatedString;
        Intrinsics.checkNotNullParameter(addressSelectionInput, "input");
        AddressSelectionFlow flow = addressSelectionInput.getFlow();
        // A null flow makes this switch throw NullPointerException. A flow value with no case
        // reaches default and throws NoWhenBranchMatchedException, so the method never returns
        // null for lack of a match.
        switch (flow) {
            case SELLER:
                translatedString = this.stringProvider.getTranslatedString(ResourceIds8.StringIds.paymentRequestReturnAddress);
                break;
            case SELLER_LARGE_ITEM:
                translatedString = this.stringProvider.getTranslatedString(ResourceIds8.StringIds.paymentRequestCollectAddress);
                break;
            case BUYER:
                translatedString = this.stringProvider.getTranslatedString(ResourceIds8.StringIds.paymentAddressViewShippingAddress);
                break;
            case SHARE:
                translatedString = this.stringProvider.getTranslatedString(ResourceIds8.StringIds.addressShareTitle);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return translatedString;
    }
}
