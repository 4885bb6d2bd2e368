/*
 * Contract for promotion state: a marketing counter, a popup-shown flag and two experiment-group
 * checks.
 */
package unnamed;

public interface MyAdsPromotionState {
    int getMyAdsSmbProductMarketingCount();

    void incrementMyAdsSmbProductMarketingCount();

    boolean isPopupShown();

    boolean isInCesAdSoldExp();

    boolean isInControlGroupCesAdSoldExp();

    void setPopupShown();
}
