/*
 * Holds page-path templates reported to analytics, grouped by app section, as format strings to
 * fill with String.format or to use as they are. Most item pages take four %s values laid out as
 * a:b/c:d, while some take a single %s or %d. The *_POSTFIX values are suffixes appended to
 * another path. The class only holds constants and cannot be instantiated.
 */
package com.evtetec.android.core.tracking.analytics;

public class AnalyticsUrlPatterns {

    // SYI
    public static final String SYI_SELECTATTRIBUTES = "/SYI/SELECTATTRIBUTES/%s:%s/%s:%s";
    /**
     * Like the other four-slot templates, String.format(SYI_SETCONTACTINFO, "a", "b", "c", "d")
     * yields "/SYI/SETCONTACTINFO/a:b/c:d"; passing fewer than four arguments throws
     * MissingFormatArgumentException.
     */
    public static final String SYI_SETCONTACTINFO = "/SYI/SETCONTACTINFO/%s:%s/%s:%s";
    /**
     * Holds no placeholders, so it can be appended to an already formatted path as it is.
     */
    public static final String SYI_PAID_CATEGORY_POSTFIX = "/PAID_IF";
    public static final String SYI_SELECT_FEATURE_FEES = "/SYI/FEATURESELECTION/%s:%s/%s:%s";
    public static final String SYI_CATEGORYSUGGESTION = "/SYI/CATEGORYSUGGESTION";
    public static final String SYI_SELECT_L1_CATEGORY = "/SYI/SELECTCATEGORY";
    /**
     * The /SUCCESS tail comes after the placeholders, so formatting yields paths such as
     * "/SYI/VIP/a:b/c:d/SUCCESS".
     */
    public static final String SYI_VIP = "/SYI/VIP/%s:%s/%s:%s/SUCCESS";
    public static final String SYI_LISTINGPREVIEW = "/SYI/LISTINGPREVIEW/%s:%s/%s:%s";
    public static final String SYI_FREE_CATEGORY_POSTFIX = "/FREE";
    public static final String SYI_MAKELISTING =  "/SYI/MAKELISTING/%s:%s/%s:%s";
    public static final String SYI_SELECTPAYMENT = "/SYI/SELECTPAYMENT/%s:%s/%s:%s";
    public static final String SYI_SELECTPAYMENT_RS_POPUP_SHOWN = "/SYI/SELECTPAYMENT_RS_POPUP_SHOWN/%s:%s/%s:%s";
    public static final String SYI_ONE_CLICK_POSTFIX = "/ONECLICK";
    /**
     * Takes only two values, giving for example "/SYI/SELECTCATEGORY/a:b"; the L1 version above
     * takes none.
     */
    public static final String SYI_SELECT_L2_CATEGORY = "/SYI/SELECTCATEGORY/%s:%s";
    public static final String SYI_SAVEDRAFT = "/SYI/SAVEDRAFT/%s:%s/%s:%s";
    public static final String SYI_AD_CANCELED = "/SYI/CANCELED/%s:%s/%s:%s";
    public static final String SYI_FEATURE_SELECTED_POSTFIX = "/FS";
    public static final String SYI_PHOTOS = "/SYI/TAKEPHOTOS/%s:%s/%s:%s";
    public static final String SYI_RUNNING_SUBSCRIPTION = "/SYI/SELECTPACKAGE/%s:%s/%s:%s";
    /**
     * Fixed paths with no placeholders, so they need no formatting.
     */
    public static final String SYI_ONE_CLICK_PAYMENT_ACTIVATION_CONDITIONS = "/SYI/ONE_CLICK_PAYMENT_OPTIN/ALGEMENE_FORWAARDEN";
    public static final String SYI_ONE_CLICK_PAYMENT_ACTIVATION_READ_MORE = "/SYI/ONE_CLICK_PAYMENT_OPTIN/LEES_MEER";
    public static final String SYI_ONE_CLICK_PAYMENT_CONFIRMATION = "/SYI/ONE_CLICK_PAYMENT_CONFIRMATION/%s:%s/%s:%s";
    public static final String SYI_RUNNING_SUBSCRIPTION_CATEGORY_POSTFIX = "/PAID_RS";
    public static final String SYI_CANCEL = "/SYI/CANCELED";
    public static final String SYI_SUMA_WEBFLOW = "/SYI/SUMA_WEBFLOW/%s:%s/%s:%s";

