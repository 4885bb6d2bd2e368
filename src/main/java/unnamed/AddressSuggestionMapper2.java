/*
 * Maps an address suggestion response to an AddressSuggestion only when city, postcode, street and
 * street number are all non-null and non-blank, and returns null otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;
import com.evtetec.android.feature.address.model.AddressSuggestion;

public final class AddressSuggestionMapper2 extends BaseAddressSuggestionsResponseMapper {
    @Override
    @Nullable
    public AddressSuggestion toAddressSuggestion(@NonNull AddressSuggestionResponse addressSuggestionResponse) {
        Intrinsics.checkNotNullParameter(addressSuggestionResponse, "input");
        String city = addressSuggestionResponse.getCity();
        // Fields are checked in the order city, postcode, street, street number. Whitespace counts
        // as blank, so a response with street "Main" and street number " " maps to null.
        if (city != null && !StringsKt.isBlank(city)) {
            String postcode = addressSuggestionResponse.getPostcode();
            if (postcode != null && !StringsKt.isBlank(postcode)) {
                String street = addressSuggestionResponse.getStreet();
                if (street != null && !StringsKt.isBlank(street)) {
                    String streetNumber = addressSuggestionResponse.getStreetNumber();
                    if (streetNumber != null && !StringsKt.isBlank(streetNumber)) {
                        // The street number suffix is passed through without any check, so it may
                        // be null or blank.
                        return new AddressSuggestion(addressSuggestionResponse.getStreet(), addressSuggestionResponse.getStreetNumber(), addressSuggestionResponse.getStreetNumberSuffix(), addressSuggestionResponse.getPostcode(), addressSuggestionResponse.getCity());
                    }
                }
            }
        }
        return null;
    }
}
