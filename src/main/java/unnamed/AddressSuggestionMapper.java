/*
 * Builds a one-line address string in the form street, space, street number, optional suffix,
 * comma, space, postcode, space, city. A null or blank suffix is left out entirely, and any other
 * suffix is preceded by one space.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.text.StringsKt;
import com.evtetec.android.feature.address.model.AddressSuggestion;

@SourceDebugInfo( "SMAP\nAddressSuggestionForListMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddressSuggestionForListMapper.kt\ncom/horizon/android/feature/address/input/mapper/AddressSuggestionForListMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,11:1\n1#2:12\n*E\n" )
public final class AddressSuggestionMapper {
    @NonNull
    public final String invoke(@NonNull final AddressSuggestion addressSuggestion) {
        String formattedSuffix;
        final String streetNumberSuffix = addressSuggestion.getStreetNumberSuffix();
        // The labelled block lets a non-null spaced suffix break out early, so the empty-string
        // fallback below is reached only when the suffix is null or blank.
        suffixBlock:
        {
            if (streetNumberSuffix != null) {
                String streetNumberSuffix2;
                if (StringsKt.isBlank(streetNumberSuffix)) {
                    streetNumberSuffix2 = null;
                } else {
                    streetNumberSuffix2 = streetNumberSuffix;
                }
                String spacedSuffix;
                if (streetNumberSuffix2 != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append(" ");
                    sb.append(streetNumberSuffix2);
                    spacedSuffix = sb.toString();
                }
                else {
                    spacedSuffix = null;
                }
                formattedSuffix = spacedSuffix;
                if (spacedSuffix != null) {
                    break suffixBlock;
                }
            }
            formattedSuffix = "";
        }
        // Example: street Oak Lane, number 5, suffix b, postcode 1234 and city Springfield give
        // Oak Lane 5 b, 1234 Springfield. With a blank suffix the result is Oak Lane 5, 1234
        // Springfield.
        final StringBuilder address = new StringBuilder();
        address.append(addressSuggestion.getStreet());
        address.append(" ");
        address.append(addressSuggestion.getStreetNumber());
        address.append(formattedSuffix);
        address.append(", ");
        address.append(addressSuggestion.getPostcode());
        address.append(" ");
        address.append(addressSuggestion.getCity());
        return address.toString();
    }
}
