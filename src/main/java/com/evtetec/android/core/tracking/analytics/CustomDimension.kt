package com.evtetec.android.core.tracking.analytics

/**
 * Google Analytics custom dimensions, keyed by their numeric index. Indexes must stay unique:
 * asMap keeps only the last entry for a repeated index. parameterName is null for entries that
 * have no named parameter.
 */
@Suppress("MagicNumber", "MaxLineLength")
enum class CustomDimension(val index: Int, val parameterName: String? = null) {
    /**
     * Holds the user's permanent cookie id.
     */
    MAGIC_NUMBER(69, "user_permanent_cookie"),

    /**
     * The data in this dimension describes the current screen the user is on.
     *
     * Sending this dimension is required with every screenviews.
     */
    PAGE_TYPE(1, "page_type"),

    /**
     * The data in this dimension is the first level ID of the category that the current screen is "belonging to".
     */
    CATEGORY_ID_L1(2, "L1_category_ID"),

    /**
     * The data in this dimension is the second level ID of the category that the current screen is "belonging to".
     */
    CATEGORY_ID_L2(3, "L2_category_ID"),

    /**
     * The data in this dimension is the most-detailed category ID of the category that the current screen is "belonging to".
     */
    CATEGORY_ID_MOST_DETAILED(10, "selected_category_ID"),

    /**
     * The data in this dimension is the first level name of the category that the current screen is "belonging to".
     */
    CATEGORY_NAME_L1(90, "L1_category_name"),

    /**
     * The data in this dimension is the second level name of the category that the current screen is "belonging to".
     */
    CATEGORY_NAME_L2(91, "L2_category_name"),

    /**
     * The data in this dimension is the most detailed category name of the category that the current screen is "belonging to".
     */
    CATEGORY_NAME_MOST_DETAILED(11, "selected_category_name"),

    /**
     * The data in this dimension will hold the seller id, if the current page relates to a seller or a seller profile.
     *
     * For ads, the ad_ID dimension will be used instead of this seller_id.
     */
    SELLER_ID(120),

    /**
     * The data in this dimension will hold the hashed seller id, if the current page relates to a seller or a seller profile.
     *
     * For ads, the ad_ID dimension will be used instead of this seller_id.
     */
    HASHED_SELLER_ID(146),

    /**
     * The data in this dimension is the logged in member id (hashed) of the user.
     */
    MEMBER_ID(20, "hashed_user_ID"),

    /**
     * Indicates whether a user is logged in or not.
     */
    LOGGED_IN(23, "logged_in"),

    /**
     * Via which provider the user logged in.
     *
     * If logged_in = `true` then this value must be a string.
     */
    LOGIN_PROVIDER(19),

    /**
     * @sample `Android 4.4`
     */
    APP_INFO(14, "platform_version"),

    /**
     * @sample `en` or `nl_NL`
     */
    INTERFACE_LANGUAGE(15, "selected_language"),

    /**
     * @sample `en-GB`
     */
    DEVICE_LANGUAGE(139),

    /**
     * @sample `6.0`
     */
    OS_VERSION(61),

    /**
     * @sample `3G`, `4G`, `WIFI`
     */
    CONNECTION_TYPE(64),

    /**
     * @sample `samsung (SM-G930F)`
     */
    DEVICE_INFO(60),

    /**
     * @sample `portrait`, `landscape`
     */
    DEVICE_ORIENTATION(65),

    /**
     * The possible view options are:
     * - List
     * - ListWithMap
     * - Gallery
     */
    PAGE_VIEW_TYPE(48, "onsite_search_results_view_type"),

    /**
     * Indicates the amount of results that there are for the current (onsite) search.
     */
    SEARCH_RESULT_COUNT(43, "onsite_search_total_results"),

    /**
     * The number of filters that are used during a search.
     */
    SEARCH_FILTERS_COUNT(104),

    /**
     * Distance in KM to order the search-results by.
     */
    SEARCH_DISTANCE(44, "onsite_search_distance"),

    /**
     * Is the part of the zip-code that my indicate the current location.
     */
    SEARCH_ZIPCODE(45),

    /**
     * Manually coded the part of the long|lat that may indicate the current location.
     */
    SEARCH_LAT_LONG(46),

    /**
     * Main category in search results. Only sent when a search results in the same category in 90% or more of the results
     */
    SEARCH_DOMINANT_CATEGORY(167),

    /**
     * Indicates the source where the user came from.
     */
    LAUNCH_SOURCE(50),

    /**
     * The parameters that where used to clear the screen and to the start a new screen.
     */
    LAUNCH_PARAMS(53),

    /**
     * This dimension describes all search-facets (filters) that are used to refine the search results onsite.
     *
     * These 3 parameters should always be send even when the filter was not interacted with.
     */
    SEARCH_ATTRIBUTES(109),

    /**
     * The ID of the ad that is shown.
     */
    AD_ID(30, "ad_ID"),

    /**
     * The asking price of the ad that is shown.
     */
    AD_ASKING_PRICE(31, "ad_price"),

    /**
     * The type of the price. For example: Fixed price, Auction.
     */
    AD_PRICE_TYPE(32, "ad_price_type"),

    /**
     * The amount of images that are attached to the ad.
     */
    AD_IMAGE_COUNT(33, "ad_image_count"),

    /**
     * The date in RFC 2822 when the ad was last published.
     */
    AD_LAST_PUBLISHED_DATE(35),

    /**
     * The date in RFC 2822 when the ad was created.
     */
    AD_CREATION_DATE(36),

