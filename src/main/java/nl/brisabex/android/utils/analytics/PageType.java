/*
 * Pairs each page the analytics code can name with a fixed label in the public final field
 * labelForTracking. Callers read that field directly because the enum has no getter. The label,
 * not the constant name, is the text used for tracking, e.g. SYI carries "PostAd" and MYMP carries
 * "MyHome".
 */
package nl.brisabex.android.utils.analytics;

/**
 * This class represents the values for page type.
 */
@SuppressWarnings("unused")
public enum PageType {
    /**
     * The tabs and spaces before each parenthesis only line up the source; Java ignores them, and
     * the label is just the quoted string.
     */
    HOMEPAGE		("Homepage"),
    MESSAGE_CENTER	("MyMessages"),
    NOTIFICATION_CENTER ("NotificationCenter"),
    AD_CONVERSATION("Conversation"),

    L0_PAGE			("LandingPageCategory"),
    L1_PAGE			("L1Page"),
    LR_SEARCH		("ResultsSearch"),
    LR_BROWSE		("ResultsBrowse"),
    LR_MAP			("ResultsMap"),
    LR_SOI			("ResultsSeller"),
    VIP				("VIP"),
    EVIP			("eVIP"),
    SVIP			("sVIP"),
    SYI				("PostAd"),
    SYI_PREVIEW		("PostAdPreview"),
    SYI_PICTURES	("PostAdPhotos"),
    SYI_CATEGORIES	("PostAdCategories"),
    SYI_CONTACT_DETAILS ("PostAdContactDetails"),
    RYI				("EditAd"),
    ERROR_404       ("Error_404"),
    
    MYMP			("MyHome"),

    MY_MARKETPLACE  ("MyMarketplace"),

    EDIT_IMAGE      ("EditImage"),
    ABOUT           ("AboutUs"),

    CREATE_ACCOUNT  ("UserRegistrationForm"),

    RECOVER_ACCOUNT ("RecoverAccount"),
    MY_PROFILE      ("MyAccount"),
    SETTINGS		("Settings"),
    CARS_TRADE_IN	("CarsTradeIn"),

    MY_ADS          ("MyAds"),
    MY_ADS_DELETE   ("MyAdsDelete"),
    MY_BIDS         ("MyBids"),
    MY_BIDS_DELETE  ("MyBidsDelete"),
    /**
     * The favourites constants carry "WatchList" labels, so tracking shows that wording rather
     * than the constant names.
     */
    MY_FAVORITES    ("WatchList"),
    MY_FAVORITES_DELETE ("WatchListDelete"),
    MY_FAVORITE_SELLERS ("FavoriteSellers"),
    MY_DRAFTS       ("MyDrafts"),
    MY_DRAFTS_DELETE("MyDraftsDelete"),
    MY_RECENTLY_VIEWED ("MyRecentlyViewed"),
    MY_RECENTLY_VIEWED_DELETE("MyRecentlyViewedDelete"),
    MY_SAVED_SEARCHES("SavedSearches"),

    SERVICES        ("Services"),

    LEGAL_TERMS     ("LegalTC"),
    LEGAL_PRIVACY   ("LegalPrivacy"),
    LEGAL_COOKIE    ("LegalCookie"),
    HELP_CONTACT    ("HelpContact"),
    OCP_TERMS       ("OCPTC"),
    OCP_READ_MORE   ("OPCReadMore"),
    ORDER_PAGE      ("OrderReview"),

    VIP_ASQ     	("VipASQ"),
    VIP_MAP     	("VipMap"),
    VIP_PHOTOS     	("VipPhotos"),
    VIP_REVIEWS     ("VipReviews"),
    VIP_ATTRIBUTES  ("VipAttributes"),
    VIP_BIDS  		("VipBids"),
    VIP_DESCRIPTION ("VipDescription"),

    UNSPECIFIED    ("Unspecified"),
    
    SELLER_PROFILE  ("SellerProfile"),

    SALEABILITY_PAGE_1  ("Page1Saleability"),
    SALEABILITY_PAGE_2  ("Page2Saleability"),
    RESULTS_TRADING_GROUP ("ResultsTradingGroup"),
    
    EMPTY           ("");

    public final String labelForTracking;

    /**
     * The parameter named value is stored as labelForTracking, as passed, with no check against an
     * empty or repeated label.
     */
    PageType(String value) {
        this.labelForTracking = value;
    }

}
