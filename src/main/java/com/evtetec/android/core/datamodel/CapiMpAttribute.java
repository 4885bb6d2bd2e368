/*
 * Holds a listing attribute whose content is a single value, a list of values, or both. It turns
 * those values into a comma-joined label for display, raw name lists, and a punctuation-stripped
 * token for search queries.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CapiMpAttribute implements Serializable {

    public String id;
    public String name;
    public String key;
    public String attributeType;
    public Value value;
    public List<Value> values;
    public String unit;

    public CapiMpAttribute() {

    }

    public CapiMpAttribute(List<Value> labels) {
        this.values = labels;
    }

    @NonNull
    public String getDisplayLabelFromValues() {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (Value label : values) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(label.name);
            }
        }
        return builder.toString();
    }

    @Nullable
    public String getFirstValueName() {
        // Returns null for a null list, an empty list or a null first element.
        return (values == null || (values.isEmpty())
                || (values.get(0) == null)) ? null : values.get(0).name;
    }

    /**
     * Get the list of all label names for this attribute.
     * @return String list, may be empty.
     */
    @NonNull
    public List<String> getRawValues() {
        List<String> result = new ArrayList<>();
        if (values != null) {
            for (Value label : values) {
                // Null names are added as null entries.
                result.add(label.name);
            }
        }
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return name + ": " + ((values == null) ? "null" : values.toString());
    }

    /**
     * Get Raw value for use in query string of search API. Use getDisplayLabelFromValues() for UI.
     * null if undetermined.
     *
     * @return the value for search or null.
     */
    @Nullable
    public String getValueForSearch() {
        // The single value takes precedence; only when it is null does the first list entry get
        // used.
        if (value == null) {
            if (values != null && values.size() > 0) {
                return values.get(0).getSanitizedName();
            } else {
                return null;
            }
        }
        return value.getSanitizedName();
    }

    public static class Value implements Serializable {

        public String id;
        public String name;

        public Value() {

        }

        public Value(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Key is an alias for id; getKey and setKey read and write the same field.
         */
        public String getKey() {
            return id;
        }

        public void setKey(String key) {
            this.id = key;
        }

        @Override
        @NonNull
        public String toString() {
            return this.name;
        }

        @NonNull
        public String getSanitizedName() {
            // Strips every comma, dot and hyphen, so "1.000-2,5" becomes "100025".
            return (name.replace(",", "")
                    .replace(".", "")
                    .replace("-", ""));
        }
    }
}
