/*
 * Maps search attribute values to SearchItemAttributeSelection items. The single-value mapper
 * copies id, name, count and numeric value and adds the count formatted by NumberFormatter. The
 * list mapper applies it in order to every value of a SearchAttribute, or returns null when the
 * attribute has no value list.
 */
package unnamed;

import com.evtetec.android.core.utils.formatter.NumberFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This file contains extension functions.
 */
@SourceDebugExtension("SMAP\nSearchAttributeSelection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchAttributeSelection.kt\ncom/horizon/android/feature/search/data/SearchAttributeSelectionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,58:1\n1549#2:59\n1620#2,3:60\n*S KotlinDebug\n*F\n+ 1 SearchAttributeSelection.kt\ncom/horizon/android/feature/search/data/SearchAttributeSelectionKt\n*L\n56#1:59\n56#1:60,3\n*E\n")
public final class SearchAttributeSelectionKt {
    @NonNull
    public static final SearchItemAttributeSelection toSearchItemAttributeSelection(@NonNull SearchAttributeValue searchAttributeValue, @NonNull final NumberFormatter numberFormatter) {
        Intrinsics.checkNotNullParameter(searchAttributeValue, "<this>");
        Intrinsics.checkNotNullParameter(numberFormatter, "numberFormatter");
        // The trailing 96 and null follow Kotlin's default-argument constructor form, where set
        // mask bits mark parameters that take their declared defaults; 96 has bits 5 and 6 set,
        // which match the sixth and seventh arguments, both passed here as null.
        return new SearchItemAttributeSelection(searchAttributeValue.getId(), searchAttributeValue.getName(), searchAttributeValue.getCount(), Integer.valueOf(searchAttributeValue.getNumericValue()), numberFormatter.getFormattedThousands(searchAttributeValue.getCount()), null, null, 96, null);
    }

    @Nullable
    public static final List<SearchItemAttributeSelection> toSearchItemAttributeSelectionList(@NonNull SearchAttribute searchAttribute, @NonNull final NumberFormatter numberFormatter) {
        Intrinsics.checkNotNullParameter(searchAttribute, "<this>");
        Intrinsics.checkNotNullParameter(numberFormatter, "numberFormatter");
        List<SearchAttributeValue> values = searchAttribute.getValues();
        // A null values list gives null rather than an empty list, while an empty list gives an
        // empty result.
        if (values != null) {
            Iterable iterable = (Iterable) values;
            // The buffer is presized to the number of values, or to 10 when the Iterable is not a
            // Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object item : iterable) {
                destination.add(toSearchItemAttributeSelection((SearchAttributeValue) item, numberFormatter));
            }
            // Returns the copy made by toList rather than the mutable buffer itself.
            return CollectionsKt.toList(destination);
        }
        return null;
    }
}
