/*
 * Starts screens from the navigation drawer, with each entry point building its intent from a
 * navigation helper. Most routes pass through launchIntentWithSpringboardRoot. That method starts
 * the intent directly when the current activity is a springboard stack root. Otherwise it starts
 * the home page, which carries the target intent. launchActivityWithSpringboardRoot and
 * launchNotifications first check whether the intent targets the current activity, and if so they
 * reuse that activity through flags. Login state, app version and device details come from
 * Koin-injected dependencies that are resolved lazily on first use.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.EnvironmentHolder
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.activity.StackBaseType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evtetec.android.core.datamodel.app.AppVersionProvider as AppVersionInfo
import com.evtetec.android.core.utils.BrowserUtils
import unnamed.BundleUtils
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import unnamed.ChatIntents
import nl.brisabex.android.R as CommonR
import unnamed.ConsentIntents
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import nl.brisabex.android.fragment.dialog.LoginStarter
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp as MyPaymentsIntents
import com.evtetec.android.core.navigation.feature.alertcenter.NavigationActionsAlertCenter
import unnamed.NavigationIntents
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation
import com.evtetec.android.core.utils.activity.HomePageNavigationUtil as HomepageDeeplinkState
import com.evtetec.android.core.utils.activity.NavigationStackBase as StackActivity

object NavigationDrawerActions : KoinComponent {

    /**
     * These are resolved by Koin only on first access, so Koin must be started before any method
     * that reads them runs.
     */
    private val loginStarter: LoginStarter by inject()
    private val hzUserSettings: HzUserSettings by inject()
    private val appVersionProvider: AppVersionInfo by inject()
    private val deviceInfoProvider: DeviceInfoProvider by inject()

    @JvmStatic
    fun launchMyMp(parentActivity: FragmentActivity?, origin: String? = null) {
        // A null activity makes the call a no-op, and the same guard opens every entry point below
        // that takes a nullable activity.
        if (parentActivity == null) return
        launchIntentWithSpringboardRoot(parentActivity, MyPaymentsIntents.openMyMp(origin))
    }

    @JvmStatic
    fun launchPaymentCart(parentActivity: FragmentActivity?) {
        if (parentActivity == null) return
        launchIntentWithSpringboardRoot(parentActivity, MyPaymentsIntents.openPaymentCart())
    }

    @JvmStatic
    fun launchActivityWithSpringboardRoot(parentActivity: FragmentActivity, intent: Intent) {
        // The match is checked before any flag is added, so a matching intent gets only SINGLE_TOP
        // and is started at once, skipping the springboard check.
        if (NavigationIntents.isForActivity(intent, parentActivity)) {
            // The target is the current activity: reuse it instead of stacking a new instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            parentActivity.startActivity(intent)
            return
        }
        // For any other target, CLEAR_TOP pops the activities above an existing instance of the
        // target in the task instead of stacking a duplicate, and then springboard routing
        // applies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launchIntentWithSpringboardRoot(parentActivity, intent)
    }

    @JvmStatic
    fun launchIntentWithSpringboardRoot(activity: FragmentActivity, intent: Intent) {
        // Only a StackActivity whose stackType is SPRINGBOARD counts as a root, so any other
        // activity, including one that is not a StackActivity, takes the home-page branch.
        if (activity is StackActivity && activity.stackType == StackBaseType.SPRINGBOARD) {
            activity.startActivity(intent)
        } else {
            // The flag is reset so the home page opened here is not treated as started from an
            // external link.
            HomepageDeeplinkState.setHomePageStartedFromExternalLink(false)

            // Open the home page as the stack root, which then forwards to the given intent.
            activity.startActivity(CategoryFeedIntents.openHomePageFromNavigationDrawer(intent))
        }
    }

    @JvmStatic
    fun launchMyReviews(parentActivity: FragmentActivity?) {
        if (parentActivity == null) return
        // Logged-in users go straight to their reviews, a missing user id is passed as an empty
        // string, and the user name is passed unchanged.
        if (hzUserSettings.isUserLoggedIn) {
            parentActivity.startActivity(
                ReviewNavigation.openReviews(
                    hzUserSettings.currentUserId ?: "",
                    hzUserSettings.currentUserName,
                ),
            )
        } else {
            // Logged-out users get the login options dialog with a review-specific message and a
            // bundle tagged NAV_DRAWER, and the reviews screen is not opened.
            loginStarter.startLoginOptionsDialogFragment(
                parentActivity.supportFragmentManager,
                parentActivity.getString(CommonR.string.loginToSeeReview),
                BundleUtils.getSimpleBundleWithTag("NAV_DRAWER"),
            )
        }
    }

    @JvmStatic
    fun launchMessages(parentActivity: FragmentActivity?, source: GAEventCategory) {
        if (parentActivity == null) return

        val intent = ChatIntents.openConversationsList()
        // The source is stored under the key GAEventCategory's simple class name, so the receiving
        // screen must read it with that same key.
        intent.putExtra(GAEventCategory::class.java.simpleName, source)

        // An activity already rooted at MY_CONVERSATIONS stacks the list directly, while every
        // other activity goes through springboard routing.
        if (parentActivity is StackActivity && parentActivity.stackType === StackBaseType.MY_CONVERSATIONS) {
            parentActivity.startActivity(intent)
        } else {
            launchIntentWithSpringboardRoot(parentActivity, intent)
        }
    }

    @JvmStatic
    fun launchConsentEditor(parentActivity: FragmentActivity?) {
        if (parentActivity == null) return
        // Started directly on the current stack, without springboard routing or extra flags.
        parentActivity.startActivity(ConsentIntents.openConsentEditor())
    }

    @JvmStatic
    fun launchCarSearch(parentActivity: FragmentActivity?) {
        if (parentActivity == null) return
        // Uses the fixed argument "91" with springboard routing, so from a non-springboard
        // activity the home page is started carrying the feed intent.
        launchIntentWithSpringboardRoot(parentActivity, CategoryFeedIntents.openCategoryFeed("91"))
    }

    @JvmStatic
    fun launchNotifications(parentActivity: FragmentActivity?) {
        if (parentActivity == null) return

        val intent = NavigationActionsAlertCenter.openAlertsCenter()
        // Unlike launchActivityWithSpringboardRoot, a match here adds both CLEAR_TOP and
        // SINGLE_TOP. Activities above the alerts center are cleared and the existing instance
        // receives the intent. A non-match gets no flags before springboard routing.
        if (NavigationIntents.isForActivity(intent, parentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            parentActivity.startActivity(intent)
        } else {
            launchIntentWithSpringboardRoot(parentActivity, intent)
        }
    }

    @JvmStatic
    fun openCsForm(context: Context) {
        // The debug format is chosen only when the build is debug and the environment is not
        // PRODUCTION, so a debug build running against production uses the normal format.
        val id =
            if (BaseApplication.isDebug &&
                EnvironmentHolder.INSTANCE.environment != RunningEnvironment.PRODUCTION
            ) {
                CommonR.string.contactBrisabexUrlFormatDebug
            } else {
                CommonR.string.contactBrisabexUrlFormat
            }
        // Order matters: the format's placeholders receive the app version label, the device info
        // string and the OS release in that position.
        val args =
            arrayOf(
                appVersionProvider.appVersionLabel(),
                deviceInfoProvider.deviceInfoString,
                Build.VERSION.RELEASE,
            )
        val formedUrl = context.getString(id, *args)

        // The URL opens through BrowserUtils without the passed context, so the context serves
        // only to resolve the format string.
        BrowserUtils.openUrlInChromeTab(formedUrl)
    }
}
