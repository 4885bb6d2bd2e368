package unnamed;

import androidx.annotation.NonNull;
import kotlin.text.StringsKt;
import com.evtetec.android.feature.address.model.AddressSuggestion;

@SourceDebugInfo( "SMAP\nAddressSuggestionForListMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddressSuggestionForListMapper.kt\ncom/horizon/android/feature/address/input/mapper/AddressSuggestionForListMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,11:1\n1#2:12\n*E\n" )
public final class AddressSuggestionMapper {
    @NonNull
    public final String invoke(@NonNull final AddressSuggestion addressSuggestion) {
        String string;
        final String streetNumberSuffix = addressSuggestion.getStreetNumberSuffix();
        suffixBlock:
        {
            // A null or blank suffix becomes "", so no stray space is left after the number.
            if (streetNumberSuffix != null) {
                String streetNumberSuffix2;
                if (StringsKt.isBlank(streetNumberSuffix)) {
                    streetNumberSuffix2 = null;
                } else {
                    streetNumberSuffix2 = streetNumberSuffix;
                }
                String string2;
                if (streetNumberSuffix2 != null) {
                    final StringBuilder sb = new StringBuilder();
                    // The leading space separates the suffix from the street number.
                    sb.append(" ");
                    sb.append(streetNumberSuffix2);
                    string2 = sb.toString();
                }
                else {
                    string2 = null;
                }
                string = string2;
                if (string2 != null) {
                    break suffixBlock;
                }
            }
            string = "";
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append(addressSuggestion.getStreet());
        sb2.append(" ");
        sb2.append(addressSuggestion.getStreetNumber());
        sb2.append(string);
        sb2.append(", ");
        sb2.append(addressSuggestion.getPostcode());
        sb2.append(" ");
        sb2.append(addressSuggestion.getCity());
        return sb2.toString();
    }
}
