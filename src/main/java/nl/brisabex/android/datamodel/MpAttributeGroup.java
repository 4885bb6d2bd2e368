/*
 * Groups MpAttributeCount values under one attribute type id and keeps a running total in count.
 * Groups are equal by idName alone. compareTo puts groups with more values first, independent of
 * the total.
 */
package nl.brisabex.android.datamodel;

import java.util.ArrayList;
import java.util.List;

public class MpAttributeGroup implements Comparable<MpAttributeGroup> {
    public String idName;
    public int count = 0;
    public List<MpAttributeCount> attributesValues = new ArrayList<MpAttributeCount>();

    public MpAttributeGroup() {
    }

    /**
     * Takes idName from the value's attributeTypeId and seeds both the list and the total from
     * that one value.
     */
    public MpAttributeGroup(MpAttributeCount attributeCount) {
        this.idName = attributeCount.attributeTypeId;
        attributesValues.add(attributeCount);
        count += attributeCount.count;
    }

    /**
     * indexOf relies on MpAttributeCount.equals, so a value with the same attributeId and
     * attributeTypeId overwrites the stored element's count instead of adding a second element. In
     * both branches the total adds the incoming count.
     */
    public void addAttributeValue(MpAttributeCount count) {
        int index = attributesValues.indexOf(count);
        if (index == -1) {
            attributesValues.add(count);
        } else {
            attributesValues.get(index).count = count.count;
        }
        this.count += count.count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MpAttributeGroup other = (MpAttributeGroup) obj;
        if (idName == null) {
            if (other.idName != null)
                return false;
        } else if (!idName.equals(other.idName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idName == null) ? 0 : idName.hashCode());
        return result;
    }

    // sort by number of attribute values
    @Override
    public int compareTo(MpAttributeGroup another) {
        // Descending by list size: a group with 5 values sorts before one with 2. Sizes are small
        // non-negative ints, so the subtraction cannot overflow.
        return another.attributesValues.size() - attributesValues.size();
    }
}
