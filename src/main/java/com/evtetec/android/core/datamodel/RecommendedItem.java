/*
 * Data holder for a recommended item's display title, logo URL, action link, analytics label and
 * category id, with plain getters over public fields.
 */
package com.evtetec.android.core.datamodel;

/**
 * Model information about an item recommended from an external source.
 */
public class RecommendedItem {
    public String displayTitle;
    public String logoUrl;
    public String actionLink;
    public String analyticsLabel;
    /**
     * The four-argument constructor does not set this, so it stays 0 unless assigned directly.
     */
    public int categoryId;

    /**
     * Leaves every String null and categoryId 0, for callers that fill the public fields
     * afterwards.
     */
    public RecommendedItem(){}

    public RecommendedItem(String displayTitle, String logoUrl, String actionLink, String analyticsLabel) {
        this.displayTitle = displayTitle;
        this.logoUrl = logoUrl;
        this.actionLink = actionLink;
        this.analyticsLabel = analyticsLabel;
    }

    public String getActionLink() {
        return actionLink;
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
