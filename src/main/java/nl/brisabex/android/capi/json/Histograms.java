/*
 * Holds search histogram data: category counts, sortable field names, a result count and search
 * attributes. The attributes field has only a getter, so other code cannot reassign it.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.feature.search.data.SearchAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.MpCategoryCount;

public class Histograms implements Serializable {

    public ArrayList<MpCategoryCount> categories;
    public List<String> sortableFields;
    public Integer numFound;
    private List<SearchAttribute> attributes;

    public List<SearchAttribute> getAttributes() {
        return attributes;
    }
}
