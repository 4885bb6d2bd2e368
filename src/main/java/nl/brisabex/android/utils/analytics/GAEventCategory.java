package nl.brisabex.android.utils.analytics;

/**
 * All event categories used for analytics tracking
 */
public enum GAEventCategory {

    /**
     * The below categories have corresponding predefined PageTypes.
     * */
    HP(PageType.HOMEPAGE.labelForTracking),
    /**
     * The search, browse, shop and map list categories reuse their page types' labels, so event
     * categories and page types stay in step.
     */
    LR_SEARCH(PageType.LR_SEARCH.labelForTracking),
    LR_BROWSE(PageType.LR_BROWSE.labelForTracking),
    LR_SOI(PageType.LR_SOI.labelForTracking),
    LR_MAP(PageType.LR_MAP.labelForTracking),

    /**
     * Categories like this one have a literal label instead of a page-type label.
     */
    SYI("SYI"),
    MY_ADS("MyAds"),
    MY_FAVORITES("MyFavorites"),
    MY_BIDS("MyBids"),
    POSTAD ("PostAd"),
    POSTAD_IMAGES("PostAdImages"),
    POSTAD_CATEGORY ("PostAdCategory"),


    /**
     * NEW_SYI takes its label from the SYI page type, which is separate from the literal "SYI"
     * label of the SYI constant.
     */
    NEW_SYI(PageType.SYI.labelForTracking),
    RYI(PageType.RYI.labelForTracking),
    MYMP(PageType.MYMP.labelForTracking),
    MY_MARKETPLACE("MyMarketplace"),
    PUSH_NOTIFICATIONS("Connectivity"),
    NOTIFICATION("Notification"),
    ALERTS_CENTER("NotificationCenter"),
    VIP(PageType.VIP.labelForTracking),
    VIP_PHOTOS(PageType.VIP_PHOTOS.labelForTracking),
    VIP_DESCRIPTION(PageType.VIP_DESCRIPTION.labelForTracking),
    VIP_ATTRIBUTES(PageType.VIP_ATTRIBUTES.labelForTracking),
    SVIP(PageType.SVIP.labelForTracking),
    EVIP(PageType.EVIP.labelForTracking),
    LOGIN("Login"),
    USER_REGISTRATION("UserRegistration"),
    CHAT(PageType.MESSAGE_CENTER.labelForTracking),
    CHAT_CONVERSATION(PageType.AD_CONVERSATION.labelForTracking),
    NAVIGATION("Navigation"),
    EXCEPTION("Exception"),
    ERROR("Error"),
    BANNER_TRACKING("BannerTracking"),
    SAVED_SEARCH(PageType.MY_SAVED_SEARCHES.labelForTracking),
    ANY("ANY"),
    REDIRECT("Redirect"),
    ULINK("ulink"),
    DEEP_LINK("deeplink"),
    MP_LINK("tweedehands://"),
    LINK_MP_NL("link.shop.example"),
    MY_PROFILE(PageType.MY_PROFILE.labelForTracking),
    INFO("Info"),
    MAP_TOOLS("MapTools"),
    CAPI("CAPI"),
    SERVICES(PageType.SERVICES.labelForTracking),
    OCP_OPT_IN("OCP_OPTIN"),
    EASTER_EGG("EASTER_EGG"),
    CREATE_ACCOUNT(PageType.CREATE_ACCOUNT.labelForTracking),
    PAYMENTS("Payments"),
    APP_START("OnAppStart"),
    ZSRP("ZERO"),
    UNKNOWN("Unknown"),
    MORE_ATTRIBUTES_TIP("MoreAttributesTip"),
    L1_PAGE_FEED("L1_page_feed"),
    L1_PAGE_TOP("L1_page_top"),
    SELLER_PROFILE("SellerProfile"),
    CARS_TRADE_IN("LandingPageCarsTradeIn"),
    CES("Ces"),
    AD_PLACEMENT_MODEL_POPUP("AdPlacementModelPopup"),
    AFTER_AD_EDIT_DIALOG("AfterAdEditDialog"),
    IM("Saleability"),
    SETTINGS("Settings"),
    USER_RATING("UserRating"),
    RESULTS_SIMILAR("ResultsSimilar")
    ;


    /**
     * The string sent to analytics. It is final, and set once from the constructor argument.
     */
    public final String labelForTracking;

    GAEventCategory(String label) {
        this.labelForTracking = label;
    }
}
