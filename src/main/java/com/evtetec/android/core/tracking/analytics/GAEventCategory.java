/*
 * Lists the event categories sent to analytics, each with a fixed label. Some labels are read from
 * AnalyticsPageType when this enum initializes, and the rest are literals. Labels are not unique:
 * several constants report the same text, so reported data cannot always be traced back to a
 * single constant. Some literals also match page labels without being linked to them, so they do
 * not follow changes made in AnalyticsPageType.
 */
package com.evtetec.android.core.tracking.analytics;

import java.io.Serializable;

public enum GAEventCategory implements Serializable {
    /**
     * HP through LR_MAP take their labels from AnalyticsPageType, so HP reports "Homepage";
     * building these constants forces AnalyticsPageType to initialize first.
     */
    HP(AnalyticsPageType.HOMEPAGE.labelForTracking),
    LR_SEARCH(AnalyticsPageType.LR_SEARCH.labelForTracking),
    LR_BROWSE(AnalyticsPageType.LR_BROWSE.labelForTracking),
    LR_SOI(AnalyticsPageType.LR_SOI.labelForTracking),
    LR_MAP(AnalyticsPageType.LR_MAP.labelForTracking),
    /**
     * SYI and POSTAD both report "PostAd", as does NEW_SYI through AnalyticsPageType.SYI, so the
     * label alone cannot tell these three apart.
     */
    SYI("PostAd"),
    MY_ADS("MyAds"),
    /**
     * Reports "MyFavorites", while the page type MY_FAVORITES reports "WatchList", so events and
     * page views for favorites carry different labels.
     */
    MY_FAVORITES("MyFavorites"),
    MY_BIDS("MyBids"),
    COMPARE("Compare"),
    POSTAD("PostAd"),
    POSTAD_IMAGES("PostAdImages"),
    POSTAD_CATEGORY("PostAdCategory"),
    POST_AD_SUCCESS("PostAdSuccess"),
    NEW_SYI(AnalyticsPageType.SYI.labelForTracking),
    RYI(AnalyticsPageType.RYI.labelForTracking),
    MYMP(AnalyticsPageType.MYMP.labelForTracking),
    MY_MARKETPLACE("MyMarketplace"),
    PUSH_NOTIFICATIONS("Connectivity"),
    NOTIFICATION("Notification"),
    ALERTS_CENTER("NotificationCenter"),
    VIP(AnalyticsPageType.VIP.labelForTracking),
    VIP_PHOTOS(AnalyticsPageType.VIP_PHOTOS.labelForTracking),
    VIP_DESCRIPTION(AnalyticsPageType.VIP_DESCRIPTION.labelForTracking),
    VIP_ATTRIBUTES(AnalyticsPageType.VIP_ATTRIBUTES.labelForTracking),
    SVIP(AnalyticsPageType.SVIP.labelForTracking),
    EVIP(AnalyticsPageType.EVIP.labelForTracking),
    LOGIN("Login"),
    USER_REGISTRATION("UserRegistration"),
    USER_VERIFICATION("UserVerification"),
    /**
     * CHAT takes the MESSAGE_CENTER page label and reports "MyMessages"; CHAT_CONVERSATION reports
     * "Conversation".
     */
    CHAT(AnalyticsPageType.MESSAGE_CENTER.labelForTracking),
    CHAT_CONVERSATION(AnalyticsPageType.AD_CONVERSATION.labelForTracking),
    NAVIGATION("Navigation"),
    EXCEPTION("Exception"),
    ERROR("Error"),
    BANNER_TRACKING("BannerTracking"),
    SAVED_SEARCH(AnalyticsPageType.MY_SAVED_SEARCHES.labelForTracking),
    ANY("ANY"),
    REDIRECT("Redirect"),
    ULINK("ulink"),
    DEEP_LINK("deeplink"),
    MP_LINK("classifieds://"),
    LINK_MP_NL("link.classifieds.example"),
    MY_PROFILE(AnalyticsPageType.MY_PROFILE.labelForTracking),
    INFO("Info"),
    MAP_TOOLS("MapTools"),
    CAPI("CAPI"),
    SERVICES(AnalyticsPageType.SERVICES.labelForTracking),
    OCP_OPT_IN("OCP_OPTIN"),
    EASTER_EGG("EASTER_EGG"),
    CREATE_ACCOUNT(AnalyticsPageType.CREATE_ACCOUNT.labelForTracking),
    PAYMENTS("Payments"),
    APP_START("OnAppStart"),
    ZSRP("ZERO"),
    UNKNOWN("Unknown"),
    MORE_ATTRIBUTES_TIP("MoreAttributesTip"),
    L1_PAGE_FEED("L1_page_feed"),
    L1_PAGE_TOP("L1_page_top"),
    /**
     * This literal equals the label of AnalyticsPageType.L0_PAGE but is not read from it, so
     * changing that page label leaves this one unchanged.
     */
    L1_NEW_PAGE("LandingPageCategory"),
    SELLER_PROFILE("SellerProfile"),
    CARS_TRADE_IN("LandingPageCarsTradeIn"),
    CES("Ces"),
    AD_PLACEMENT_MODEL_POPUP("AdPlacementModelPopup"),
    AFTER_AD_EDIT_DIALOG("AfterAdEditDialog"),
    IM("Saleability"),
    SETTINGS("Settings"),
    USER_RATING("UserRating"),
    RESULTS_SIMILAR("ResultsSimilar"),
    SMB_BUNDLE("SmbBundle"),
    LOCAL_GROUP_LISTING(AnalyticsPageType.LOCAL_GROUP_LISTING.labelForTracking),
    PAYMENT_CART("PaymentCart"),
    MESSAGING("Messaging"),
    SELLER_PAYMENT_OVERVIEW("SellerPaymentOverview"),
    ODI_FORM("OdiForm"),
    TWO_FA_PHONE("2FAScreen"),
    FAVOURITE_SELLERS("FavouriteSellers"),
    CONSENT_BANNER("ConsentBanner");

    /**
     * Public and final. Because several constants share a label, look constants up by name with
     * valueOf rather than by this value.
     */
    public final String labelForTracking;

    private GAEventCategory(String labelForTracking) {
        this.labelForTracking = labelForTracking;
    }
}