    /**
     * The length in characters of the description for the selected ad.
     */
    AD_DESCRIPTION_LENGTH(38, "ad_description_length"),

    /**
     * For an ad, the AD_VIRTUAL_URL should be some dummy nonsense-url describing the ad.
     */
    AD_VIRTUAL_URL(16, "virtual_url"),

    /**
     * The ORDER_ID represents the original order id used when a transaction is made.
     */
    ORDER_ID(86),

    /**
     * The SEARCH_TERM groups items by search term. Use only in onsite search results.
     */
    SEARCH_TERM(40, "onsite_search_keyword"),

    /**
     * 1 when the listing has reviews; 0 when the listing has no reviews.
     */
    HAS_REVIEWS(140),

    /**
     * Set the value of the utm_medium=value in dimension 198
     */
    UTM_CAMPAIGN(198),

    /**
     * This dimension describes all contact options from the ad.
     */
    CONTACT_OPTIONS(107),

    /**
     * This dimension describes all automotive attributes from the ad.
     */
    AUTOMOTIVE_ATTRIBUTES(108),

    /**
     * This dimension indicates the user's role. Possible values: ASQBuyer, ASQSeller, BuyItNowBuyer, BuyItNowSeller
     */
    USER_ROLE(171),

    /**
     * Session-level test group, as its parameter name says. Not to be confused with
     * PAGE_LEVEL_TEST_GROUP (28), which is page-level.
     */
    EXPERIMENTS(25, "session_level_test_group"),

    /**
     * The values in this dimension must be a string
     */
    MESSAGING_SOURCE(138),

    /**
     * The values in this dimension must be a string
     */
    CONVERSATION_ID(144, "message_conversation_ID"),

    /**
     * Unique session id so you can use it to differentiate between unique sessions
     *
     * Session id is the activity id from GCM activity:end event
     *
     * This dimension is ONLY set server side und serves only as a placeholder to register the dimension in index
     */
    UNIQUE_SESSION_ID(71),

    /**
     * Which method of shipping the payment provider offers (note: this is not what the consumer chose in relation to an ad, but just as offered by the payment provider)
     */
    PARTNER_METHOD(110),

    /**
     * Which method of shipping a consumer chose to use in relation to an ad
     */
    SHIPPING_METHOD(111),

    /**
     * The seller type is either "Dealer", an internal information id, or "Private", a value from the api.
     */
    AD_SELLER_TYPE(39),

    /**
     * Date when seller created their account. Example: 2012-12-25.
     */
    ACCOUNT_CREATION_DATE(121),

    /**
     * if the seller has a profile pic. Example: yes
     */
    PROFILE_PIC(133),

    /**
     * Has no parameter name, so asMap maps 28 to null.
     */
    PAGE_LEVEL_TEST_GROUP(28),

    /**
     * Values: 1-24H; 1-7D; >7D
     */
    RESPONSE_SPEED(118),

    /**
     * Values: Never, Sometimes, Often
     */
    RESPONSE_RATE(119),

    /**
     * Reference to the AIL/ICL session ID. Example C6D655B8-FEF3-4575-B311-0QEJLQNWGTC0
     */
    SYI_SESSION_ID(122),

    /**
     * Reason why the user has enabled of disabled notifcations.
     */
    APP_NOTIFICATION_PERMISSION(76),

    /**
     * From here on most entries carry only an index. BUYER_PROTECTION, SHIPPING_CODE, PRICE_FROM
     * and PRICE_TO are the exceptions.
     */
    SELLER_SEGMENT(27),

    DEALER_PACKAGE(127),

    LAST_AD_REPLIED_TIME(125),

    LAST_AD_POSTED_TIME(126),

    ORIGINAL_AD_URN(174),

    ORIGINAL_AD_STATUS(175),

    BOOSTER_AD(176),

    PAYMENT_PROVIDER_TYPE(88),

    VIP_MESSAGE(147),

    SELLER_TYPE(177),

    SELLER_IDENTITY(103),

    CARS_LICENSE_PLATE(54),

    /**
     * The parameter name is camelCase, unlike the snake_case names elsewhere. asMap returns it
     * exactly as written here.
     */
    BUYER_PROTECTION(155, "paymentIncludesBuyerProtection"),

    BUYER_PROTECTION_APPLIED_STATUS(180),

    SHIPPING_PRICE(115),

    /**
     * The parameter name "shipping_tier" differs from the entry name. Renaming the entry does not
     * change what asMap returns for 157.
     */
    SHIPPING_CODE(157, "shipping_tier"),

    OTHER_USER_ID(158),

    P2PPAYMENTS_FLOW_NAME(159),

    SHIPPING_PACKAGE_WEIGHT(181),

    /**
     * Pairs with PRICE_TO (101): 100 is the minimum price and 101 the maximum price of an onsite
     * search.
     */
    PRICE_FROM(100, "onsite_search_min_price"),

    PRICE_TO(101, "onsite_search_max_price"),

    BP_ALLOWED_FOR_CATEGORY(182),

    BUY_IT_NOW_AVAILABLE(184),

    /**
     * The semicolon ends the entry list and is required before the companion object.
     */
    BUY_IT_NOW_STATUS(185);

    /**
     * Built once when the enum is initialised. A null value means the index exists but has no
     * parameter name. get() returns null both for that case and for an unknown index, so use
     * containsKey to tell them apart.
     */
    companion object {
        // Dimension index to parameter name
        val asMap: Map<Int, String?> = entries.associate { it.index to it.parameterName }
    }

}
