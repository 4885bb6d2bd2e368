/*
 * Builds the page paths sent with analytics page views for 2FA, VIP, SYI, RYI, L1 and L2 search
 * pages. Most category-based paths go through formatFullCategoryString, which fills four
 * placeholders in the order parent id, parent name, category id, category name, using -1 and
 * "unknown" when parts are missing. Category ids are resolved through a CategoryCache fetched from
 * Koin. The L2 choice also reads the current search session from SearchController.
 */
package nl.brisabex.android.utils.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;

import org.koin.java.KoinJavaComponent;

public class GoogleAnalyticsUrlBuilder {

    public static String build2FAEnterCodeUrl(GAEventCategory gaEventCategory, String trigger) {
        // The tracking label and the trigger are separated by a literal '$'; for example, label L
        // and trigger T give "/2FA/EnterCode/L$T".
        return String.format("/2FA/EnterCode/%s$%s", gaEventCategory.labelForTracking, trigger);
    }

    public static String build2FAEnterPhoneUrl(GAEventCategory gaEventCategory, String trigger) {
        return String.format("/2FA/EnterPhone/%s$%s", gaEventCategory.labelForTracking, trigger);
    }

    public static String build2FASuccessUrl(GAEventCategory gaEventCategory, String trigger) {
        return String.format("/2FA/Success/%s$%s", gaEventCategory.labelForTracking, trigger);
    }

    public static String buildBidPageUrl(@NonNull MpAd ad) {
        // The parent fills the first pair and the ad's category the second; parent 91 Cars and
        // category 96 Fiat give "/VIP/91:Cars/96:Fiat/BID".
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/BID", ad.getAdCategory());
    }

    public static String buildExternalRedirectionUrl(String destinationPage) {
        return com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl(destinationPage);
    }

    public static String buildL1PageUrl(int categoryId) {
        // Category id 91 gives "/L1PAGE/91".
        return String.format("/L1PAGE/%d", categoryId);
    }

    public static String buildL2BrowseListviewUrl(SearchParams searchParams, @NonNull ItemsVisualisation visualisation) {
        // The browse url always appends "/", so with no category the format receives just "/". The
        // search and ZSRP urls add the slash only when a category string exists.
        String categoryString = getCategoryString(searchParams) + "/";

        return String.format(visualisation.getAnalytics().getBrowseName(), categoryString);
    }

    public static String buildL2SearchListviewUrl(SearchParams searchParams, @NonNull ItemsVisualisation visualisation) {
        String categoryString = getCategoryString(searchParams);
        categoryString += TextUtils.isEmpty(categoryString) ? "" : "/";

        // The search-name format is filled with two arguments: the category string, then the
        // search term.
        return String.format(visualisation.getAnalytics().getSearchName(), categoryString, searchParams.getSearchTerm());
    }

    public static String buildL2Url(SearchParams searchParams, @NonNull ItemsVisualisation visualisation) {

        // Instead of a listview, use a ZSRP when the search results are empty
        SearchSession session = SearchController.getInstance().getCurrentSearchSession();
        // A ZSRP is chosen only when the session has an ads list that is empty. A null session or
        // null ads list falls through to the listview choice.
        boolean showZsrp = session != null && session.getAds() != null && session.getAds().size() == 0;

        if (showZsrp) {
            return buildL2ZsrpUrl(searchParams, visualisation);
        } else if (TextUtils.isEmpty(searchParams.getSearchTerm())) {
            return buildL2BrowseListviewUrl(searchParams, visualisation);
        } else {
            return buildL2SearchListviewUrl(searchParams, visualisation);
        }
    }

    public static String buildL2ZsrpUrl(SearchParams searchParams, @NonNull ItemsVisualisation visualisation) {
        String categoryString = getCategoryString(searchParams);
        categoryString += TextUtils.isEmpty(categoryString) ? "" : "/";
        // String.format consumes arguments in order, so the ZSRP name's own placeholder takes the
        // category string and the appended "?q=%s" takes the term.
        return searchParams.hasSearchTerm() ? String.format(visualisation.getAnalytics().getZsrpName() + "?q=%s", categoryString, searchParams.getSearchTerm()) : String.format(visualisation.getAnalytics().getZsrpName(), categoryString);
    }

    public static String buildMyMpPageUrl(final String url, final String postfix) {
        // A null postfix is replaced by an empty string, so the url's placeholder collapses.
        if (postfix == null) {
            return String.format(url, "");
        } else {
            return String.format(url, postfix);
        }
    }

