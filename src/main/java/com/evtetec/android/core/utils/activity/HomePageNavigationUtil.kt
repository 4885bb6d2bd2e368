/*
 * Holds one process-wide flag telling whether the home page was opened from a link, and both
 * setters overwrite that same flag.
 */
package com.evtetec.android.core.utils.activity

object HomePageNavigationUtil {

    fun isHomepageStartedFromDeeplink(): Boolean {
        return homepageStartedFromDeeplink
    }

    fun setHomePageStartedFromExternalLink(isExternal: Boolean) {
        homepageStartedFromDeeplink = isExternal
    }

    /**
     * Starts false until either setter runs.
     */
    private var homepageStartedFromDeeplink: Boolean = false

    fun setHomepageStartedFromDeeplink(isHomepageStartedFromDeeplink: Boolean) {
        this.homepageStartedFromDeeplink = isHomepageStartedFromDeeplink
    }
}
