/*
 * A recommendation entry with a title, action link, analytics label, logo URL and category id.
 */
package nl.brisabex.android.datamodel;

public class RecommendedItem {

    public String displayTitle;
    public String actionLink;
    public String analyticsLabel;
    public String logoUrl;
    public int categoryId;

    public RecommendedItem() {}

    /**
     * Leaves logoUrl null and categoryId at 0.
     */
    public RecommendedItem(String displayTitle, String actionLink, String label) {
        this.displayTitle = displayTitle;
        this.actionLink = actionLink;
        this.analyticsLabel = label;
    }

}
