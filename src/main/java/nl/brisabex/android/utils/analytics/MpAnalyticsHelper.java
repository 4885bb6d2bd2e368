/*
 * Fills custom dimensions on the AnalyticsTracker from Koin with ad, seller and category data,
 * then sends a page view or event through the same tracker. Every tracking path sets its
 * dimensions before the send call, so the dimensions are in place when the hit goes out. Most
 * methods are static. The singleton instance exists for trackEventForSVipAd, which needs the
 * HzUserSettings it holds, and for the instance wrappers that forward to the static methods.
 */
package nl.brisabex.android.utils.analytics;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import java.util.HashMap;
import java.util.List;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.SellerInformation;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.features.vip.VipUtils;

import org.koin.java.KoinJavaComponent;

public class MpAnalyticsHelper {

    static ObjectMapper jsonAttributesMapper = new ObjectMapper();

    /**
     * Read only by trackEventForSVipAd, to attach the current user's encrypted ID as the hashed
     * seller ID.
     */
    private final HzUserSettings hzUserSettings;

    private static void addContactOption(StringBuilder options, boolean optionAvailable, String label) {
        if (optionAvailable) {
            // The separator goes only between labels, so email and bidding give "email/bidding",
            // never a leading slash.
            if (options.length() > 0) {
                options.append('/');
            }
            options.append(label);
        }
    }

    public static void addContactOptionsCustomDimensions(final MpAd mpAd) {
        // Owners viewing their own ad get no contact-options dimension at all.
        if (!VipUtils.userIsOwner(mpAd)) {
            StringBuilder contactOptions = new StringBuilder();

            addContactOption(contactOptions, VipUtils.showEmailOption(mpAd, false), "email");
            addContactOption(contactOptions, VipUtils.showCallOption(mpAd, false), "phone");
            addContactOption(contactOptions, VipUtils.showBidOption(mpAd, false), "bidding");
            addContactOption(contactOptions, VipUtils.showWebsiteOption(mpAd, false), "website");

            final String contactOptionsString = contactOptions.toString();
            // With no options available, nothing is set, rather than an empty string.
            if (!TextUtils.isEmpty(contactOptionsString)) {
                getAnalyticsTracker().set(CustomDimension.CONTACT_OPTIONS, contactOptionsString);
            }
        }
    }

    private static void addLicensePlateCustomDimension(final MpAd mpAd) {
        final CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper(mpAd.getCategoryId());
        // Only cars-category ads get this dimension, as "yes" for a non-empty plate and "no" for a
        // null or empty one.
        if (categorySelectionHelper.isCarsCategorySelected()) {
            getAnalyticsTracker().set(
                CustomDimension.CARS_LICENSE_PLATE,
                mpAd.getLicensePlate() != null && !mpAd.getLicensePlate().isEmpty() ? "yes" : "no");
        }
    }

    public static MpAnalyticsHelper get() {
        // The instance is created when the Singleton class is first initialised, which the JVM
        // performs once, on the first call here.
        return Singleton.INSTANCE;
    }

    private static AnalyticsTracker getAnalyticsTracker() {
        // Resolved from Koin on every call instead of being stored, so each set or send uses
        // whatever tracker Koin currently supplies.
        return KoinJavaComponent.<AnalyticsTracker>get(AnalyticsTracker.class);
    }

    public static void setAutomotiveCustomDimension(final MpCategory currentCategory, final List<CapiMpAttribute> attributes, final MpAd ad) {
        if (currentCategory == null || currentCategory.categoryId <= 0) {
            return;
        }
        // check if current category's parent is automotive, if current category isn't already
        MpCategory mpcategory = currentCategory.isL1() ? currentCategory : currentCategory.getParentCategory();

        if (mpcategory.categoryId != 91) {
            return;
        }
        try {
            if (attributes != null && !attributes.isEmpty()) {
                // Keyed by attribute name, so a repeated name keeps the last entry's raw values;
                // the dimension value is the map's toString text, such as "{a=[x], b=[y]}", with
                // no fixed key order.
                final HashMap attributesMap = new HashMap<>();
                for (CapiMpAttribute attr : attributes) {
                    if (attr != null) {
                        attributesMap.put(attr.name, attr.getRawValues());
                    }
                }
                getAnalyticsTracker().set(CustomDimension.AUTOMOTIVE_ATTRIBUTES, attributesMap.toString());
            }

            // The dealer package is set only when the ad's user is a SellerInformation with a
            // non-null package.
            if (ad.getUser() != null && ad.getUser() instanceof SellerInformation) {
                final SellerInformation sellerInformation = (SellerInformation) ad.getUser();
                if (sellerInformation.getDealerPackage() != null) {
                    getAnalyticsTracker().set(CustomDimension.DEALER_PACKAGE, sellerInformation.getDealerPackage());
                }
            }
        } catch (Exception e) {
            // Problems while collecting these dimensions are ignored.
        }
    }

