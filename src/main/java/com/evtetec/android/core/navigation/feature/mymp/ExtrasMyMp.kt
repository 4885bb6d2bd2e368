/*
 * Names the two extras that NavigationActionsMyMp puts on the MyMp intent, and the values callers
 * can pass as the initial screen.
 */
package com.evtetec.android.core.navigation.feature.mymp

public object ExtrasMyMp {

    // keys for Extras
    internal const val KEY_MY_MP_INITIAL_SCREEN = "horizon.mympvertical.screen"
    /**
     * Boolean extra, written from the showLanding argument.
     */
    internal const val KEY_MY_MP_SHOW_LANDING = "horizon.mympvertical.showlanding"

    // values for the initial screen extra
    public const val VALUE_MY_MP_SCREEN_PAYMENT_CART: String = "paymentcart"
    /**
     * These values are public while the keys are internal, so outside callers choose a screen only
     * by passing one of these as subPageKey.
     */
    public const val VALUE_MY_MP_SCREEN_MY_PAYMENTS: String = "mypayments"
    public const val VALUE_MY_MP_SCREEN_MY_BIDS: String = "mybids"
    public const val VALUE_MY_MP_SCREEN_SAVED_SEARCHES: String = "savedsearches"
    public const val VALUE_MY_MP_SCREEN_FAVORITE_ADS: String = "favoriteads"
    public const val VALUE_MY_MP_SCREEN_FAVOURITE_SELLERS: String = "favouritesellers"
    public const val VALUE_MY_MP_SCREEN_MY_DRAFTS: String = "mydrafts"
    public const val VALUE_MY_MP_SCREEN_MY_ADS: String = "myads"
    public const val VALUE_MY_MP_SCREEN_RECENTLY_VIEWED: String = "recentlyviewed"
}
