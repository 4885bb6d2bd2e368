/*
 * Builds slash-separated page path strings from ads, categories, search parameters and 2FA event
 * categories. Most builders fill a fixed pattern through formatFullCategoryString, which supplies
 * parent id and name, then category id and name, using -1 and "unknown" for missing levels. Search
 * list paths take their pattern from VisualisationAnalytics for the given ItemsVisualisation. They
 * choose between browse, search and zero-results forms based on the current search session.
 * Category data comes from the ad, from the caller, or from a CategoryCache obtained through Koin.
 */
package unnamed;

import android.text.TextUtils;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.Locale;

import org.koin.java.KoinJavaComponent;

public class UrlBuilder {

    /**
     * Returns "" when there is no main category name. Otherwise it returns "mainId:mainName",
     * adding "/subId:subName" only when a sub name exists: 12 Cars with 34 Sedans gives
     * "12:Cars/34:Sedans".
     */
    public static String getCategoryString(SearchParams searchParams) {
        String string;
        if (!TextUtils.isEmpty(searchParams.getMainCategoryName())) {
            string = String.format("%s:%s", Integer.valueOf(searchParams.getMainCategoryId()), searchParams.getMainCategoryName());
            if (!TextUtils.isEmpty(searchParams.getSubCategoryName())) {
                string = string + String.format("/%s:%s", Integer.valueOf(searchParams.getSubCategoryId()), searchParams.getSubCategoryName());
            }
        } else {
            string = "";
        }
        return string;
    }

    public static String getCategoryString(MpCategory mpCategory) {
        return formatFullCategoryString("%s:%s/%s:%s", mpCategory);
    }

