/*
 * Describes one reason for flagging an ad, including which extra details the user must supply.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;
import java.util.List;

public class FlagAdConfiguration implements Serializable {

    public int id;
    public String name;
    public String subtext;
    public String moreInfoUrl;
    public boolean selectedCategoryRequired;
    public boolean customTextRequired;
    public List<Integer> subreasonIds;

    /**
     * True when custom text or a selected category is required, or when at least one subreason id
     * exists.
     */
    public boolean hasFlagDetails() {
        return customTextRequired || selectedCategoryRequired || hasSubreasons();
    }

    /**
     * A null list and an empty list both count as having no subreasons.
     */
    public boolean hasSubreasons() {
        return subreasonIds != null && !subreasonIds.isEmpty();
    }
}
