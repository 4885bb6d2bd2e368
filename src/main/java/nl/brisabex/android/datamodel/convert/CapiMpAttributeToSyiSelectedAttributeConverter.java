/*
 * Flattens CAPI attributes into one SyiSelectedAttribute per value, skipping attributes that lack
 * a type or key. The value kept depends on the type: the sanitized name for NUMERIC, the raw name
 * for TEXT, and the value id for anything else. The partial ad id is always null. The
 * single-attribute overload wraps the collection version and returns its first entry or null.
 */
package nl.brisabex.android.datamodel.convert;

import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.core.utils.collections.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import nl.brisabex.android.datamodel.SyiSelectedAttribute;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CapiMpAttributeToSyiSelectedAttributeConverter {

    private static final Long NO_PARTIAL_AD_ID = null;

    /**
     * Attributes missing either field produce no entries at all.
     */
    private static final Predicate<CapiMpAttribute> ATTRIBUTE_RYI_DATA_PRESENT = attribute ->
            Utils.isNotEmpty(attribute.attributeType) && Utils.isNotEmpty(attribute.key);

    @NotNull
    public static List<SyiSelectedAttribute> convert(Collection<CapiMpAttribute> attributes) {
        List<SyiSelectedAttribute> mappedAttributes = new ArrayList<>();

        for (CapiMpAttribute mpAttribute : Lists.filter(attributes, ATTRIBUTE_RYI_DATA_PRESENT)) {
            // An attribute with three values yields three entries sharing its key and type.
            List<SyiSelectedAttribute> values = Lists.map(mpAttribute.values, value -> {
                String attrValue;
                if ("NUMERIC".equals(mpAttribute.attributeType)) {
                    attrValue = value.getSanitizedName();
                } else if ("TEXT".equals(mpAttribute.attributeType)) {
                    attrValue = value.name;
                } else {
                    attrValue = value.id;
                }

                return new SyiSelectedAttribute(
                        NO_PARTIAL_AD_ID,
                        mpAttribute.key,
                        attrValue,
                        mpAttribute.attributeType);
            });

            mappedAttributes.addAll(values);
        }

        return mappedAttributes;
    }

    @Nullable
    public static SyiSelectedAttribute convert(@Nullable CapiMpAttribute attribute) {
        if (attribute == null) {
            return null;
        }

        List<SyiSelectedAttribute> attributes = convert(Collections.singletonList(attribute));
        // Empty when the attribute was filtered out or has no values. With several values, only
        // the first becomes the result.
        if (attributes.isEmpty()) {
            return null;
        } else {
            return attributes.get(0);
        }
    }
}
