/*
 * Converts selected attribute values into CapiMpAttributes using display attribute metadata. Null
 * or empty display attributes give an empty list. Otherwise, selections passing NON_EMPTY_VALUE
 * are matched to display attributes by key. Each match adds one value to the CapiMpAttribute for
 * that key, which is created on first use and takes its name and unit from the display attribute.
 * Output order follows the display attributes, not the selections.
 */
package nl.brisabex.android.datamodel.convert;

import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.utils.collections.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nl.brisabex.android.datamodel.DisplayAttribute;
import nl.brisabex.android.datamodel.SyiSelectedAttribute;

public final class SyiSelectedAttributeToCapiMpAttributeConverter {

    public static List<CapiMpAttribute> convert(Collection<SyiSelectedAttribute> selectedAttributes, Collection<DisplayAttribute> displayAttributes) {
        if (displayAttributes == null || displayAttributes.isEmpty()) {
            return new ArrayList<>();
        }

        return convertAttributes(selectedAttributes, displayAttributes);
    }

    private static List<CapiMpAttribute> convertAttributes(Iterable<SyiSelectedAttribute> selectedAttributes, Collection<DisplayAttribute> displayAttributes) {
        List<CapiMpAttribute> capiMpAttributes = new ArrayList<>();

        List<SyiSelectedAttribute> filteredSelectedAttributes =
                Lists.filter(selectedAttributes, SyiSelectedAttribute.NON_EMPTY_VALUE);

        for (DisplayAttribute displayAttribute : displayAttributes) {
            for (SyiSelectedAttribute selectedAttribute : filteredSelectedAttributes) {
                if (displayAttribute.key.equals(selectedAttribute.key)) {

                    CapiMpAttribute capiMpAttribute = getCapiMpAttribute(selectedAttribute.key, capiMpAttributes);
                    capiMpAttribute.name = displayAttribute.name;
                    capiMpAttribute.unit = displayAttribute.unit;

                    CapiMpAttribute.Value value = new CapiMpAttribute.Value();
                    // For types other than numeric and text, the selected value is an id, and its
                    // readable name is looked up in supportedValues. With supported value ("r1",
                    // "Red") and a selection of "r1", the value gets id "r1" and name "Red". With
                    // no match the name stays unset, and with several matches the last one wins.
                    if (!selectedAttribute.isNumeric() && !selectedAttribute.isText()) {
                        value.id = selectedAttribute.value;
                        for (DisplayAttribute.Value displayAttributeValue : displayAttribute.supportedValues) {
                            if (displayAttributeValue.id.equals(selectedAttribute.value)) {
                                value.name = displayAttributeValue.name;
                            }
                        }
                    } else {
                        // Numeric and text selections store the typed value as the name and set no
                        // id.
                        value.name = selectedAttribute.value;
                    }
                    capiMpAttribute.values.add(value);

                }
            }
        }

        return capiMpAttributes;
    }

    /**
     * Finds the attribute whose id equals the selection key, or creates one with id and key set to
     * it and adds it to result. Two selections keyed "color" therefore end up as one attribute
     * with two values.
     */
    private static CapiMpAttribute getCapiMpAttribute(String id, Collection<CapiMpAttribute> result) {
        CapiMpAttribute attribute = null;
        for (CapiMpAttribute tempAttribute : result) {
            if (tempAttribute.id.equals(id)) {
                attribute = tempAttribute;
                break;
            }
        }
        if (attribute == null) {
            attribute = new CapiMpAttribute();
            attribute.id = id;
            attribute.key = id;
            attribute.values = new ArrayList<>();
            result.add(attribute);
        }
        return attribute;
    }

}