    // Homepage
    public static final String HOMEPAGE = "/HP";
    public static final String SMB_BUNDLES = "/SMB_BUNDLES";

    // VIP
    public static final String VIEW_AD_ON_MAP = "/VIP/%s:%s/%s:%s/MAP";
    public static final String VIEW_PHOTOS = "/VIP/%s:%s/%s:%s/PHOTO";
    /**
     * VIP paths put the four values right after /VIP and the action last, for example
     * "/VIP/a:b/c:d/VIEW".
     */
    public static final String VIP = "/VIP/%s:%s/%s:%s/VIEW";
    public static final String VIP_SHARE = "/VIP/%s:%s/%s:%s/SHARE";
    public static final String VIP_LOAD_MANUALLY = "/VIP/%s:%s/%s:%s/Admarkt_loaded";
    public static final String VIP_DESCRIPTION = "/VIP/%s:%s/%s:%s/FULLDESCRIPTION";
    public static final String VIP_ATTRIBUTES = "/VIP/%s:%s/%s:%s/MOREATTRIBUTES";
    public static final String VIP_REVIEW = "/VIP/%s:%s/%s:%s/REVIEWS";
    public static final String BID = "/VIP/%s:%s/%s:%s/BID";

    /**
     * The first slot takes a whole path and the second must be an integer:
     * String.format(EDIT_IMAGE_URL_FORMAT, "/VIP/a:b/c:d/VIEW", 2) gives
     * "/VIP/a:b/c:d/VIEW/EDIT_IMAGE/2", while passing a String for %d throws
     * IllegalFormatConversionException.
     */
    public static final String EDIT_IMAGE_URL_FORMAT = "%s/EDIT_IMAGE/%d";

    // L0PAGE
    public static final String L0_PAGE = "/L0PAGE";

    // L1PAGE
    public static final String L1_PAGE = "/L1PAGE/%d";

    // PLACEBID
    public static final String PLACEBID = "/PLACEBID/%s:%s/%s:%s";

    // Redirection
    public static final String REDIRECTION = "/EXT_REDIRECT";
    public static final String REDIRECTION_HOME = "/HOME";
    public static final String REDIRECTION_SAVED_SEARCH = "/SAVEDSEARCH";
    public static final String REDIRECTION_SYI = "/SYI";
    public static final String REDIRECTION_KIUW = "/KIUW";
    public static final String REDIRECTION_THEME_PAGE = "/THEMEPAGE";
    public static final String REDIRECTION_MYMP = "/MYMP";
    public static final String REDIRECTION_MESSAGING = "/MESSAGING";
    public static final String REDIRECTION_VIP = "/VIP";
    public static final String REDIRECTION_SEARCH = "/SEARCH";
    public static final String REDIRECTION_PAYMENT_FINISHED = "/PAYMENT_FINISHED";
    public static final String RDIRECTION_GROUPS = "/GROUPS";
    public static final String EDIT = "/WIJZIGEN";
    public static final String DELETE = "/DELETE";
    public static final String SELLER_PROFILE = "/SELLERPROFILE";

    // LRPAGE
    public static final String SIMILAR_ITEMS = "/SIMILAR";

    // MYMP
    public static final String MY_FAVORITES = "/MYMP/FAVORITES%s";
    public static final String MY_BIDS = "/MYMP/BIDS%s";
    public static final String MY_UNFINISHED = "/MYMP/MYSYI%s";
    public static final String MY_ADS = "/MYMP/MYADS%s";
    public static final String FAVORITE_SELLERS = "/MYMP/MYSELLERS%s";
    public static final String MY_SEARCHES = "/MYMP/SEARCHES%s";
    public static final String MY_RECENTLY_VIEWED = "/MYMP/RECENTLY_VIEWED%s";
    /**
     * Unlike the MYMP entries above, these two have no leading slash, so formatting with "" yields
     * "MYMP/SETTINGS".
     */
    public static final String SETTINGS = "MYMP/SETTINGS%s";
    public static final String MY_PROFILE = "MYMP/PROFILE%s";

    // Creating account
    public static final String CREATE_ACCOUNT = "/CREATEACCOUNT";
    public static final String FORGOTTEN_PASSWORD = "/FORGOTTENPASSWORD";

