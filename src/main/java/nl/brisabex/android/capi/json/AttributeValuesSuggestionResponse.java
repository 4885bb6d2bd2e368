/*
 * Holds a list of suggested attribute values, read and written through a getter and setter pair
 * that both use the public values field.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.List;

import nl.brisabex.android.mpapi.SavedSearchConfig.SearchFilters.AttributeValue;

public class AttributeValuesSuggestionResponse implements Serializable {

    public List<AttributeValue> values;

    public List<AttributeValue> getSuggestedAttributes() {
        return values;
    }

    public void setSuggestedAttributes(final List<AttributeValue> suggestedAttributes) {
        this.values = suggestedAttributes;
    }
}
