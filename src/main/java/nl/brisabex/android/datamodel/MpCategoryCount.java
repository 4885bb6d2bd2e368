/*
 * Holds one category's id, name, parent id and count; sorting puts the highest count first.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class MpCategoryCount implements Comparable<MpCategoryCount>, Serializable {
    public Integer count;
    public Integer id;
    public String name;
    public Integer parentId;

    public int compareTo(MpCategoryCount another) {
        return another.count - count;
    }
}