    // Listing results
    public static final String L2_BROWSE_PHOTO = "/LR/%sBROWSE/PHOTO";
    public static final String L2_BROWSE_LIST = "/LR/%sBROWSE/LIST";
    public static final String L2_BROWSE_MAP = "/LR/%sBROWSE/MAP";
    /**
     * Takes two slots, the category prefix first and then the query. Formatting does no URL
     * encoding, so "red bike" lands in the path with its space.
     */
    public static final String L2_SEARCH_PHOTO = "/LR/%sSEARCH/PHOTO?q=%s";
    public static final String L2_SEARCH_LIST = "/LR/%sSEARCH/LIST?q=%s";
    public static final String L2_SEARCH_MAP = "/LR/%sSEARCH/MAP?q=%s";
    public static final String L2_ZERO_PHOTO = "/LR/%sZERO/PHOTO";
    public static final String L2_ZERO_LIST = "/LR/%sZERO/LIST";
    public static final String L2_ZERO_MAP = "/LR/%sZERO/MAP";
    /**
     * Query suffix on its own; for example, "bike" gives "?q=bike".
     */
    public static final String SEARCH_QUERY_FORMAT = "?q=%s";

    //Other
    public static final String RECENT_SEARCH = "/RECENTSEARCHES";
    public static final String THEMED_CATEGORIES = "/THEMED_CATEGORIES";
    public static final String COMPARE = "/COMPARE";
    public static final String RYI_VIP = "/RYI/VIP/%s:%s/%s:%s";
    public static final String ASQ = "/ASQ/FORM";
    public static final String ABQ = "/ABQ/FORM";
    public static final String SALEABILITY_PAGE_1 = "/SALEABILITY_PAGE_1";
    public static final String SALEABILITY_PAGE_2 = "/SALEABILITY_PAGE_2";

    //Two Factor Authentication Pages
    public static final String TWO_FACTOR_ENTER_PHONE = "/2FA/EnterPhone/%s$%s";
    public static final String TWO_FACTOR_ENTER_CODE = "/2FA/EnterCode/%s$%s";
    public static final String TWO_FACTOR_SUCCESS = "/2FA/Success/%s$%s";

    //additional pages
    public static final String ABOUT = "/ABOUT";
    public static final String CONTACT_MP = "/HELP_EN_INFO";
    /**
     * The privacy, terms and cookie pages all hold the same path string.
     */
    public static final String PRIVACY_POLICY = "/STATIC/General_Terms_Conditions";
    public static final String TERMS_AND_CONDITIONS = "/STATIC/General_Terms_Conditions";
    public static final String COOKIE_POLICY = "/STATIC/General_Terms_Conditions";

    public static final String RYI_EDIT = "/RYI/EDIT/%s:%s/%s:%s";
    public static final String RYI_ONE_CLICK_PAYMENT_ACTIVATION_CONDITIONS = "/RYI/ONE_CLICK_PAYMENT_OPTIN/ALGEMENE_FORWAARDEN";
    public static final String RYI_ONE_CLICK_PAYMENT_ACTIVATION_READ_MORE = "/RYI/ONE_CLICK_PAYMENT_OPTIN/LEES_MEER";
    public static final String RYI_ONE_CLICK_PAYMENT_CONFIRMATION = "/RYI/ONE_CLICK_PAYMENT_CONFIRMATION";

    // Local Group Listing
    public static final String LOCAL_GROUP_LISTING = "/GROUPS/LOCAL/%s";

    public static final String SELLER_PAYMENTS_OVERVIEW = "/SELLER_PAYMENTS/%s";

    public static final String EVIP = "/eVIP/%s:%s/%s:%s/VIEW";

    public static final String FEATURE_FEE = "FEATUREFEE/%s:%s/%s:%s";
    /**
     * Built by compile-time concatenation, so it equals "FEATUREFEE/%s:%s/%s:%s/SUCCESS" and still
     * takes four values; like FEATURE_FEE, it has no leading slash.
     */
    public static final String FEATURE_FEE_SUCCESS = FEATURE_FEE + "/SUCCESS";
    public static final String FEATURE_FEE_CANCEL = FEATURE_FEE + "/CANCEL";

    public static final String SPONSORED_CONTENT = "/SPONSORED_CONTENT";

    private AnalyticsUrlPatterns() {
        // private construction
    }
}
