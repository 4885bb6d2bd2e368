/*
 * Describes one ad attribute with its display data, input limits and allowed values, and
 * classifies it by the attributeType string.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nl.brisabex.android.features.placing.SyiLegacy;

/**
 * Represents a single attribute (one key-value pair).
 */
@SyiLegacy
public class DisplayAttribute implements Serializable {
    /**
     * Types that get a free input field; the lookup is case-sensitive, so "numeric" is not
     * matched, and a null attributeType gives false.
     */
    private static final Set<String> ATTRS_WITH_INPUT_FIELD;
    static {
        ATTRS_WITH_INPUT_FIELD = new HashSet<>();
        ATTRS_WITH_INPUT_FIELD.add("NUMERIC");
        ATTRS_WITH_INPUT_FIELD.add("TEXT");
    }
    public String key;
    public String label;
    public String name;
    public Integer sortOrder;
    public String attributeType;
    public boolean editable;
    public boolean mandatory;
    public String unit;
    public Integer categoryId;
    public Long minAllowedValue;
    public Long maxAllowedValue;

    public List<Value> supportedValues;

    /**
     * Exact, case-sensitive match; a NUMERIC attribute also counts as having an input field.
     */
    public boolean isNumeric() {
        return "NUMERIC".equals(attributeType);
    }

    public boolean isAttributeWithInputField() {
        return ATTRS_WITH_INPUT_FIELD.contains(attributeType);
    }

    public boolean isMandatoryAttribute() {
        return mandatory;
    }

    public static class Value implements Serializable {
       public String key;
       public String label;
       public String name;
       public String id;
    }

}