    public static void setCategoryCustomVars(@Nullable MpCategory pageCategory, boolean useParentRecursively) {
        // A null category sets nothing.
        if (pageCategory != null) {
            // It's root category (L1 category).
            if (pageCategory.isL1()) {
                setL1CategoryData(pageCategory.getCategoryId(), pageCategory.getName());
                // Only the top-level call passes true; in the recursive call for a parent, this
                // keeps the L1 parent from overwriting the most-detailed values already taken from
                // the child.
                if (useParentRecursively) {
                    setMostDetailedCategoryData(pageCategory.getCategoryId(), pageCategory.getName());
                }
            } else {
                // It's sub category (L2).
                setL2CategoryData(pageCategory.getCategoryId(), pageCategory.getName());
                // Example: a subcategory 200 under L1 category 91 sets L2 and most-detailed to
                // 200, then the recursive call sets L1 to 91.
                setMostDetailedCategoryData(pageCategory.getCategoryId(), pageCategory.getName());
                // The identity check prevents endless recursion on a category that is its own
                // parent; a non-L1 parent would again set L2 and most-detailed, because the flag
                // affects only the L1 branch.
                if (pageCategory.getParentCategory() != null && pageCategory != pageCategory.getParentCategory()) {
                    setCategoryCustomVars(pageCategory.getParentCategory(), false);
                }
            }
        }
    }

    private static void setL1CategoryData(int categoryId, @Nullable String categoryName) {
        // The ID and name are set together or not at all, so a category without a name leaves both
        // L1 dimensions unset.
        if (categoryName != null && !categoryName.isEmpty()) {
            getAnalyticsTracker().set(CustomDimension.CATEGORY_ID_L1, categoryId + "");
            getAnalyticsTracker().set(CustomDimension.CATEGORY_NAME_L1, categoryName);
        }
    }

    private static void setL2CategoryData(int categoryId, @Nullable String categoryName) {
        if (categoryName != null && !categoryName.isEmpty()) {
            getAnalyticsTracker().set(CustomDimension.CATEGORY_ID_L2, categoryId + "");
            getAnalyticsTracker().set(CustomDimension.CATEGORY_NAME_L2, categoryName);
        }
    }

    private static void setMostDetailedCategoryData(int categoryId, @Nullable String categoryName) {
        // Unlike the L1 and L2 setters, the ID is always sent here, even when the name is missing.
        getAnalyticsTracker().set(CustomDimension.CATEGORY_ID_MOST_DETAILED, categoryId + "");
        // Send category name only if it exists.
        if (categoryName != null && !categoryName.isEmpty()) {
            getAnalyticsTracker().set(CustomDimension.CATEGORY_NAME_MOST_DETAILED, categoryName);
        }
    }

    public static void trackEventForVipAd(GAEventCategory category, String action, String label, MpAd ad) {
        try {
            // Seller, price, licence-plate and automotive dimensions are set only for live ads,
            // while the booster, ad ID and category dimensions below are set for expired ads too.
            if (!ad.isExpired()) {
                getAnalyticsTracker().set(CustomDimension.SELLER_ID, ad.getUser().getUserId());
                getAnalyticsTracker().set(CustomDimension.HASHED_SELLER_ID, ad.getUser().getEncryptedId());

                // A missing price is reported as "0", so a value of 12500 and an absent price are
                // both sent as plain digits.
                Long priceInCents = ad.getPriceInCents() == null ? 0 : ad.getPriceInCents();
                getAnalyticsTracker().set(CustomDimension.AD_ASKING_PRICE, "" + priceInCents);
                addLicensePlateCustomDimension(ad);

                if (ad.getPriceType() != null) {
                    getAnalyticsTracker().set(CustomDimension.AD_PRICE_TYPE, "" + ad.getPriceType().name());
                }
                if (ad.getSellerType() != null) {
                    getAnalyticsTracker().set(CustomDimension.SELLER_IDENTITY, ad.getSellerType().name());
                }
                // set automotive attributes if any
                MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(ad.getCategoryId());
                if (mpCategory != null) {
                    setAutomotiveCustomDimension(mpCategory, ad.getAttributes(), ad);
                }
            }
            getAnalyticsTracker().set(CustomDimension.BOOSTER_AD, ad.isBoosted() ? "1" : "0");
            getAnalyticsTracker().set(CustomDimension.AD_ID, ad.getAdUrn());
            setCategoryCustomVars(ad.getAdCategory(), true);
        } catch (Exception e) {
            // An exception stops the remaining set calls but keeps those already made, and the
            // event below is still sent.
            MpCrashAnalytics.logException(e);
        }
        getAnalyticsTracker().sendEvent(category, action, label);
    }

    private static void trackPageViewForAd(String screenLabel, String adUrn, MpCategory category, AnalyticsPageType pageType) {
        // The ad ID is set before the page view is sent by the helper below.
        getAnalyticsTracker().set(CustomDimension.AD_ID, adUrn);
        trackPageViewWithCategory(screenLabel, category, pageType);
    }

    private static void trackPageViewForExpiredAd(String screenLabel, String adId, MpCategory category) {
        // The ad ID is set before the page view is sent by the helper below.
        getAnalyticsTracker().set(CustomDimension.AD_ID, adId);
        // set the expired vip analytics type
        trackPageViewWithCategory(screenLabel, category, AnalyticsPageType.EVIP);
    }

