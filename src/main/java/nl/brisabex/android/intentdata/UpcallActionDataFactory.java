/*
 * Builds UpcallActionData for ads from two screens, always converting the ad's category to its
 * analytics string through GoogleAnalyticsUrlBuilder. MyMp calls are fixed to FEATURE_POPUP, while
 * VIP callers choose the position.
 */
package nl.brisabex.android.intentdata;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder;

import org.koin.java.KoinJavaComponent;

public class UpcallActionDataFactory {

    /**
     * Shared by all three public factories. Only the category conversion happens here; the URN,
     * page and position are passed through unchanged.
     */
    private static UpcallActionData create(String urn, MpCategory category, GAEventCategory event, UpcallActionData.Position position){
        String categoryString = GoogleAnalyticsUrlBuilder.getCategoryString(category);
        return new UpcallActionData(urn, categoryString, event, position);
    }
    /**
     * PartialAd only carries a category id, so the category is looked up in the cache. Calls from
     * My Brisabex always use FEATURE_POPUP.
     */
    public static UpcallActionData fromMyMp(PartialAd ad) {
        return create(ad.urn, getCategory(ad.categoryId), GAEventCategory.MYMP, UpcallActionData.Position.FEATURE_POPUP);
    }
    /**
     * The caller supplies the position, e.g. ACTION_BAR or FEATURE_POPUP, depending on where the
     * VIP action was triggered.
     */
    public static UpcallActionData fromVip(MpAd ad, UpcallActionData.Position position){
        return create(ad.getAdUrn(), ad.getAdCategory(), GAEventCategory.VIP, position);
    }
    /**
     * MpAd already carries its category object, so no cache lookup is needed, unlike the PartialAd
     * overload.
     */
    public static UpcallActionData fromMyMp(MpAd ad){
        return create(ad.getAdUrn(), ad.getAdCategory(), GAEventCategory.MYMP, UpcallActionData.Position.FEATURE_POPUP);
    }

    /**
     * An id missing from the cache falls back to the root category. An ad with an unknown id is
     * then reported under the root category's string rather than passing null to
     * getCategoryString.
     */
    private static MpCategory getCategory(int categoryId) {
        final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);
        MpCategory category = categoryCache.getCachedCategory(categoryId);
        if(category == null) {
            category = categoryCache.getRootCategory();
        }
        return category;
    }
}
