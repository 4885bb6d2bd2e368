/*
 * Builds the intents that open the app's screens by a custom action string instead of by class.
 * Each intent is limited to the package held in NavigationActions.packageName. Each builder sets
 * the action, the package, and any extras and flags the target reads. The home-page variants all
 * start from openHomePage. isForActivity lets an activity check whether such an intent resolves to
 * itself, and it requires that the package was set.
 */
package com.evtetec.android.core.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Custom action strings. Each must match an intent filter for the target activity to resolve.
 */
const val Ad_SEARCH_RESULT_ACTION = "horizon.action.adSearchResult.open"
const val L0CATEGORY_ACTION = "horizon.action.l0Category.open"
const val CATEGORY_FEED_ACTION = "horizon.action.categoryFeed.open"
const val FORGOT_PASSWORD_ACTION = "horizon.action.forgotpassword.open"
const val CUSTOM_WEBVIEW_ACTION = "horizon.action.custom.webview.open"
const val SEARCH_REFINE_ADVANCED_ACTION = "horizon.action.searchrefine.advanced.open"
const val SEARCH_REFINE_SORT_SELECTION_ACTION = "horizon.action.searchrefine.selection.sort.open"
const val EDIT_IMAGE_ACTION = "horizon.action.editImage.open"
const val EXTRA_URL = "horizon.url"
/**
 * Same key as the platform's standard email extra.
 */
const val EXTRA_EMAIL = Intent.EXTRA_EMAIL
const val EXTRA_IS_LEAKED_PASSWORD = "EXTRA_IS_LEAKED_PASSWORD"
const val EXTRA_SCROLL_TO_PROTECT_YOUR_ACCOUNT = "extra_scroll_to_protect_your_account"
const val EXTRA_KEY_CATEGORY_ID = "keyCategoryId"
const val EXTRA_AD_URN = "horizon.ad.urn"
const val EXTRA_GA_EVENT_CATEGORY = "GAEventCategory"
const val EXTRA_DATA_KEY_ORIGINAL_IMAGE_ITEM = "DATA_KEY_ORIGINAL_IMAGE_ITEM"
const val EXTRA_DATA_KEY_EDITED_IMAGE_ITEM = "DATA_KEY_EDITED_IMAGE_ITEM"
const val EXTRA_EXIT_WITH_ANIMATION = "exit_with_animation"
const val EXTRA_IMAGE_INDEX = "imageIndex"

object NavigationActions {

    /**
     * Must be set before any builder runs. While it is null, the intents name no package and
     * isForActivity throws on them.
     */
    var packageName: String? = null

    @JvmStatic
    fun openAdSearchResult(): Intent {
        return Intent(Ad_SEARCH_RESULT_ACTION)
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @JvmStatic
    fun openCategoryFeed(categoryId: String): Intent {
        return Intent(CATEGORY_FEED_ACTION)
            .setPackage(packageName)
            .putExtra(EXTRA_KEY_CATEGORY_ID, categoryId)
    }

    @JvmStatic
    fun openForgotPassword(email: String? = null): Intent {
        return Intent(FORGOT_PASSWORD_ACTION)
            .setPackage(packageName)
            .putExtra(EXTRA_EMAIL, email)
    }

    @JvmStatic
    fun openForgotPasswordForLeakedCredentials(email: String? = null): Intent {
        return Intent(FORGOT_PASSWORD_ACTION)
            .setPackage(packageName)
            .putExtra(EXTRA_EMAIL, email)
            .putExtra(EXTRA_IS_LEAKED_PASSWORD, true)
    }

    @JvmStatic
    fun openCustomWebViewForUrl(loadUrl: String): Intent? {
        if (loadUrl.isEmpty()) {
            return null
        }
        return Intent(CUSTOM_WEBVIEW_ACTION)
            .setPackage(packageName)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_URL, loadUrl)
    }

    @JvmStatic
    fun openEditImage(gaSource: String, imageUrl: String, imageIndex: Int = 0): Intent {
        return Intent(EDIT_IMAGE_ACTION)
            .setPackage(packageName)
            .apply {
                val bundle = Bundle().apply {
                    putString(EXTRA_GA_EVENT_CATEGORY, gaSource)
                    putInt(EXTRA_IMAGE_INDEX, imageIndex)
                    putString(EXTRA_DATA_KEY_ORIGINAL_IMAGE_ITEM, imageUrl)
                }
                putExtras(bundle)
            }
    }

    @JvmStatic
    fun openHomePage(): Intent {
        return Intent(NavigationActionsNames.HOMEPAGE_ACTION).setPackage(packageName)
    }

    @JvmStatic
    fun openHomePageFromExternalRedirect(activityIntent: Intent?, keepHomePageInBackStack: Boolean): Intent {
        return openHomePage()
            .putExtra(Extras.HomePage.LAUNCH_FROM_DEEPLINK, activityIntent)
            .putExtra(Extras.HomePage.KEEP_HP_IN_BACK_STACK, keepHomePageInBackStack)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    @JvmStatic
    fun openHomePageFromNavigationDrawer(activityIntent: Intent): Intent {
        return openHomePage()
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(Extras.HomePage.EXTRA_LAUNCH_FROM_NAVIGATION_DRAWER, activityIntent)
    }

    @JvmStatic
    fun openL0Category(): Intent {
        return Intent(L0CATEGORY_ACTION)
            .setPackage(packageName)
    }

    @JvmStatic
    fun openSearchRefineAdvanced(searchSessionId: Int): Intent {
        return Intent(SEARCH_REFINE_ADVANCED_ACTION)
            .setPackage(packageName)
            .putExtra(Extras.SearchRefine.EXTRA_SEARCH_SESSION_ID, searchSessionId)
    }

    @JvmStatic
    fun openSearchRefineSortSelection(searchSessionId: Int): Intent {
        return Intent(SEARCH_REFINE_SORT_SELECTION_ACTION)
            .setPackage(packageName)
            .putExtra(Extras.SearchRefine.EXTRA_SEARCH_SESSION_ID, searchSessionId)
    }

    fun openHomePageFromPayment(showPopup: Boolean): Intent {
        return openHomePage()
            .putExtra(Extras.HomePage.SHOW_PAYMENT_POPUP, showPopup)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}

/**
 * The lint warning for package-visibility queries is suppressed. The package check runs first and
 * throws IllegalStateException when the package is unset or empty. MATCH_DEFAULT_ONLY keeps only
 * activities that accept implicit intents. The match is made against the runtime class name of the
 * given activity.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Intent.isForActivity(activity: Activity): Boolean {
    check(!`package`.isNullOrEmpty()) { "Intent needs a package to be set, to limit it to this app only" }

    val activities = activity.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)

    // Only the first resolved activity is compared. An empty result returns false.
    return activities.firstOrNull()?.activityInfo?.name == activity::class.java.name
}
