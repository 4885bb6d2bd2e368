/*
 * Builds the JSON search-filter string from the selected list attributes, range attributes,
 * mileage and price bounds. List attributes go through several steps. First, keep those whose id
 * is a selected key. Then group them by their key and gather all their values. Finally, keep the
 * values whose id appears in any selected list and turn them into names. Range attributes, mileage
 * and price are added as objects with optional "from" and "to" fields, each only when at least one
 * bound is set. Any JSONException is rethrown unchecked.
 */
package unnamed;

import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Formats the {@link SearchAttributeValue} to a CD Client viable string
 */
@SourceDebugExtension("SMAP\nCdAttributesFormatter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CdAttributesFormatter.kt\ncom/horizon/android/feature/search/CdAttributesFormatter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n+ 4 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,63:1\n766#2:64\n857#2,2:65\n1477#2:67\n1502#2,3:68\n1505#2,3:78\n1238#2,2:83\n1360#2:85\n1446#2,5:86\n1241#2:91\n1238#2,2:94\n766#2:96\n857#2,2:97\n1549#2:99\n1620#2,3:100\n1241#2:103\n1855#2:106\n1856#2:108\n372#3,7:71\n453#3:81\n403#3:82\n453#3:92\n403#3:93\n215#4,2:104\n1#5:107\n*S KotlinDebug\n*F\n+ 1 CdAttributesFormatter.kt\ncom/horizon/android/feature/search/CdAttributesFormatter\n*L\n24#1:64\n24#1:65,2\n25#1:67\n25#1:68,3\n25#1:78,3\n26#1:83,2\n26#1:85\n26#1:86,5\n26#1:91\n27#1:94,2\n28#1:96\n28#1:97,2\n30#1:99\n30#1:100,3\n27#1:103\n38#1:106\n38#1:108\n25#1:71,7\n26#1:81\n26#1:82\n27#1:92\n27#1:93\n32#1:104,2\n*E\n")
@StabilityInferred(parameters = 1)
public final class CdAttributesFormatter {
    public static final int $stable = 0;

