/*
 * Builds and drives the side navigation drawer for one hosting activity. createDrawerView finds
 * the DrawerLayout and list in an already inflated view, adds a header that reflects login state,
 * and wires an ActionBarDrawerToggle. Each row carries a NavigationDrawerItem tag, which
 * handleClick maps to a destination before tracking the click and closing the drawer. Most
 * destinations go through launchIntentWithSpringboardRoot, which starts them directly from a
 * SpringboardActivity and otherwise hands them to CommonSpringboardActivity. Companion launchers
 * that take a nullable activity do nothing when it is null.
 */
package nl.brisabex.android.fragment

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.snackbar.Snackbar

import ecg.horizon.android.NavigationActions

import kotlin.jvm.JvmStatic

import nl.brisabex.android.CommonSpringboardActivity
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.CategoriesActivity
import nl.brisabex.android.activity.ExpandableNavigationDrawerAdapter
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.alerts.MyAlertsActivity
import nl.brisabex.android.chat.MyConversationsActivity
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.features.feeds.category.CategoryFeedActivity
import nl.brisabex.android.features.homepage.SpringboardActivity
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen
import nl.brisabex.android.features.placing.syi.im.activity.ImActivity
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.reviews.detail.ReviewsActivity
import nl.brisabex.android.settings.SettingsActivity
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.BundleUtils
import nl.brisabex.android.utils.MultiScreenHelper
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * supportActionBar may be null, and then createDrawerView skips the up-button setup.
 * parentActivity is both the Context for every intent and the activity whose class decides which
 * flags and route are used.
 */
