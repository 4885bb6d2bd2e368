/*
 * Lists custom analytics dimensions, each paired with a fixed numeric index. Indices are not in
 * order and have gaps, so a lookup by index scans every constant. Every index in the list is
 * distinct, so an index identifies at most one dimension.
 */
package nl.brisabex.android.utils.analytics;

/**
 * Custom GA dimension, identified by its index.
 */
public enum CustomDimension {

    MAGIC_NUMBER             (69),
    PAGE_TYPE                (1),
    CATEGORY_ID_L1           (2),
    CATEGORY_ID_L2           (3),
    CATEGORY_ID_MOST_DETAILED(10),
    CATEGORY_NAME_L1         (90),
    CATEGORY_NAME_L2         (91),
    CATEGORY_NAME_MOST_DETAILED(11),
    SELLER_NAME              (123),
    SELLER_ID                (120),
    HASHED_SELLER_ID         (146),
    MEMBER_ID                (20),
    LOGGED_IN                (23),
    LOGIN_PROVIDER           (19),
    APP_INFO                 (14),
    INTERFACE_LANGUAGE       (15),
    DEVICE_LANGUAGE          (139),
    OS_VERSION               (61),
    CONNECTION_TYPE          (64),
    DEVICE_INFO              (60),
    DEVICE_ORIENTATION       (65),
    PAGE_VIEW_TYPE           (48),
    AD_PRICE_TYPE            (32),
    SEARCH_RESULT_COUNT      (43),
    SEARCH_DISTANCE          (44),
    SEARCH_ZIPCODE           (45),
    SEARCH_LAT_LONG          (46),
    LAUNCH_SOURCE            (50),
    LAUNCH_PARAMS            (53),
    SEARCH_ATTRIBUTES        (109),
    AD_ID                    (30),
    AD_ASKING_PRICE          (31),
    AD_IMAGE_COUNT           (33),
    AD_LAST_PUBLISHED_DATE   (35),
    AD_CREATION_DATE         (36),
    AD_DESCRIPTION_LENGTH    (38),
    AD_VIRTUAL_URL           (16),
    ORDER_ID                 (86),
    SEARCH_TERM              (40),
    HAS_REVIEWS              (140),
    UTM_CAMPAIGN             (198),
    CONTACT_OPTIONS          (107),
    AUTOMOTIVE_ATTRIBUTES    (108),
    USER_ROLE                (171),
    EXPERIMENTS              (25),
    MESSAGING_SOURCE         (138),
    CONVERSATION_ID          (144),
    UNIQUE_SESSION_ID        (71),
    PARTNER_METHOD           (110),
    SHIPPING_METHOD          (111),
    ACCOUNT_CREATION_DATE    (121),
    PROFILE_PIC              (133),
    PAGE_LEVEL_TEST_GROUP    (28),
    RESPONSE_SPEED           (118),
    RESPONSE_RATE            (119),
    SYI_SESSION_ID           (122),
    APP_NOTIFICATION_PERMISSION (76),
    SELLER_SEGMENT           (27),
    SELLER_TEST_GROUP        (126),
    DEALER_PACKAGE           (127),
    PAYMENT_REQUEST_WITH_ESCROW (155);


    /**
     * Index under which the dimension is reported. It is set only by the constructor.
     */
    public int index;
    public int scope;

    private CustomDimension(int index) {
        this.index = index;
    }

    /**
     * Checks an index by a linear scan over values(), which builds a new array on each call. For
     * example, 45 returns true through SEARCH_ZIPCODE, while 4 and 0 return false.
     */
    public static boolean dimensionExists(int index){
        CustomDimension[] values = CustomDimension.values();
        for (CustomDimension dimension : values){
            if(dimension.index == index){
                return true;
            }
        }
        return false;
    }
}
