/*
 * Converts an address suggestions response into a list of domain address suggestions. invoke reads
 * the response's suggestion list and hands each entry to the subclass's toAddressSuggestion. It
 * keeps only the non-null results, in their original order. Subclasses decide how a single entry
 * maps and can reject one by returning null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.feature.address.model.AddressSuggestion;

@SourceDebugExtension({"SMAP\nBaseAddressSuggestionsResponseMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseAddressSuggestionsResponseMapper.kt\ncom/horizon/android/feature/address/api/BaseAddressSuggestionsResponseMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,11:1\n1603#2,9:12\n1855#2:21\n1856#2:23\n1612#2:24\n1#3:22\n*S KotlinDebug\n*F\n+ 1 BaseAddressSuggestionsResponseMapper.kt\ncom/horizon/android/feature/address/api/BaseAddressSuggestionsResponseMapper\n*L\n7#1:12,9\n7#1:21\n7#1:23\n7#1:24\n7#1:22\n*E\n"})
public abstract class BaseAddressSuggestionsResponseMapper {

    @NotNull
    public final List<AddressSuggestion> invoke(@NotNull AddressSuggestionsResponse input) {
        List emptyList;
        Intrinsics.checkNotNullParameter(input, "input");
        List<AddressSuggestionResponse> addressSuggestions = input.getAddressSuggestions();
        // A null suggestion list yields Kotlin's shared empty list rather than an error; a
        // non-null list always yields a new ArrayList, even when empty.
        if (addressSuggestions != null) {
            Iterable<AddressSuggestionResponse> iterable = (Iterable) addressSuggestions;
            emptyList = new ArrayList();
            for (AddressSuggestionResponse addressSuggestionResponse : iterable) {
                AddressSuggestion addressSuggestion = toAddressSuggestion(addressSuggestionResponse);
                // Entries the subclass cannot map are skipped, so the result can be shorter than
                // the input; for example, three entries with one mapping to null give two
                // suggestions.
                if (addressSuggestion != null) {
                    emptyList.add(addressSuggestion);
                }
            }
        } else {
            emptyList = CollectionsKt.emptyList();
        }
        return emptyList;
    }

    // Returning null drops this entry from invoke's result instead of failing the whole mapping.
    @Nullable
    public abstract AddressSuggestion toAddressSuggestion(@NotNull AddressSuggestionResponse input);
}
