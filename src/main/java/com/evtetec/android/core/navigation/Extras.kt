/*
 * Extra keys shared between the code that builds navigation intents and the screens that read
 * them, grouped by destination. The writer and the reader must use the same key string, or the
 * value is not found.
 */
package com.evtetec.android.core.navigation

object Extras {

    object HomePage {
        const val EXTRA_LAUNCH_FROM_NAVIGATION_DRAWER = "launchFromNavigationDrawer"
        const val KEEP_HP_IN_BACK_STACK = "keepHomePageInBackStack"
        const val LAUNCH_FROM_DEEPLINK = "launchFromDeeplink"
        const val KEY_SELECTED_FEED_ID = "selectedFeedId-hp"
        const val SHOW_PAYMENT_POPUP = "showPaymentPopup"
    }

    object SearchRefine {
        const val EXTRA_SORT_ORDER_SELECTED = "com.evtetec.android.core.navigation.Extra.SortOrderSelected"
        const val EXTRA_SEARCH_SESSION_ID = "com.evtetec.android.core.navigation.Extra.SearchSessionId"
    }

    object AdSearchResult {
        const val EXTRA_KIJK_IN_UW_WIJK = "KIUW"
    }
}
