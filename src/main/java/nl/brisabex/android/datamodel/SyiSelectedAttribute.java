/*
 * Represents one attribute chosen while placing an ad: a key, its type, a mutable value and the
 * partial ad id it belongs to. Equality and hash code use only the key and the attribute type, so
 * two selections of the same attribute with different values or partial ad ids are equal in sets
 * and maps. Jackson leaves out the "partial_ad_id" property, and the type constants drive the isX
 * checks.
 */
package nl.brisabex.android.datamodel;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.evtetec.android.core.utils.Utils;

import java.io.Serializable;
import java.util.function.Predicate;

@JsonIgnoreProperties("partial_ad_id")
public class SyiSelectedAttribute implements Serializable {
    public static final String MULTI_SELECT_TYPE = "MULTI_SELECT";
    public static final String SINGLE_SELECT_TYPE = "SINGLE_SELECT";
    public static final String NUMERIC_TYPE = "NUMERIC";
    public static final String TEXT_TYPE = "TEXT";

    /**
     * Filter for streams or collections that keeps only attributes whose value is not blank.
     */
    public static final Predicate<SyiSelectedAttribute> NON_EMPTY_VALUE = SyiSelectedAttribute::hasValue;

    public final String key;

    public final String attributeType;

    public String value;

    public Long partialAdId;

    public SyiSelectedAttribute(Long partialAdId, String key, String value, String attributeType) {
        this.partialAdId = partialAdId;
        this.key = key;
        this.value = value;
        this.attributeType = attributeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SyiSelectedAttribute)) {
            return false;
        }

        SyiSelectedAttribute other = (SyiSelectedAttribute) o;

        if (attributeType == null) {
            if (other.getAttributeType() != null) {
                return false;
            }
        } else if (!attributeType.equals(other.getAttributeType())) {
            return false;
        }

        // Numeric and non-numeric types compare keys the same way, and null matches only null;
        // value and partialAdId are never compared.
        if (isNumeric()) {
            if (key == null) {
                if (other.key != null) {
                    return false;
                }
            } else if (!key.equals(other.key)) {
                return false;
            }
        } else {
            // For other types too, null matches only null.
            if (key == null ? other.key != null : !key.equals(other.key)) {
                return false;
            }
        }

        return true;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public boolean hasValue() {
        // The value is trimmed first, so a value made only of spaces is judged by its trimmed
        // form, not as filled.
        return (value != null && Utils.isNotEmpty(value.trim()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same two fields as equals, so equal attributes always share a hash; leaving out
        // the mutable value keeps the hash stable when the value changes.
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result
                + ((attributeType == null) ? 0 : attributeType.hashCode());
        return result;
    }

    public boolean isMultiSelect() {
        return MULTI_SELECT_TYPE.equals(attributeType);
    }

    public boolean isNumeric() {
        return NUMERIC_TYPE.equals(attributeType);
    }

    public boolean isSingleSelect() {
        return SINGLE_SELECT_TYPE.equals(attributeType);
    }

    public boolean isText() {
        return TEXT_TYPE.equals(attributeType);
    }

    @NonNull
    @Override
    public String toString() {
        // A null key or value shows as "null", for example "color: null".
        return key + ": " + value;
    }

}
