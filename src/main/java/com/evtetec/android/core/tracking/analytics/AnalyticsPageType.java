/*
 * Lists the pages the app reports to analytics, each paired with the fixed label sent for it. The
 * label is stored in a public final field at construction and cannot change at runtime.
 * GAEventCategory copies several of these labels when it initializes, so renaming a label here
 * also changes what those event categories report. Labels often differ from constant names, so
 * search for data seen in reports by label rather than by constant name.
 */
package com.evtetec.android.core.tracking.analytics;

public enum AnalyticsPageType {
    /**
     * Examples of names that differ from their labels: MY_FAVORITES reports "WatchList", MYMP
     * reports "MyHome" and SYI reports "PostAd".
     */
    HOMEPAGE("Homepage"),
    MESSAGE_CENTER("MyMessages"),
    NOTIFICATION_CENTER("NotificationCenter"),
    AD_CONVERSATION("Conversation"),
    L0_PAGE("LandingPageCategory"),
    L1_PAGE("L1Page"),
    LR_SEARCH("ResultsSearch"),
    LR_BROWSE("ResultsBrowse"),
    LR_MAP("ResultsMap"),
    LR_SOI("ResultsSeller"),
    VIP("VIP"),
    EVIP("eVIP"),
    SVIP("sVIP"),
    SYI("PostAd"),
    SYI_PREVIEW("PostAdPreview"),
    SYI_PICTURES("PostAdPhotos"),
    SYI_CATEGORIES("PostAdCategories"),
    SYI_CONTACT_DETAILS("PostAdContactDetails"),
    RYI("EditAd"),
    ERROR_404("Error_404"),
    ERROR_400("Error_400"),
    MYMP("MyHome"),
    EDIT_IMAGE("EditImage"),
    ABOUT("AboutUs"),
    COMPARE("Compare"),
    CREATE_ACCOUNT("UserRegistrationForm"),
    RECOVER_ACCOUNT("RecoverAccount"),
    MY_PROFILE("MyAccount"),
    SETTINGS("Settings"),
    MY_ADS("MyAds"),
    MY_ADS_DELETE("MyAdsDelete"),
    MY_BIDS("MyBids"),
    MY_BIDS_DELETE("MyBidsDelete"),
    MY_FAVORITES("WatchList"),
    MY_FAVORITES_DELETE("WatchListDelete"),
    MY_FAVORITE_SELLERS("FavoriteSellers"),
    MY_DRAFTS("MyDrafts"),
    MY_DRAFTS_DELETE("MyDraftsDelete"),
    MY_RECENTLY_VIEWED("MyRecentlyViewed"),
    MY_RECENTLY_VIEWED_DELETE("MyRecentlyViewedDelete"),
    MY_SAVED_SEARCHES("SavedSearches"),
    MY_RECOMMENDATIONS("MyRecommendations"),
    SERVICES("Services"),
    LEGAL_TERMS("LegalTC"),
    LEGAL_PRIVACY("LegalPrivacy"),
    LEGAL_COOKIE("LegalCookie"),
    HELP_CONTACT("HelpContact"),
    OCP_TERMS("OCPTC"),
    OCP_READ_MORE("OPCReadMore"),
    ORDER_PAGE("OrderReview"),
    VIP_ASQ("VipASQ"),
    VIP_MAP("VipMap"),
    VIP_PHOTOS("VipPhotos"),
    VIP_REVIEWS("VipReviews"),
    VIP_ATTRIBUTES("VipAttributes"),
    VIP_BIDS("VipBids"),
    VIP_DESCRIPTION("VipDescription"),
    /**
     * Reports the literal "Unspecified" and is a different constant from EMPTY at the end of the
     * list.
     */
    UNSPECIFIED("Unspecified"),
    SELLER_PROFILE("SellerProfile"),
    SALEABILITY_PAGE_1("Page1Saleability"),
    SALEABILITY_PAGE_2("Page2Saleability"),
    RESULTS_TRADING_GROUP("ResultsTradingGroup"),
    THEMED_CATEGORIES("ThemedCategories"),
    SPONSORED_CONTENT("SponsoredContent"),
    SMB_BUNDLES("SmbBundles"),
    TWO_FACTOR_ENTER_PHONE("EnterPhoneNumber"),
    TWO_FACTOR_ENTER_CODE("EnterCode"),
    TWO_FACTOR_SUCCESS("TwoFASuccess"),
    LOCAL_GROUP_LISTING("LocalGroup"),
    SELLER_PAYMENTS_OVERVIEW("Overview"),
    SELLER_PAYMENTS_MONTH_DETAIL("MonthDetail"),
    EMPTY("");

    /**
     * Read directly by GAEventCategory constants such as HP and VIP, which copy the value when
     * they are built.
     */
    public final String labelForTracking;

    private AnalyticsPageType(String labelForTracking) {
        this.labelForTracking = labelForTracking;
    }
}
