/*
 * Pairs each page section type string with a distinct integer view type from 1 to 9; for example,
 * RECOMMENDATIONS uses "cars_recommendations".
 */
package nl.brisabex.android.datamodel

enum class L1PageContentType(val value: String, val viewType: Int) {
    BODY_TYPE("body_type", 1),
    NEEDS_BASED_SEARCH("needs_based_search", 2),
    USER_FAVORITES("user_favorites", 3),
    RECENT_VIEWED("recent_viewed", 4),
    RECENT_SEARCHES("recent_searches", 5),
    RECOMMENDATIONS("cars_recommendations", 6),
    EV_POPULAR_CAR_BRANDS("ev_popular_car_brands", 7),
    EV_POPULAR_CAR_MODELS("ev_popular_car_models", 8),
    EV_BASED_ON_NEED("ev_based_on_a_need", 9),
}