class NavigationDrawer(
    private val parentActivity: MpFragmentActivity,
    private val supportActionBar: ActionBar?,
) {
    /**
     * These four stay null until createDrawerView receives a non-null view. drawerView is treated
     * as non-null whenever drawerLayout is, because the same call sets both.
     */
    private var drawerLayout: DrawerLayout? = null
    private var drawerList: ExpandableListView? = null
    private var drawerView: View? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned only in createDrawerList, so setDrawerHeaderState and the night mode snackbars
     * require createDrawerView to have run with a non-null view first.
     */
    private lateinit var drawerHeader: View

    /**
     * Expects the inflated layout that holds drawer_layout, left_drawer and nav_view. A null
     * argument leaves the drawer unset, so hide, show, isOpened and updateContents later do
     * nothing or report closed.
     */
    fun createDrawerView(drawerCreaterView: View?) {
        if (drawerCreaterView != null) {
            drawerLayout = drawerCreaterView.findViewById(R.id.drawer_layout)
            createDrawerList(drawerCreaterView)
            drawerToggle =
                ActionBarDrawerToggle(
                    parentActivity,
                    drawerLayout,
                    R.string.navigation_drawer_open,
                    R.string.navigation_drawer_close,
                )
            // The toggle listens to the drawer's slide, open and close events so it can keep the
            // action bar indicator in step.
            drawerLayout?.setDrawerListener(drawerToggle)

            // Let us replace the drawer toggle icon with the back arrow icon
            drawerToggle?.setDrawerIndicatorEnabled(false)

            // Let us make sure we have the backButton always enabled
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)

            // The shadow is applied to a drawer attached at the start edge.
            drawerLayout!!.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START)
        }
    }

    private fun createDrawerList(drawerCreaterView: View) {
        // A fresh adapter is created here and not kept in a field; updateContents finds it again
        // through drawerList.expandableListAdapter.
        val navigationDrawerAdapter = ExpandableNavigationDrawerAdapter(parentActivity)
        drawerList = drawerCreaterView.findViewById(R.id.left_drawer)
        drawerView = drawerCreaterView.findViewById(R.id.nav_view)
        drawerHeader =
            View.inflate(
                drawerCreaterView.context,
                R.layout.navigation_drawer_header,
                null,
            )
        // Header state is applied before the header is attached, so its first layout already shows
        // the logged-in or logged-out variant.
        setDrawerHeaderState()
        // The header is added before setAdapter, because older ListView versions reject headers
        // added after an adapter is set.
        drawerList!!.addHeaderView(drawerHeader)
        drawerList!!.setAdapter(navigationDrawerAdapter)
        // Group and child rows both go to handleClick. Its return value tells the list whether the
        // click was consumed, and false lets a group row expand or collapse as usual.
        drawerList!!.setOnGroupClickListener { _, view, _, _ -> handleClick(view) }
        drawerList!!.setOnChildClickListener { _, view, _, _, _ -> handleClick(view) }
        try {
            // This bool resource is optional. When it is defined, every group that has children is
            // expanded or collapsed to match it, and childless groups are left alone.
            val expandNavigationDrawerItems = parentActivity.resources.getBoolean(R.bool.expandNavigationDrawerItems)
            for (i in 0 until navigationDrawerAdapter.groupCount) {
                if (navigationDrawerAdapter.hasChildren(i)) {
                    if (expandNavigationDrawerItems) {
                        drawerList!!.expandGroup(i)
                    } else {
                        drawerList!!.collapseGroup(i)
                    }
                }
            }
        } catch (exceptione: Resources.NotFoundException) {
            // exception can be ignored, flag is missing to indicate if we should expand or not
        }
    }

    /**
     * A null tag returns false. A handled item is tracked under the NAVIGATION category, with its
     * enum name as the action and the host's simple class name as the label; then the drawer
     * closes and true is returned. Items with no branch return false without tracking.
     */
    private fun handleClick(view: View): Boolean {
        val navigationDrawerItem = view.tag as NavigationDrawerItem?
        if (navigationDrawerItem != null) {
            if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_HOME) {
                val homepageActivityClass = MpApplication.getHomepageActivityClass()
                launchActivityWithSpringboardRoot(homepageActivityClass, null)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_PLACE_AD) {
                launchNewSyi(parentActivity)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_CHATS) {
                launchMessages(parentActivity, GAEventCategory.NAVIGATION)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_NOTIFICATIONS) {
                launchNotifications(parentActivity, GAEventCategory.NAVIGATION)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP && isMyMpParentItemClickable) {
                launchMyMp()
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_BIDS) {
                launchMyMp(MyMpScreen.BIDS)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES) {
                launchMyMp(MyMpScreen.FAVORITES)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS) {
                launchMyMp(MyMpScreen.UNFINISHED_ADS)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS) {
                launchMyMp(MyMpScreen.MY_ADS)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS) {
                launchMyMp(MyMpScreen.MY_PAYMENTS)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY) {
                launchMyMp(MyMpScreen.SAVED_SEARCHES)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED) {
                launchMyMp(MyMpScreen.RECENTLY_VIEWED)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_SETTINGS) {
                launchActivityWithSpringboardRoot(SettingsActivity::class.java, null)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_CONTACT_CS) {
                openCsForm(parentActivity)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_BROWSE) {
                launchActivityWithSpringboardRoot(CategoriesActivity::class.java, null)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_CARS) {
                launchCarSearch(parentActivity)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_KIUW) {
                launchKIUW(parentActivity)
            } else if (navigationDrawerItem == NavigationDrawerItem.NAVIGATION_REVIEWS) {
                launchMyReviews(parentActivity)
            } else if (navigationDrawerItem != NavigationDrawerItem.NAVIGATION_DEBUG) {
                return false
            }
            // This runs after the launch has been started. For a Settings tap inside
            // SettingsActivity, for example, the action is NAVIGATION_SETTINGS and the label is
            // SettingsActivity.
            MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, navigationDrawerItem.name, parentActivityName)
            hide()
            return true
        }
        return false
    }

    /**
     * Uses the runtime class, so a subclass host reports its own simple name rather than
     * MpFragmentActivity.
     */
    private val parentActivityName: String
        get() {
            val parentClass: Class<out MpFragmentActivity> = parentActivity.javaClass
            return parentClass.simpleName
        }

    /**
     * Closes the drawer and resyncs the toggle indicator; it does nothing before createDrawerView.
     */
    fun hide() {
        if (drawerLayout != null) {
            drawerLayout!!.closeDrawer(drawerView!!)
            drawerToggle?.syncState()
        }
    }

    /**
     * Returns false instead of failing when the drawer was never created.
     */
    fun isOpened(): Boolean = drawerLayout != null && drawerLayout!!.isDrawerOpen(drawerView!!)

    /**
     * The host forwards this so the toggle can update itself for the new configuration.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * Meant to be called from the host's onPostCreate. syncState aligns the indicator with any
     * drawer state the layout restored, and a drawer restored in the open state is closed, so the
     * screen starts with it shut.
     */
    fun onPostCreate() {
        drawerToggle?.syncState()
        if (isOpened()) {
            hide()
        }
    }

    fun show() {
        if (drawerLayout != null) {
            drawerLayout!!.openDrawer(drawerView!!)
            drawerToggle?.syncState()
        }
    }

    fun toggleState() {
        if (isOpened()) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Rebuilds the header for the current login state and replaces its click listener, so after
     * repeated calls only the listener for the current state remains.
     */
    private fun setDrawerHeaderState() {
        // We must differentiate between logged in and logged out view
        val userAvatarLoggedIn = drawerHeader.findViewById<View>(R.id.userAvatarLoggedIn)
        val userAvatarLoggedOut = drawerHeader.findViewById<View>(R.id.userAvatarLoggedOut)
        if (MpDataModel.isUserLoggedIn()) {
            val loginButton: View = drawerHeader.findViewById(R.id.loginButton)
            // INVISIBLE rather than GONE, so the button keeps its space in the header layout while
            // hidden.
            loginButton.visibility = View.INVISIBLE
            val userName: View = drawerHeader.findViewById(R.id.userName)
            userName.visibility = View.VISIBLE
            val userEmail: View = drawerHeader.findViewById(R.id.userEmail)
            userEmail.visibility = View.VISIBLE
            // The avatar views change through MultiScreenHelper, whereas the text and button views
            // set their visibility directly.
            MultiScreenHelper.changeVisibility(userAvatarLoggedIn, View.VISIBLE)
            MultiScreenHelper.changeVisibility(userAvatarLoggedOut, View.GONE)
            setAvatar(userAvatarLoggedIn as ImageView)
            val userNameTextView = drawerHeader.findViewById<TextView>(R.id.userName)
            userNameTextView.text = MpSettings.getCurrentUserName()
            val userEmailTextView = drawerHeader.findViewById<TextView>(R.id.userEmail)
            userEmailTextView.text = MpSettings.getCurrentUserEmail()
            // A tap while logged in opens the profile with the navigation tracking label and then
            // closes the drawer.
            drawerHeader.setOnClickListener {
                parentActivity.startActivity(
                    NavigationActions.openMyProfile(GAEventCategory.NAVIGATION.labelForTracking),
                )
                hide()
            }
        } else {
            val userName: View = drawerHeader.findViewById(R.id.userName)
            userName.visibility = View.INVISIBLE
            val userEmail: View = drawerHeader.findViewById(R.id.userEmail)
            userEmail.visibility = View.INVISIBLE
            MultiScreenHelper.changeVisibility(userAvatarLoggedIn, View.GONE)
            MultiScreenHelper.changeVisibility(userAvatarLoggedOut, View.VISIBLE)
            val loginButton: View = drawerHeader.findViewById(R.id.loginButton)
            loginButton.visibility = View.VISIBLE

            // A tap while logged out shows the login options dialog with no message and a bundle
            // tagged NAV_DRAWER; the drawer stays open.
            drawerHeader.setOnClickListener {
                LoginOptionsDialogFragment.showWithMessage(
                    parentActivity.supportFragmentManager,
                    null,
                    BundleUtils.getSimpleBundleWithTag("NAV_DRAWER"),
                )
            }
        }
    }

    /**
     * Read on each access, so a change in the experiment result applies from the next click.
     */
    private val isMyMpParentItemClickable: Boolean
        get() = MpApplication.getAbbaTestController().isInMyMPNewLayoutExperiment

    /**
     * Starts activityType directly from the host with the given flags and skips the springboard
     * route; extras are copied only when non-null.
     */
    private fun launchActivityWithFlags(
        activityType: Class<*>,
        flags: Int,
        extraKeys: Bundle?,
    ) {
        val packageContext = parentActivity
        val intent = Intent(packageContext, activityType)
        intent.addFlags(flags)
        // Check if we got requested to send some data
        if (extraKeys != null) {
            intent.putExtras(extraKeys)
        }
        packageContext.startActivity(intent)
    }

    /**
     * When the host already is the target, FLAG_ACTIVITY_SINGLE_TOP lets that top instance receive
     * the intent instead of stacking a duplicate. Otherwise FLAG_ACTIVITY_CLEAR_TOP removes
     * anything above an existing instance of the target, and the intent goes through the
     * springboard route.
     */
    private fun launchActivityWithSpringboardRoot(
        activityType: Class<*>,
        extras: Bundle?,
    ) {
        if (parentActivity.javaClass == activityType) {
            launchActivityWithFlags(activityType, Intent.FLAG_ACTIVITY_SINGLE_TOP, extras)
        } else {
            val intent = Intent(parentActivity, activityType)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Check if sending some data with it
            if (extras != null) {
                intent.putExtras(extras)
            }
            launchIntentWithSpringboardRoot(parentActivity, intent)
        }
    }

    /**
     * A null screen is passed unchanged to MyMpActivity.createIntent, which is how the parent My
     * MP item is launched.
     */
    private fun launchMyMp(initialScreen: MyMpScreen? = null) {
        launchMyMp(parentActivity, initialScreen)
    }

    /**
     * Saves the choice in MpSettings and applies it app-wide through AppCompatDelegate. The
     * snackbar is anchored to the header, so the header must already exist.
     */
    private fun nightModeOff() {
        MpSettings.setNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Snackbar.make(drawerHeader, "Night mode off", Snackbar.LENGTH_LONG).show()
    }

    private fun nightModeOn() {
        MpSettings.setNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        Snackbar.make(drawerHeader, "Night mode on", Snackbar.LENGTH_LONG).show()
    }

    /**
     * Masks uiMode down to its night bits. For example, 0x21 masked with 0x30 gives 0x20, which is
     * UI_MODE_NIGHT_YES, so night mode is turned off. An undefined night value also turns it off.
     * recreate() then rebuilds the host with the new theme.
     */
    internal fun toggleDayNightMode() {
        when (parentActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> nightModeOn()
            Configuration.UI_MODE_NIGHT_YES -> nightModeOff()
            else -> nightModeOff()
        }
        parentActivity.recreate()
    }

    /**
     * With no current user or an empty profilePicture, the bundled profile drawable is shown.
     * Otherwise profilePictureUrlForNavigationDrawer is loaded into the view in the background.
     */
    private fun setAvatar(profilePictureView: ImageView?) {
        if (profilePictureView == null) {
            return
        }
        val meUser = MpDataModel.getInstance().currentUser
        if (meUser == null || TextUtils.isEmpty(meUser.profilePicture)) {
            profilePictureView.setImageDrawable(AppCompatResources.getDrawable(parentActivity, R.drawable.profile))
        } else {
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                meUser.profilePictureUrlForNavigationDrawer,
                profilePictureView,
                null,
                null,
                null,
            )
        }
    }

    /**
     * Refreshes both the adapter rows and the header. It does nothing before createDrawerView, or
     * when the list holds an adapter of another type.
     */
    fun updateContents() {
        if (drawerList != null) {
            if (drawerList!!.expandableListAdapter is ExpandableNavigationDrawerAdapter) {
                val navigationDrawerAdapter: ExpandableNavigationDrawerAdapter =
                    drawerList!!.expandableListAdapter as ExpandableNavigationDrawerAdapter
                navigationDrawerAdapter.updateContents()
                setDrawerHeaderState()
            }
        }
    }

    /**
     * JvmStatic lets Java callers use these launchers on the class without a drawer instance.
     */
    companion object {
        @JvmStatic
        fun launchCarSearch(currentActivity: MpFragmentActivity?) {
            if (currentActivity != null) {
                launchIntent(
                    currentActivity,
                    CategoryFeedActivity.getIntent(currentActivity, 91.toString()),
                )
            }
        }

        @JvmStatic
        private fun launchIntent(
            currentActivity: MpFragmentActivity?,
            destinationIntent: Intent,
        ) {
            if (currentActivity != null) {
                if (currentActivity is AdSearchResultsActivity) {
                    destinationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    currentActivity.startActivity(destinationIntent)
                } else {
                    launchIntentWithSpringboardRoot(currentActivity, destinationIntent)
                }
            }
        }

        @JvmStatic
        private fun launchIntentWithSpringboardRoot(
            currentActivity: MpFragmentActivity,
            destinationIntent: Intent,
        ) {
            if (currentActivity is SpringboardActivity) {
                currentActivity.startActivity(destinationIntent)
            } else {
                CommonSpringboardActivity.launchFromNavigationDrawer(currentActivity, destinationIntent)
            }
        }

        @JvmStatic
        fun launchKIUW(currentActivity: MpFragmentActivity?) {
            if (currentActivity != null) {
                val intent = Intent(currentActivity, AdSearchResultsActivity::class.java).apply {
                    action = "actionKIUW"
                }
                launchIntent(currentActivity, intent)
            }
        }

        @JvmStatic
        fun launchMessages(
            currentActivity: MpFragmentActivity?,
            source: GAEventCategory,
        ) {
            if (currentActivity != null) {
                val messagesIntent = MyConversationsActivity.launchFrom(currentActivity, source)
                if (currentActivity is MyConversationsActivity) {
                    messagesIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    currentActivity.startActivity(messagesIntent)
                } else {
                    launchIntentWithSpringboardRoot(currentActivity, messagesIntent)
                }
            }
        }

        @JvmStatic
        fun launchMyMp(
            currentActivity: MpFragmentActivity?,
            screen: MyMpScreen? = null,
        ) {
            if (currentActivity != null) {
                val intent = MyMpActivity.createIntent(currentActivity, screen)
                launchIntentWithSpringboardRoot(currentActivity, intent)
            }
        }

        @JvmStatic
        fun launchNewSyi(currentActivity: MpFragmentActivity?) {
            if (currentActivity != null) {
                launchIntentWithSpringboardRoot(currentActivity, Intent(currentActivity, ImActivity::class.java))
            }
        }

        @JvmStatic
        private fun launchMyReviews(currentActivity: MpFragmentActivity?) {
            if (currentActivity != null) {
                if (MpDataModel.isUserLoggedIn()) {
                    val userId = MpSettings.getCurrentUserId()
                    val nickname = MpSettings.getCurrentUserName()

                    currentActivity.startActivity(
                        ReviewsActivity.getLaunchIntent(currentActivity, userId, nickname ?: ""),
                    )
                } else {
                    LoginOptionsDialogFragment.showWithMessage(
                        currentActivity.supportFragmentManager,
                        currentActivity.getString(R.string.loginToSeeReview),
                        BundleUtils.getSimpleBundleWithTag("NAV_DRAWER"),
                    )
                }
            }
        }

        @JvmStatic
        fun launchNotifications(
            currentActivity: MpFragmentActivity?,
            source: GAEventCategory,
        ) {
            if (currentActivity != null) {
                val notificationsIntent = MyAlertsActivity.launchFrom(currentActivity, source)
                if (currentActivity is MyAlertsActivity) {
                    notificationsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    currentActivity.startActivity(notificationsIntent)
                } else {
                    launchIntentWithSpringboardRoot(currentActivity, notificationsIntent)
                }
            }
        }

        @JvmStatic
        fun openCsForm(context: Context) {
            val markeplaatsCsLink =
                context.getString(
                    R.string.contactBrisabexUrlFormat,
                    MpDataModel.getAppVersionString(),
                    MpDataModel.getDeviceInfoString(),
                    Build.VERSION.RELEASE,
                )
            BrowserUtils.openUrlInChromeTab(markeplaatsCsLink)
        }
    }
}
