/*
 * One chosen attribute of an ad, named by a key and typed by one of four type strings, with a
 * mutable value and ad id. Equality and the hash use only key and type, so changing value or
 * partialAdId keeps an instance's place in a hash set or map. Jackson ignores a JSON property
 * named partial_ad_id on both read and write.
 */
package com.evtetec.android.core.datamodel.syi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@JsonIgnoreProperties({"partial_ad_id"})
public class SyiSelectedAttribute implements Serializable {

    public static final String TEXT_TYPE = "TEXT";
    public static final String NUMERIC_TYPE = "NUMERIC";
    public static final String SINGLE_SELECT_TYPE = "SINGLE_SELECT";
    public static final String MULTI_SELECT_TYPE = "MULTI_SELECT";

    public final String key;

    public String value;

    public final String attributeType;

    public Long partialAdId;

    public SyiSelectedAttribute(Long partialAdId, String key, String value, String attributeType) {
        this.partialAdId = partialAdId;
        this.key = key;
        this.value = value;
        this.attributeType = attributeType;
    }

    // The shipping option becomes the key and the costs the value, typed as single select; with
    // null costs, hasValue returns false.
    public static SyiSelectedAttribute createShippingAttribute(@Nullable Long partialAdId, @NonNull String shippingOption, @Nullable String shippingCosts) {
        return new SyiSelectedAttribute(partialAdId, shippingOption, shippingCosts, SINGLE_SELECT_TYPE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        else if (!(o instanceof SyiSelectedAttribute)) return false;

        SyiSelectedAttribute that = (SyiSelectedAttribute) o;
        if (this.attributeType == null) {
            if (that.getAttributeType() != null) return false;
        } else if (!this.attributeType.equals(that.getAttributeType())) return false;

        if (isNumeric()) {
            if (key == null) return that.key == null;
            else return key.equals(that.key);
        }

        return key == null ? that.key == null : key.equals(that.key);
    }

    public String getAttributeType() {
        return attributeType;
    }

    public boolean hasValue() {
        // Whitespace-only counts as empty: a value of three spaces trims to "" and gives false.
        return value != null && !value.trim().isEmpty();
    }

    @Override
    public int hashCode() {
        int result = 1;
        final int prime = 31;

        // Mixes key then type, matching equals; with both null the hash is 31 * (31 * 1 + 0) + 0 =
        // 961.
        result = (prime * result) + ((key == null) ? 0 : key.hashCode());
        result = (prime * result) + ((attributeType == null) ? 0 : attributeType.hashCode());

        return result;
    }

    public boolean isMultiSelect() {
        return MULTI_SELECT_TYPE.equals(attributeType);
    }

    public boolean isNumeric() {
        return NUMERIC_TYPE.equals(attributeType);
    }

    public boolean isText() { return TEXT_TYPE.equals(attributeType); }

    @NonNull
    @Override
    public String toString() {
        // String concatenation prints a null key or value as the word null.
        return key + ": " + value;
    }
}