    /**
     * Format selected attributes and return them as a JSON string.
     *
     * @param selectedAttributes A map of selected attribute ids (used as searchAttribute.id)
     *                           and a list of the selected attribute's values (used as searchAttributeValue.id).
     *                           This parameter determines what is included in the output.
     * @return A JSON string with the selected search attributes.
     */
    @NotNull
    public final String getFormattedSelectedAttributes(@Nullable List<SearchAttribute> searchAttributes,
                                                       @NotNull Map<String, ? extends ArrayList<String>> selectedAttributes,
                                                       @NotNull ArrayList<RangeAttributeBody> selectedRangeAttributes,
                                                       @Nullable Integer mileageFrom, @Nullable Integer mileageTo,
                                                       @Nullable Integer priceFrom, @Nullable Integer priceTo) {
        try {
            // Create the object that will be converted to String
            JSONObject searchAttributeObject = new JSONObject();

            // Filter the selected attributes from the searchAttributes JSON
            List<SearchAttribute> selectedSearchAttributes = null;
            // A null searchAttributes skips every list-attribute step below, so the output then
            // holds only the range, mileage and price entries.
            if (searchAttributes != null) {
                selectedSearchAttributes = new ArrayList<>();
                for (SearchAttribute attribute : searchAttributes) {
                    // Matching here uses the attribute id, but grouping below uses the attribute
                    // key. Two attributes with different ids and the same key are therefore merged
                    // under one key.
                    if (selectedAttributes.keySet().contains(attribute.getId())) {
                        selectedSearchAttributes.add(attribute);
                    }
                }
            }

            // Group the values by attribute key
            Map<String, List<SearchAttributeValue>> selectedSearchAttributesWithIdKey = null;
            if (selectedSearchAttributes != null) {
                // The LinkedHashMap keeps keys in the order they first appear in searchAttributes.
                Map<String, List<SearchAttribute>> attributesByKey = new LinkedHashMap<>();
                for (SearchAttribute attribute : selectedSearchAttributes) {
                    String key = attribute.getKey();
                    List<SearchAttribute> group = attributesByKey.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        attributesByKey.put(key, group);
                    }
                    group.add(attribute);
                }
                // mapCapacity sizes the map so that it holds this many entries without rehashing.
                selectedSearchAttributesWithIdKey = new LinkedHashMap<>(MapsKt.mapCapacity(attributesByKey.size()));
                for (Map.Entry<String, List<SearchAttribute>> entry : attributesByKey.entrySet()) {
                    List<SearchAttributeValue> values = new ArrayList<>();
                    for (SearchAttribute attribute : entry.getValue()) {
                        // Values of every attribute sharing a key are appended into one list. For
                        // example, two attributes with key "color" holding 2 and 3 values give one
                        // list of 5.
                        CollectionsKt.addAll(values, (Iterable) attribute.getValues());
                    }
                    selectedSearchAttributesWithIdKey.put(entry.getKey(), values);
                }
            }

            // Get the selected items of the selected attributes
            Map<String, List<String>> selectedAttributeToValueName = null;
            if (selectedSearchAttributesWithIdKey != null) {
                selectedAttributeToValueName =
                        new LinkedHashMap<>(MapsKt.mapCapacity(selectedSearchAttributesWithIdKey.size()));
                for (Map.Entry<String, List<SearchAttributeValue>> entry : selectedSearchAttributesWithIdKey.entrySet()) {
                    List<SearchAttributeValue> selectedValues = new ArrayList<>();
                    for (SearchAttributeValue value : entry.getValue()) {
                        // The selected ids of all attributes are flattened together. A value is
                        // therefore kept if its id is selected under any attribute, not only its
                        // own. For example, with {"a": ["1"], "b": ["2"]}, a value with id "2"
                        // under attribute "a" is also kept.
                        if (CollectionsKt.flatten(selectedAttributes.values()).contains(value.getId())) {
                            selectedValues.add(value);
                        }
                    }
                    // selectedValues is a collection, so collectionSizeOrDefault returns its size
                    // and the names list is presized to match.
                    List<String> valueNames =
                            new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedValues, 10));
                    for (SearchAttributeValue value : selectedValues) {
                        valueNames.add(value.getName());
                    }
                    selectedAttributeToValueName.put(entry.getKey(), valueNames);
                }
            }

            // Add the selected options for all selected attributes
            if (selectedAttributeToValueName != null) {
                for (Map.Entry<String, List<String>> entry : selectedAttributeToValueName.entrySet()) {
                    String key = entry.getKey();
                    List<String> value = entry.getValue();

                    // Only add this option if it is selected
                    if (!value.isEmpty()) {
                        // Example: {key: [singleValue]} => "booktype" : ["Thriller"]
                        searchAttributeObject.put(key, value);
                    }
                }
            }

            // Add the selected range search attributes
            for (RangeAttributeBody selectedRangeAttribute : selectedRangeAttributes) {
                // Each range attribute gets its own object holding only its non-null bounds. An
                // attribute with neither bound adds nothing.
                JSONObject rangeFields = new JSONObject();
                if (selectedRangeAttribute.getFrom() != null) {
                    rangeFields.put("from", selectedRangeAttribute.getFrom().intValue());
                }
                if (selectedRangeAttribute.getTo() != null) {
                    rangeFields.put("to", selectedRangeAttribute.getTo().intValue());
                }

                // accumulate stores the first object as is and turns the entry into an array when
                // the same key comes again. For example, two ranges for key "year" give "year":
                // [{...}, {...}].
                if (rangeFields.length() > 0) {
                    // This should be used when the 'attribute key' could be added more than once.
                    searchAttributeObject.accumulate(selectedRangeAttribute.getAttributeKey(), rangeFields);
                }
            }

            // Add mileage if set
            JSONObject mileageObject = new JSONObject();
            // Mileage uses the same optional from/to shape but is written with put under the fixed
            // key "mileage". It therefore replaces any range attribute already accumulated under
            // that key. For example, mileageFrom 1000 with mileageTo null gives "mileage":
            // {"from": 1000}.
            if (mileageFrom != null) {
                mileageObject.put("from", mileageFrom.intValue());
            }
            if (mileageTo != null) {
                mileageObject.put("to", mileageTo.intValue());
            }
            if (mileageObject.length() > 0) {
                searchAttributeObject.put("mileage", mileageObject);
            }

            // Add price if set
            JSONObject priceObject = new JSONObject();
            // Price follows the same rule. With both bounds null, no "price" key is written.
            if (priceFrom != null) {
                priceObject.put("from", priceFrom.intValue());
            }
            if (priceTo != null) {
                priceObject.put("to", priceTo.intValue());
            }

            if (priceObject.length() > 0) {
                searchAttributeObject.put("price", priceObject);
            }

            // Return the search attributes as string
            return searchAttributeObject.toString();
        } catch (JSONException e) {
            // sneakyThrow never returns. The throw keyword only ends this path, and the
            // JSONException itself reaches the caller without being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no runtime check, so the original checked
        // exception is thrown as is.
        throw (T) thrown;
    }
}
