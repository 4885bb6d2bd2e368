/*
 * Merges an ad's original attributes with the user's selections. Each original attribute, in its
 * original order, is replaced by the user's selection with the same key if it is editable. It is
 * kept as is if it is not editable, and dropped if it is editable but unselected. Selections whose
 * keys match no original attribute are then appended. For example, take originals color (editable,
 * selected as red), size (not editable) and brand (editable, unselected) plus a new selection
 * year. The result is red color, original size, year.
 */
package nl.brisabex.android.datamodel.convert;

import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.utils.collections.Lists;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.DisplayAttribute;

public class CapiMpAttributeAggregator {

    /**
     * Null sentinel, compared by reference in the lookups below.
     */
    private static final CapiMpAttribute NOT_FOUND = null;

    public static List<CapiMpAttribute> aggregate(List<CapiMpAttribute> originalMpAttributes,
                                                  List<CapiMpAttribute> userSelectedMpAttributes,
                                                  List<DisplayAttribute> editableAttributes) {
        List<CapiMpAttribute> result = new ArrayList<>();
        for (CapiMpAttribute originalAttribute : originalMpAttributes) {
            CapiMpAttribute foundMpAttribute = findAttributeWithKey(
                    originalAttribute.key,
                    userSelectedMpAttributes
            );

            // A non-editable attribute always keeps its original value, overriding whatever the
            // user selected for that key.
            if (!isEditable(originalAttribute, editableAttributes)) {
                foundMpAttribute = originalAttribute;
            }

            // Reached as null only for editable attributes the user did not select, which are
            // thereby removed from the result.
            if (foundMpAttribute != NOT_FOUND) {
                result.add(foundMpAttribute);
            }
        }

        result.addAll(fetchNewlySelected(originalMpAttributes, userSelectedMpAttributes));

        return result;
    }

    private static List<CapiMpAttribute> fetchNewlySelected(List<CapiMpAttribute> originalMpAttributes,
                                                            List<CapiMpAttribute> userSelectedAttributes) {
        List<CapiMpAttribute> newlySelected = new ArrayList<>();
        for (CapiMpAttribute selectedMpAttribute : userSelectedAttributes) {
            // A selection counts as new when no original attribute has a key equal to its key.
            CapiMpAttribute foundMpAttribute = findAttributeWithKey(
                    selectedMpAttribute.key,
                    originalMpAttributes
            );

            if (foundMpAttribute == NOT_FOUND) {
                newlySelected.add(selectedMpAttribute);
            }
        }

        return newlySelected;
    }

    /**
     * Returns the first attribute whose key equals keyToFind, so with duplicate keys the first one
     * wins. A null keyToFind matches nothing.
     */
    private static CapiMpAttribute findAttributeWithKey(String keyToFind, List<CapiMpAttribute> mpAttributes) {
        for (CapiMpAttribute mpAttribute : mpAttributes) {
            if (keyToFind == null) {
                continue;
            }

            if (keyToFind.equals(mpAttribute.key)) {
                return mpAttribute;
            }
        }

        return NOT_FOUND;
    }

    private static boolean isEditable(CapiMpAttribute originalAttribute, List<DisplayAttribute> editableAttributes) {
        List<DisplayAttribute> filteredEditableAttributes = Lists.filter(editableAttributes,
                attribute -> attribute.key.equals(originalAttribute.key));

        // Only the first display attribute with the same key decides. An attribute with no
        // matching display attribute counts as not editable.
        return !filteredEditableAttributes.isEmpty() && filteredEditableAttributes.get(0).editable;
    }
}
