/*
 * Maps a URL path to a MyMp screen name by testing four keyword sets in a fixed order. The first
 * set that matches decides the name. A null path, or one that matches no set, gives null.
 */
package com.evtetec.android.feature.redirect.mymp

import nl.brisabex.android.activity.redirect.SupportedPath

object MyMpRedirectHelper {

    private val MY_BIDS_PATH = SupportedPath(arrayOf("mybids", "biedingen", "bids"), true)
    private val MY_FAVORITES_PATH = SupportedPath(arrayOf("myfavorites", "favorieten", "favorites"), true)
    private val MY_ADS_ULINK = SupportedPath(arrayOf("advertenties", "ads", "myads"), true)
    private val MY_SEARCHES_ULINK = SupportedPath(arrayOf("zoekopdrachten", "searches"), true)

    fun getMpScreenNameForPath(path: String?): String? {
        var screenName: String? = null
        if (path != null) {
            // Kotlin's lowercase() is locale-invariant, unlike the default-locale lowercasing in
            // the controller.
            val lowerCasePath = path.lowercase()
            // Ads is tested first, so a path containing both an ads and a bids keyword yields
            // "myads".
            if (MY_ADS_ULINK.isContainedBy(lowerCasePath)) {
                screenName = "myads"
            } else if (MY_BIDS_PATH.isContainedBy(lowerCasePath)) {
                screenName = "mybids"
            } else if (MY_FAVORITES_PATH.isContainedBy(lowerCasePath)) {
                screenName = "favoriteads"
            } else if (MY_SEARCHES_ULINK.isContainedBy(lowerCasePath)) {
                screenName = "savedsearches"
            }
        }
        return screenName
    }
}
