/*
 * Home-page action string, used by openHomePage and its variants.
 */
package com.evtetec.android.core.navigation

object NavigationActionsNames {
    const val HOMEPAGE_ACTION = "horizon.action.homepage.open"
}