    public static void trackPageViewForVipAd(String screenLabel, @Nullable MpAd mpAd, AnalyticsPageType pageType) {
        // A null ad sends no page view and leaves no breadcrumb.
        if (mpAd == null) {
            return;
        }
        MpCategory category = mpAd.getAdCategory();
        // Expired ads always use the EVIP page type and ignore the caller's pageType, and they
        // also skip the automotive dimensions.
        if (mpAd.isExpired()) {
            trackPageViewForExpiredAd(screenLabel, mpAd.getAdUrn(), category);
        } else {
            //set automotive data if any
            setAutomotiveCustomDimension(category, mpAd.getAttributes(), mpAd);
            trackPageViewForAd(screenLabel, mpAd.getAdUrn(), category, pageType);
        }
        //Add the adUrn as breadcrumb
        MpCrashAnalytics.leaveBreadcrumb("Ad urn: " + mpAd.getAdUrn());
    }

    public static void trackPageViewWithCategory(String screenLabel, @Nullable Integer categoryId, AnalyticsPageType pageType) {
        // A null ID sends no page view at all, while an ID that is missing from the cache still
        // sends one without category dimensions.
        if (categoryId != null) {
            trackPageViewWithCategory(screenLabel, MpApplication.categoryCache.getCachedCategory(categoryId), pageType);
        }
    }

    public static void trackVipSimilarItem(MpAd ad, GAEventCategory category, String label) {
        // add the similar item analytics
        if (ad == null) {
            return;
        }

        MpCategory adCategory = ad.getAdCategory();
        // Uses the ad's own category when it is L1 or null, otherwise its parent; only the L1 ID
        // is set, never the name.
        MpCategory l1Category = adCategory == null || adCategory.isL1() ? adCategory : adCategory.getParentCategory();
        if (l1Category != null) {
            getAnalyticsTracker().set(CustomDimension.CATEGORY_ID_L1, String.valueOf(l1Category.categoryId));
        }

        // The caller's label is passed in the action position, and the event label is left empty.
        getAnalyticsTracker().sendEvent(category, label, "");
    }

    public void trackEventForSVipAd(AnalyticsPageType pageType, GAEventCategory category, String action, String label, String adUrn, Integer categoryId) {
        try {
            // pageType must not be null, because reading its label throws inside the try, and the
            // event is then sent without any of these dimensions.
            getAnalyticsTracker().set(CustomDimension.PAGE_TYPE, pageType.labelForTracking);
            if (categoryId != null) {
                setCategoryCustomVars(MpApplication.categoryCache.getCachedCategory(categoryId), true);
            }
            getAnalyticsTracker().set(CustomDimension.AD_ID, adUrn);
            // This is the ID of the current user from HzUserSettings, not of the ad's seller as in
            // trackEventForVipAd.
            getAnalyticsTracker().set(CustomDimension.HASHED_SELLER_ID, hzUserSettings.getCurrentEncryptedUserId());
        } catch (Exception e) {
            // Failures are logged through CrashAnalytics here, not through the MpCrashAnalytics
            // used by the static VIP event method.
            CrashAnalytics.Companion.getTracker().logException(e);
        }

        getAnalyticsTracker().sendEvent(category, action, label);
    }

    public static class Singleton {

        /**
         * Holder for the single instance, built with settings from the application context and
         * reached through get().
         */
        static final MpAnalyticsHelper INSTANCE = new MpAnalyticsHelper(new HzUserSettings(MpApplication.getAppContext()));

        private Singleton() {}
    }

    /**
     * Track page view in Google Analytics, setting the category custom dimensions first when a category is given.
     */
    private static void trackPageViewWithCategory(String screenLabel, MpCategory category, AnalyticsPageType pageType) {
        if (category != null) {
            setCategoryCustomVars(category, true);
        }

        // Sent even when category is null, in which case only the dimensions set earlier by the
        // caller apply.
        getAnalyticsTracker().sendPageView(screenLabel, pageType);
    }

    // Instance wrappers around the static tracking methods
    public void trackPageViewForVipAdOnInstance(String screenLabel, @Nullable MpAd mpAd, AnalyticsPageType pageType) {
        // Delegates unchanged to the static method, so the instance behaves exactly like the
        // static call.
        trackPageViewForVipAd(screenLabel, mpAd, pageType);
    }

    public void trackEventForSVipAdOnInstance(AnalyticsPageType pageType, GAEventCategory category, String action, String label, String adUrn, Integer categoryId) {
        trackEventForSVipAd(pageType, category, action, label, adUrn, categoryId);
    }

    public void trackEventForVipAdOnInstance(GAEventCategory category, String action, String label, MpAd mpAd) {
        trackEventForVipAd(category, action, label, mpAd);
    }

    private MpAnalyticsHelper(HzUserSettings hzUserSettings) {
        // Private, so get() is the only way to obtain an instance.
        this.hzUserSettings = hzUserSettings;
    }
}