    public static String buildPlaceBidPageUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/PLACEBID/%s:%s/%s:%s", ad.getAdCategory());
    }

    /**
     * The RYI page url: urlFormat filled with the cached category of categoryId and its parent.
     */
    public static String buildRyiPageUrl(String urlFormat, Integer categoryId) {
        // An id missing from the cache yields a null category, so the path uses -1 and "unknown".
        return formatFullCategoryString(urlFormat, categoryCache().getCachedCategory(categoryId));
    }

    public static String buildSyiAdPlacedUrl(Integer categoryId) {
        String urlFormat = "/SYI/VIP/%s:%s/%s:%s/SUCCESS";
        return formatFullCategoryString(urlFormat, categoryCache().getCachedCategory(categoryId));
    }

    public static String buildSyiPageUrl(String urlFormat, Integer categoryId, boolean isFsFlow) {
        return buildSyiPageUrl(urlFormat, categoryId, isFsFlow, false);
    }

    /**
     * Suffixes follow the formatted path with ONECLICK before FS; both flags true give
     * ".../ONECLICK/FS". A null category gets no suffix.
     */
    public static String buildSyiSuccesUrl(String urlFormat, MpCategory category, boolean isFsFlow, boolean isOneClick) {
        String url = "";
        if (category != null) {
            if (isOneClick) {
                url += "/ONECLICK";
            }
            if (isFsFlow) {
                url += "/FS";
            }
            return formatFullCategoryString(urlFormat, category) + url;
        } else {
            return formatFullCategoryString(urlFormat, null);
        }
    }

    public static String buildVipAttributesPageUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/MOREATTRIBUTES", ad.getAdCategory());
    }

    public static String buildVipDescriptionPageUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/FULLDESCRIPTION", ad.getAdCategory());
    }

    public static String buildVipLoadManualUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/Admarkt_loaded", ad.getAdCategory());
    }

    public static String buildVipMapPageUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/MAP", ad.getAdCategory());
    }

    public static String buildVipPageUrl(@NonNull MpAd ad) {
        String urlFormat;

        // Expired or closed ads take precedence over ownership. The owner's RYI path has no
        // "/VIEW" suffix.
        if (ad.isExpired() || ad.isClosed()) {
            urlFormat = "/eVIP/%s:%s/%s:%s/VIEW";
        } else if (userIsOwner(ad)) {
            urlFormat = "/RYI/VIP/%s:%s/%s:%s";
        } else {
            urlFormat = "/VIP/%s:%s/%s:%s/VIEW";
        }

        return formatFullCategoryString(urlFormat, ad.getAdCategory());
    }

    public static String buildVipPhotosPageUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/PHOTO", ad.getAdCategory());
    }

    public static String buildVipReviewUrl(@NonNull MpAd ad) {
        return formatFullCategoryString("/VIP/%s:%s/%s:%s/REVIEWS", ad.getAdCategory());
    }

    private static CategoryCache categoryCache() {
        return KoinJavaComponent.<CategoryCache>get(CategoryCache.class);
    }

    public static String formatFullCategoryString(String urlFormat, MpCategory category) {

        // These defaults remain when the category or its parent is missing. Category 96 Fiat with
        // no parent, formatted with "%s:%s/%s:%s", gives "-1:unknown/96:Fiat".
        int categoryId = -1;
        int parentId = -1;
        String categoryName = "unknown";
        String parentCategoryName = "unknown";
        if (category != null) {

            categoryId = category.getCategoryId();
            categoryName = category.getName();

            if (category.getParentCategory() != null) {
                parentId = category.getParentCategory().getCategoryId();
                parentCategoryName = category.getParentCategory().getName();
            }
        }
        // Arguments go in parent-then-child order, so every format must put the parent
        // placeholders first.
        return String.format(urlFormat, parentId, parentCategoryName, categoryId, categoryName);
    }

    public static String getCategoryString(SearchParams searchParams) {
        String categoryString = "";
        // The subcategory is appended only when a main category name exists. Main 91 Cars with sub
        // 96 Fiat gives "91:Cars/96:Fiat", and an empty main name gives "".
        if (!TextUtils.isEmpty(searchParams.getMainCategoryName())) {
            categoryString = String.format("%s:%s", searchParams.getMainCategoryId(), searchParams.getMainCategoryName());
            if (!TextUtils.isEmpty(searchParams.getSubCategoryName())) {
                categoryString += String.format("/%s:%s", searchParams.getSubCategoryId(), searchParams
                        .getSubCategoryName());
            }
        }
        return categoryString;
    }

    public static String getCategoryString(@NonNull MpCategory category) {
        String urlFormat = "%s:%s/%s:%s";
        return formatFullCategoryString(urlFormat, category);
    }

    private static boolean userIsOwner(MpAd ad) {
        // A missing user or user id counts as not owner; otherwise the id is compared with the
        // signed-in user's id.
        return ad.getUser() != null && ad.getUser().getUserId() != null && ad.getUser().getUserId().equals(HzUserSettings.Companion.getCurrentUserId());
    }

    public static String buildSyiPageUrl(String urlFormat, Integer categoryId, boolean isFsFlow, boolean isOneClick) {

        if (categoryId != null) {
            MpCategory category = categoryCache().getCachedCategory(categoryId);

            // A null id, an uncached id or the root category is formatted with null, which gives
            // the unknown parts and no suffix. An L1 category keeps its names but drops the
            // ONECLICK and FS suffixes.
            if (category != null && !category.isRoot()) {
                String url = "";
                if (!category.isL1()) {
                    if (isOneClick) {
                        url += "/ONECLICK";
                    }
                    if (isFsFlow) {
                        url += "/FS";
                    }
                }
                return formatFullCategoryString(urlFormat, category) + url;
            }
        }
        return formatFullCategoryString(urlFormat, null);
    }

}
