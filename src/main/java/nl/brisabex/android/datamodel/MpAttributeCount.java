/*
 * One attribute value and its count, read from JSON with Jackson. equals and hashCode use only
 * attributeId and attributeTypeId, so two instances with different counts or labels are still
 * equal. The label is kept as raw HTML and parsed with Html.fromHtml on each getName call.
 * compareTo orders by label but sends labels starting with LAST_ITEM_1 to the end and labels
 * starting with LAST_ITEM_2 to the start.
 */
package nl.brisabex.android.datamodel;

import android.text.Html;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MpAttributeCount implements Comparable<MpAttributeCount> {
    private static final String LAST_ITEM_1 = "Overige";
    private static final String LAST_ITEM_2 = "tot en met";

    @JsonProperty("attr_value")
    public String attributeId;

    @JsonProperty("id_name")
    public String attributeTypeId;

    @JsonProperty("value")
    public int count;

    @JsonProperty("localized_label")
    private String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MpAttributeCount other = (MpAttributeCount) obj;
        if (attributeId == null) {
            if (other.attributeId != null)
                return false;
        } else if (!attributeId.equals(other.attributeId))
            return false;
        if (attributeTypeId == null) {
            if (other.attributeTypeId != null)
                return false;
        } else if (!attributeTypeId.equals(other.attributeTypeId))
            return false;
        return true;
    }

    /**
     * @return the name, fetched from localized_label
     */
    @SuppressWarnings("deprecation")
    public Spanned getName() {
        return Html.fromHtml(name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Standard 31-based combination of the two equality fields; a null field contributes 0,
        // which keeps it consistent with equals.
        result = prime * result + ((attributeId == null) ? 0 : attributeId.hashCode());
        result = prime * result + ((attributeTypeId == null) ? 0 : attributeTypeId.hashCode());
        return result;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Nice sorting is to always place the last item on the bottom
     */
    @Override
    public int compareTo(MpAttributeCount another) {
        // Both labels must be non-null, or startsWith throws. The LAST_ITEM_1 prefix is checked
        // first, so it wins over LAST_ITEM_2, and labels within each prefix group use
        // case-sensitive String order. Example: "Overige x", "Blauw" and "tot en met 5" sort as
        // "tot en met 5", "Blauw", "Overige x".
        if (this.name.startsWith(LAST_ITEM_1)) {
            return another.name.startsWith(LAST_ITEM_1) ? this.name.compareTo(another.name) : 1;
        }
        if (another.name.startsWith(LAST_ITEM_1)) {
            return -1;
        }
        if (this.name.startsWith(LAST_ITEM_2)) {
            return another.name.startsWith(LAST_ITEM_2) ? this.name.compareTo(another.name) : -1;
        }
        if (another.name.startsWith(LAST_ITEM_2)) {
            return 1;
        }
        return this.name.compareTo(another.name);
    }
}
