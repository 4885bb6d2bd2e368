/*
 * Turns navigation drawer taps into screen launches. handleDrawerAction switches on DrawerAction.
 * For item launches it maps each NavigationDrawerItem to an intent or a NavigationDrawerActions
 * helper, then sends an analytics event. Profile requests open the profile screen when the user is
 * logged in; otherwise ILoginStarter shows a login options dialog. getDrawerOptions builds the
 * drawer's two-level menu by pairing each parent item from NavigationDrawerItemUtils with its
 * children. The class keeps no mutable state, and each navigation call takes the hosting
 * FragmentActivity.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.navigation.ILoginStarter
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.myprofile.NavigationActionsMyProfile
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.R
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.BundleUtils

@StabilityInferred(parameters = 0)
class NavigationDrawerHelper(
    private val analyticsTracker: AnalyticsTracker,
    private val loginStarter: ILoginStarter,
    private val navigationDrawerItemUtils: NavigationDrawerItemUtils,
) {
    fun handleDrawerAction(
        activity: FragmentActivity,
        isUserLoggedIn: Boolean,
        drawerAction: DrawerAction,
        drawerItem: NavigationDrawerItem?,
    ) {
        when (drawerAction) {
            // A null item makes LAUNCH_ACTIVITY do nothing, so no analytics event is sent either.
            DrawerAction.LAUNCH_ACTIVITY -> drawerItem?.let { navigateToDrawerItem(it, activity) }
            // Login state comes from the caller rather than being looked up here; false shows the
            // login dialog in place of the profile screen.
            DrawerAction.OPEN_PROFILE -> if (isUserLoggedIn) navigateToMyProfile(activity) else openLoginOptionsDialog(activity)
            else -> { /* no op */ }
        }
    }

    /**
     * Keeps the order returned by getParentItems and calls getChildItemsForParent once for each
     * parent.
     */
    fun getDrawerOptions(): List<DrawerOption> = navigationDrawerItemUtils.getParentItems().map {
        DrawerOption(
            parentOption = it,
            childOptionList = navigationDrawerItemUtils.getChildItemsForParent(it),
        )
    }

    private fun navigateToDrawerItem(
        drawerItem: NavigationDrawerItem,
        parentActivity: FragmentActivity,
    ) {
        // The My MP screens share launchMyMp and differ only by the string key passed. Home,
        // Settings and Browse all go through launchActivityWithSpringboardRoot with their own
        // intents.
        when (drawerItem) {
            NavigationDrawerItem.NAVIGATION_HOME -> NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, NavigationActions.openHomePage())
            NavigationDrawerItem.NAVIGATION_PLACE_AD -> parentActivity.startActivity(NavigationActionsSyi.openIm())
            NavigationDrawerItem.NAVIGATION_CHATS -> NavigationDrawerActions.launchMessages(parentActivity, GAEventCategory.NAVIGATION)
            NavigationDrawerItem.NAVIGATION_NOTIFICATIONS -> NavigationDrawerActions.launchNotifications(parentActivity)
            NavigationDrawerItem.NAVIGATION_PAYMENT_CART -> NavigationDrawerActions.launchPaymentCart(parentActivity)
            NavigationDrawerItem.NAVIGATION_MY_MP_BIDS -> NavigationDrawerActions.launchMyMp(parentActivity, "mybids")
            NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES -> NavigationDrawerActions.launchMyMp(parentActivity, "favoriteads")
            NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS -> NavigationDrawerActions.launchMyMp(parentActivity, "mydrafts")
            NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS -> NavigationDrawerActions.launchMyMp(parentActivity, "myads")
            NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS -> NavigationDrawerActions.launchMyMp(parentActivity, "mypayments")
            NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITE_SELLERS -> NavigationDrawerActions.launchMyMp(parentActivity, "favouritesellers")
            NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY -> NavigationDrawerActions.launchMyMp(parentActivity, "savedsearches")
            NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED -> NavigationDrawerActions.launchMyMp(parentActivity, "recentlyviewed")
            NavigationDrawerItem.NAVIGATION_SETTINGS -> NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, NavigationActionsSettings.openSettings())
            NavigationDrawerItem.NAVIGATION_CONTACT_CS -> NavigationDrawerActions.openCsForm(parentActivity)
            NavigationDrawerItem.NAVIGATION_BROWSE -> NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, NavigationActions.openL0Category())
            NavigationDrawerItem.NAVIGATION_CARS -> NavigationDrawerActions.launchCarSearch(parentActivity)
            NavigationDrawerItem.NAVIGATION_KIUW -> {
                // Uses the same ad search result intent as a plain search, with the boolean extra
                // "KIUW" set to true.
                val intent = NavigationActions.openAdSearchResult().apply { putExtra("KIUW", true) }
                parentActivity.startActivity(intent)
            }
            NavigationDrawerItem.NAVIGATION_REVIEWS -> NavigationDrawerActions.launchMyReviews(parentActivity)
            else -> { /* no-op */ }
        }
        // Runs after the when for every item, including those that fell to the no-op branch. It
        // passes the item's enum name and the host activity's simple class name as the second and
        // third arguments.
        analyticsTracker.sendEvent(
            GAEventCategory.NAVIGATION,
            drawerItem.name,
            parentActivity::class.java.simpleName,
        )
    }

    private fun navigateToMyProfile(activity: FragmentActivity) {
        // The profile screen receives the NAVIGATION category's tracking label.
        val drawerLabel = GAEventCategory.NAVIGATION.labelForTracking
        activity.startActivity(NavigationActionsMyProfile.openMyProfile(drawerLabel))
    }

    private fun openLoginOptionsDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val message = activity.getString(R.string.loginToSeeReview)
        // The "NAV_DRAWER" tag goes to the login dialog in the bundle, along with the fragment
        // manager and message.
        val bundle = BundleUtils.getSimpleBundleWithTag("NAV_DRAWER")
        loginStarter.startLoginOptionsDialogFragment(fragmentManager, message, bundle)
    }
}