    public static String buildPlaceBidPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/PLACEBID/%s:%s/%s:%s", mpAd.getAdCategory());
    }

    public static String buildVipPageUrl(MpAd mpAd) {
        // Expired or closed ads take the eVIP path first, even when the user owns them. Otherwise
        // the owner gets the RYI/VIP path and everyone else the plain VIP path.
        return (mpAd.isExpired() || mpAd.isClosed()) ? formatFullCategoryString("/eVIP/%s:%s/%s:%s/VIEW", mpAd.getAdCategory()) : userIsOwner(mpAd) ? formatFullCategoryString("/RYI/VIP/%s:%s/%s:%s", mpAd.getAdCategory()) : formatFullCategoryString("/VIP/%s:%s/%s:%s/VIEW", mpAd.getAdCategory());
    }

    public static String buildL1PageUrl(int i) {
        // Formats %d with the default locale, so the digit characters can follow the device
        // locale.
        return String.format(Locale.getDefault(), "/L1PAGE/%d", Integer.valueOf(i));
    }

    private static boolean userIsOwner(MpAd mpAd) {
        // A missing user or user id counts as not the owner.
        if (mpAd.getUser() == null || mpAd.getUser().getUserId() == null) {
            return false;
        }
        return mpAd.getUser().getUserId().equals(HzUserSettings.Companion.getCurrentUserId());
    }

    public static String buildBidPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/BID", mpAd.getAdCategory());
    }

    public static String buildVipAttributesPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/MOREATTRIBUTES", mpAd.getAdCategory());
    }

    public static String buildVipDescriptionPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/FULLDESCRIPTION", mpAd.getAdCategory());
    }

    public static String buildVipLoadManualUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/Admarkt_loaded", mpAd.getAdCategory());
    }

    public static String buildVipPhotosPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/PHOTO", mpAd.getAdCategory());
    }

    public static String buildVipReviewUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/REVIEWS", mpAd.getAdCategory());
    }

    public static String buildVipMapPageUrl(MpAd mpAd) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/MAP", mpAd.getAdCategory());
    }

    // A current search session without any ads gets the zero-results url
    public static String buildL2Url(SearchParams searchParams, ItemsVisualisation itemsVisualisation) {
        SearchSession currentSearchSession = SearchController.getInstance().getCurrentSearchSession();
        // Only a non-null session whose ad list is non-null and empty counts as zero results. A
        // null session or a null list falls through: to browse when the search term is empty,
        // otherwise to search.
        return (currentSearchSession == null || currentSearchSession.getAds() == null || currentSearchSession.getAds().size() != 0) ? TextUtils.isEmpty(searchParams.getSearchTerm()) ? buildL2BrowseListviewUrl(searchParams, itemsVisualisation) : buildL2SearchListviewUrl(searchParams, itemsVisualisation) : buildL2ZsrpUrl(searchParams, itemsVisualisation);
    }

    public static String buildL2BrowseListviewUrl(SearchParams searchParams, ItemsVisualisation itemsVisualisation) {
        // The category string always gets a trailing slash here, so with no category the argument
        // is just "/".
        return String.format(VisualisationAnalytics.getAnalytics(itemsVisualisation).getBrowseName(), getCategoryString(searchParams) + "/");
    }

    public static String buildL2SearchListviewUrl(SearchParams searchParams, ItemsVisualisation itemsVisualisation) {
        String categoryString = getCategoryString(searchParams);
        // Unlike browse, the slash follows only a non-empty category string. The search term fills
        // the second placeholder.
        return String.format(VisualisationAnalytics.getAnalytics(itemsVisualisation).getSearchName(), categoryString + (TextUtils.isEmpty(categoryString) ? "" : "/"), searchParams.getSearchTerm());
    }

    public static String buildL2ZsrpUrl(SearchParams searchParams, ItemsVisualisation itemsVisualisation) {
        String categoryString = getCategoryString(searchParams);
        String str = categoryString + (TextUtils.isEmpty(categoryString) ? "" : "/");
        // With a search term, "?q=%s" is appended to the zero-results pattern and the term fills
        // it. Without one, only the category argument is passed.
        return searchParams.hasSearchTerm() ? String.format(VisualisationAnalytics.getAnalytics(itemsVisualisation).getZsrpName() + "?q=%s", str, searchParams.getSearchTerm()) : String.format(VisualisationAnalytics.getAnalytics(itemsVisualisation).getZsrpName(), str);
    }

    public static String buildSyiSuccesUrl(String urlFormat, MpCategory mpCategory, boolean isFsFlow, boolean isOneClick) {
        // A null category fills the pattern with -1 and "unknown" for both levels and adds no
        // suffix.
        if (mpCategory == null) {
            return formatFullCategoryString(urlFormat, null);
        }
        String suffix = "";
        // Suffixes stack in a fixed order, so both flags give "/ONECLICK/FS".
        if (isOneClick) {
            suffix = "" + "/ONECLICK";
        }
        if (isFsFlow) {
            suffix = suffix + "/FS";
        }
        return formatFullCategoryString(urlFormat, mpCategory) + suffix;
    }

    public static String build2FASuccessUrl(GAEventCategory gAEventCategory, String str) {
        // Joins the tracking label and str with a literal $ after the fixed 2FA prefix.
        return String.format("/2FA/Success/%s$%s", gAEventCategory.labelForTracking, str);
    }

    public static String build2FAEnterCodeUrl(GAEventCategory gAEventCategory, String str) {
        return String.format("/2FA/EnterCode/%s$%s", gAEventCategory.labelForTracking, str);
    }

    public static String build2FAEnterPhoneUrl(GAEventCategory gAEventCategory, String str) {
        return String.format("/2FA/EnterPhone/%s$%s", gAEventCategory.labelForTracking, str);
    }

    public static String buildSyiAdPlacedUrl(Integer num) {
        // If the cache returns null for num, the path falls back to the -1 and "unknown" form.
        return formatFullCategoryString("/SYI/VIP/%s:%s/%s:%s/SUCCESS", categoryCache().getCachedCategory(num));
    }

    /**
     * Fills str with four arguments: parent id, parent name, category id, category name. A
     * category without a parent gets -1 and "unknown" for the parent pair, so id 7 named Bikes
     * with "%s:%s/%s:%s" gives "-1:unknown/7:Bikes". A null category gets -1 and "unknown" for
     * both pairs.
     */
    public static String formatFullCategoryString(String str, MpCategory mpCategory) {
        int i;
        String str2;
        int i2 = -1;
        String str3 = "unknown";
        if (mpCategory != null) {
            int categoryId = mpCategory.getCategoryId();
            String name = mpCategory.getName();
            if (mpCategory.getParentCategory() != null) {
                i2 = mpCategory.getParentCategory().getCategoryId();
                str3 = mpCategory.getParentCategory().getName();
                str2 = str3;
                i = i2;
                i2 = categoryId;
                str3 = name;
            } else {
                str2 = str3;
                i = -1;
                i2 = categoryId;
                str3 = name;
            }
        } else {
            str2 = "unknown";
            i = -1;
        }
        return String.format(str, Integer.valueOf(i), str2, Integer.valueOf(i2), str3);
    }

    public static String buildSyiPageUrl(String urlFormat, Integer categoryId, boolean isFsFlow, boolean isOneClick) {
        // A null id, an id missing from the cache and a root category all fall back to the -1 and
        // "unknown" form with no suffix.
        if (categoryId != null) {
            MpCategory cachedCategory = categoryCache().getCachedCategory(categoryId);
            if (cachedCategory != null && !cachedCategory.isRoot()) {
                String suffix = "";
                // Level-one categories never get the ONECLICK or FS suffix, whatever the flags
                // say.
                if (!cachedCategory.isL1()) {
                    if (isOneClick) {
                        suffix = "" + "/ONECLICK";
                    }
                    if (isFsFlow) {
                        suffix = suffix + "/FS";
                    }
                }
                return formatFullCategoryString(urlFormat, cachedCategory) + suffix;
            }
        }
        return formatFullCategoryString(urlFormat, null);
    }

    private static CategoryCache categoryCache() {
        // Looks up the CategoryCache through Koin on every call rather than keeping it.
        return (CategoryCache) KoinJavaComponent.get(CategoryCache.class);
    }
}
