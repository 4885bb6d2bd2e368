/*
 * Lists the places a payment can come from, and pairs each one with a fixed analytics event
 * category and page type. fromCapiString maps text to an origin by its constant name, and falls
 * back to NONE.
 */
package nl.brisabex.android.features.placing.core.adfeatures;

import com.evtetec.android.core.designsystem.utils.MpTextUtils;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

/**
 * The places a payment can originate from, with their analytics category and page type.
 */
public enum PaymentOrigin {
    /**
     * NONE reports UNKNOWN on the VIP page type. Some origins share a pair: SYI and SHOPPING_CART
     * both give NEW_SYI and SYI, so the pair alone cannot tell them apart.
     */
    NONE(GAEventCategory.UNKNOWN, AnalyticsPageType.VIP),
    SYI(GAEventCategory.NEW_SYI, AnalyticsPageType.SYI),
    RYI(GAEventCategory.RYI, AnalyticsPageType.RYI),
    MYMP(GAEventCategory.MY_ADS, AnalyticsPageType.MY_ADS),
    AFTER_PLACEMENT(GAEventCategory.POST_AD_SUCCESS, AnalyticsPageType.SYI),
    AFTER_EXTENSION(GAEventCategory.RYI, AnalyticsPageType.RYI),
    AFTER_EDIT(GAEventCategory.SVIP, AnalyticsPageType.SVIP),
    SMB_BUNDLES(GAEventCategory.SMB_BUNDLE,  AnalyticsPageType.SMB_BUNDLES),
    SHOPPING_CART(GAEventCategory.NEW_SYI, AnalyticsPageType.SYI);

    private final GAEventCategory eventCategoryForGA;
    private final AnalyticsPageType pageTypeForGA;

    PaymentOrigin(GAEventCategory eventCategoryForGA, AnalyticsPageType pageTypeForGA) {
        this.eventCategoryForGA = eventCategoryForGA;
        this.pageTypeForGA = pageTypeForGA;
    }

    /**
     * Matches constant names without regard to case, so "after_edit" gives AFTER_EDIT. Null, blank
     * or unknown text such as "after-edit" gives NONE, so the result is never null.
     */
    public static PaymentOrigin fromCapiString(String capiString) {
        if (!MpTextUtils.isNullOrWhitespace(capiString)) {
            for (PaymentOrigin origin : PaymentOrigin.values()) {
                if (capiString.equalsIgnoreCase(origin.name())) {
                    return origin;
                }
            }
        }
        return NONE;
    }

    public GAEventCategory getEventCategoryForGA() {
        return eventCategoryForGA;
    }

    public AnalyticsPageType getPageTypeForGA() {
        return pageTypeForGA;
    }
}
