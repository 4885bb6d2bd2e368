/*
 * Builds and runs the side navigation drawer of a host activity. createDrawerView finds the
 * DrawerLayout, builds an ExpandableListView with an inflated header and an adapter, and wires an
 * ActionBarDrawerToggle to the layout. Taps on list rows reach handleClick through the group and
 * child listeners. handleClick reads the row's tag as a NavigationDrawerItem, starts the matching
 * screen, sends one analytics event and closes the drawer. The header reflects login state and is
 * rebuilt by updateContents, which onPostCreate triggers on every non-null emission of the payment
 * cart count LiveData.
 */
package com.evtetec.android.core.ui.scaffold.drawer

import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserPaymentSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.UserInfo
import com.evtetec.android.core.designsystem.compose.theme.HorizonTheme
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.core.utils.images.ImageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.ui.activity.HzFragmentActivity
import unnamed.BundleUtils
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import com.evtetec.android.core.navigation.feature.debug.NavigationActionsDebug as DebugMenuIntents
import androidx.core.content.ContextCompat as DrawableResolver
import unnamed.DrawerController
import unnamed.DrawerResources
import com.evtetec.android.core.ui.scaffold.drawer.ExpandableNavigationDrawerAdapter
import unnamed.IconResources
import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi as InboxNavigator
import nl.brisabex.android.fragment.dialog.LoginStarter
import com.evtetec.android.core.navigation.feature.myprofile.NavigationActionsMyProfile as MyProfileIntents
import unnamed.NavigationActionsCategories
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerItemUtils
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import unnamed.NdfcScreenVisibility
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings as NotificationSettingsIntents
import unnamed.OuterFrameResources
import unnamed.ProfilePictureUrls
import unnamed.UserInfoRepository
import unnamed.ViewExtensions

/**
 * Drawer controller for one navigation activity (BaseNavigationActivity or MpFragmentActivity). Injected fields resolve lazily through Koin on
 * first use. Nothing works until createDrawerView has run with a non-null container: before that,
 * hide, show and isOpened do nothing or return false, and updateContents returns early.
 */
class NavigationDrawer(private val parentActivity: HzFragmentActivity,
                       private val supportActionBar: ActionBar?) : DrawerController, KoinComponent {

    /**
     * Used as the label of every analytics event in handleClick, so events carry the concrete
     * activity class name rather than HzFragmentActivity.
     */
    private val parentActivityName: String
        get() = parentActivity.javaClass.simpleName

    private val hzUserSettings: HzUserSettings by inject()

    private val loginStarter: LoginStarter by inject()

    private val imageManager: ImageManager by inject()

    private val hzUserPaymentSettings: HzUserPaymentSettings by inject()

    /**
     * Both toggle and layout are assigned only in createDrawerView; later uses either null-check
     * them or rely on that earlier check.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var drawerLayout: DrawerLayout? = null

    /**
     * drawerList is re-read by updateContents to reach its adapter; drawerView is the panel passed
     * to openDrawer, closeDrawer and isDrawerOpen.
     */
    private var drawerList: ExpandableListView? = null
    private var drawerView: View? = null

    /**
     * Assigned in createDrawerList before setDrawerHeaderState and the NDFC observer read it; the
     * night mode methods also use it as the Snackbar anchor.
     */
    private lateinit var drawerHeader: View

    private val userRepo: UserInfoRepository by inject()

    private val navigationDrawerItemUtils: NavigationDrawerItemUtils by inject()

    private val analyticsTracker: AnalyticsTracker by inject()

    private val ndfcInterceptCheckController: NdfcScreenVisibility by inject()

    private val ndfcNavigator: NdfcNavigator by inject()

    /**
     * Both listeners ignore positions and ids and route on the clicked view alone. The Boolean
     * from handleClick tells the list whether the click was consumed, so false lets a group still
     * expand or collapse as usual.
     */
    private val groupClickedListener: (ExpandableListView, View, Int, Long) -> Boolean =
            { _, v, _, _ -> handleClick(v) }

    private val childClickedListener: (ExpandableListView, View, Int, Int, Long) -> Boolean =
            { _, v, _, _, _ -> handleClick(v) }

    /**
     * Shows the NDFC self-declared professional seller tag in the navigation drawer header
     */
    private fun addNdfcProfessionalSellerTagObserver() =
            drawerHeader.findViewById<ComposeView>(OuterFrameResources.Id.ndfcSelfDeclaredProfessionalSeller)
                    .setContent {
                        // observeAsState recomposes this content on each repository emission, so
                        // the tag appears or disappears without rebuilding the header.
                        val userInfo by userRepo.getUserInfo().observeAsState()
                        // A null userInfo, as before the first emission, draws nothing; only the
                        // BusinessSeller status shows the tag.
                        if (userInfo?.ndfcDeclarationStatus == UserInfo.NdfcDeclaration.BusinessSeller) {
                            HorizonTheme {
                                AddNdfcProfessionalSellerView()
                            }
                        }
                    }

    /**
     * Order matters: the header is inflated and filled before addHeaderView, and addHeaderView
     * runs before setAdapter, which ListView requires on older platform versions.
     */
    private fun createDrawerList(view: View) {
        val navigationAdapter = ExpandableNavigationDrawerAdapter(parentActivity, navigationDrawerItemUtils)
        drawerList = view.findViewById(OuterFrameResources.Id.left_drawer)
        drawerView = view.findViewById(OuterFrameResources.Id.nav_view)

        // Inflated with a null parent because the list attaches it itself as a header view.
        drawerHeader = View.inflate(view.context, OuterFrameResources.Layout2.navigation_drawer_header, null)
        setDrawerHeaderState()

        drawerList!!.addHeaderView(drawerHeader)
        drawerList!!.setAdapter(navigationAdapter)

        drawerList!!.setOnGroupClickListener(groupClickedListener)

        drawerList!!.setOnChildClickListener(childClickedListener)

        // Must run after drawerHeader is assigned, since it looks up the ComposeView inside the
        // header.
        addNdfcProfessionalSellerTagObserver()

        // handle expansion
        try {
            // If the boolean resource is missing, NotFoundException is caught and every group
            // keeps the state the list gives it.
            val expandItems = parentActivity.resources.getBoolean(DrawerResources.Bool.expandNavigationDrawerItems)
            for (i in 0 until navigationAdapter.groupCount) {
                // Only groups with children are expanded or collapsed; childless groups act as
                // plain rows handled by the group listener.
                if (navigationAdapter.hasChildren(i)) {
                    if (expandItems) {
                        drawerList!!.expandGroup(i)
                    } else {
                        drawerList!!.collapseGroup(i)
                    }
                }
            }
        } catch (notFound: Resources.NotFoundException) {
            // it will not expand the items..
        }
    }

    /**
     * Method also tracks the event.
     */
    private fun handleClick(menuItemView: View): Boolean {
        // Each matching branch assigns eventTitle and the else branch returns first, so it is
        // always set when the tracking call reads it.
        val eventTitle: NavigationDrawerItem

        // A null tag, or an item with no branch here, reaches else and returns false: nothing is
        // tracked and the drawer stays open.
        when (menuItemView.tag as NavigationDrawerItem?) {
            NavigationDrawerItem.NAVIGATION_HOME -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_HOME
                NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, CategoryFeedIntents.openHomePage())
            }

            NavigationDrawerItem.NAVIGATION_PLACE_AD -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_PLACE_AD
                // Logged-in users go through the NDFC check; guests get the login dialog with a
                // bundle tagged NAV_DRAWER. Both paths still send the event and close the drawer.
                if (hzUserSettings.isUserLoggedIn) {
                    performNdfcCheckAndOpenSyi(parentActivity)
                } else {
                    loginStarter.startLoginOptionsDialogFragment(parentActivity.supportFragmentManager,
                            null, BundleUtils.getSimpleBundleWithTag(NAV_DRAWER))
                }
            }

            NavigationDrawerItem.NAVIGATION_CHATS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_CHATS
                NavigationDrawerActions.launchMessages(parentActivity, GAEventCategory.NAVIGATION)
            }

            NavigationDrawerItem.NAVIGATION_NOTIFICATIONS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_NOTIFICATIONS
                NavigationDrawerActions.launchNotifications(parentActivity)
            }

            NavigationDrawerItem.NAVIGATION_PAYMENT_CART -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_PAYMENT_CART
                NavigationDrawerActions.launchPaymentCart(parentActivity)
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_BIDS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_BIDS
                // Each My MP branch differs only in the tab key string handed on to
                // NavigationDrawerActions.launchMyMp.
                launchMyMp("mybids")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITES
                launchMyMp("favoriteads")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_CONCEPTS
                launchMyMp("mydrafts")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_MY_ADS
                launchMyMp("myads")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_MY_PAYMENTS
                launchMyMp("mypayments")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITE_SELLERS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_FAVORITE_SELLERS
                launchMyMp("favouritesellers")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY
                launchMyMp("savedsearches")
            }

            NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_MY_MP_RECENTLY_VIEWED
                launchMyMp("recentlyviewed")
            }

            NavigationDrawerItem.NAVIGATION_SETTINGS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_SETTINGS
                NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, NotificationSettingsIntents.openSettings())
            }
            NavigationDrawerItem.NAVIGATION_CONTACT_CS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_CONTACT_CS
                NavigationDrawerActions.openCsForm(parentActivity)
            }
            NavigationDrawerItem.NAVIGATION_BROWSE -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_BROWSE
                NavigationDrawerActions.launchActivityWithSpringboardRoot(parentActivity, NavigationActionsCategories.openL0Category())
            }

            NavigationDrawerItem.NAVIGATION_CARS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_CARS
                NavigationDrawerActions.launchCarSearch(parentActivity)
            }
            NavigationDrawerItem.NAVIGATION_KIUW -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_KIUW
                // Unlike most branches this starts the intent directly rather than through
                // launchActivityWithSpringboardRoot, with the boolean extra "KIUW" set to true.
                val intent = CategoryFeedIntents.openAdSearchResult()
                intent.putExtra("KIUW", true)
                parentActivity.startActivity(intent)
            }
            NavigationDrawerItem.NAVIGATION_REVIEWS -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_REVIEWS
                NavigationDrawerActions.launchMyReviews(parentActivity)
            }

            NavigationDrawerItem.NAVIGATION_CONSENT_EDITOR -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_CONSENT_EDITOR
                NavigationDrawerActions.launchConsentEditor(parentActivity)
            }

            NavigationDrawerItem.NAVIGATION_DEBUG -> {
                eventTitle = NavigationDrawerItem.NAVIGATION_DEBUG
                // Outside debug builds nothing opens, yet the event is still sent and the drawer
                // still closes.
                if (BaseApplication.isDebug) {
                    parentActivity.startActivity(DebugMenuIntents.openDebugMenu())
                }
            }

            else -> return false
        }

        // Sent after the branch's action: category NAVIGATION, action the enum name such as
        // "NAVIGATION_HOME", label the activity class name.
        analyticsTracker.sendEvent(GAEventCategory.NAVIGATION, eventTitle.name, parentActivityName)

        hide()
        return true
    }

    /**
     * The default null tab is never used here; every caller passes a tab key.
     */
    private fun launchMyMp(myMpTab: String? = null) {
        NavigationDrawerActions.launchMyMp(parentActivity, myMpTab)
    }

    private fun nightModeOn() {
        // setDefaultNightMode is app-wide, not limited to this activity; toggleDayNightMode
        // recreates the activity afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        Snackbar.make(drawerHeader, "Night mode on", Snackbar.LENGTH_LONG).show()
    }

    private fun nightModeOff() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        Snackbar.make(drawerHeader, "Night mode off", Snackbar.LENGTH_LONG).show()
    }

    /**
     * When the NDFC screen is due, SYI opens only from that screen's callback, and ndfcScreenShown
     * is recorded right after the open call rather than when the user finishes. Otherwise
     * InboxNavigator.openIm starts at once.
     */
    private fun performNdfcCheckAndOpenSyi(context: HzFragmentActivity) {
        when {
            ndfcInterceptCheckController.shouldShowNdfcScreen() -> {
                ndfcNavigator.openNdfcDeclarationScreen(context.supportFragmentManager) { _, _ ->
                    context.startActivity(InboxNavigator.openIm())
                }
                ndfcInterceptCheckController.ndfcScreenShown()
            }
            else -> context.startActivity(InboxNavigator.openIm())
        }
    }

    /**
     * Reads the LiveData's current value without observing it, so a user not yet loaded shows the
     * default profile drawable. TextUtils.isEmpty treats a null profilePicture as empty too.
     */
    private fun setAvatar(avatarView: ImageView?) {
        if (avatarView != null) {
            val userInfo = userRepo.getUserInfo().value
            if (userInfo != null && !TextUtils.isEmpty(userInfo.profilePicture)) {
                imageManager.loadBitmapInBackground(
                        ProfilePictureUrls.getProfilePictureUrlForNavigationDrawer(userInfo), avatarView, null, null)
            } else {
                avatarView.setImageDrawable(DrawableResolver.getDrawable(parentActivity, IconResources.Drawable.profile))
            }
        }

    }

    /**
     * Runs at creation and on every updateContents, so both branches set visibility, text and the
     * header click listener each time. This lets a login state change flip the whole header.
     */
    private fun setDrawerHeaderState() {
        // The variable names are crossed with their ids: avatarViewGuest holds userAvatarLoggedIn
        // and is the one shown to logged-in users.
        val avatarViewGuest = drawerHeader.findViewById<ImageView>(OuterFrameResources.Id.userAvatarLoggedIn)
        val avatarViewOld = drawerHeader.findViewById<ImageView>(OuterFrameResources.Id.userAvatarLoggedOut)

        val userNameText = drawerHeader.findViewById<TextView>(OuterFrameResources.Id.userName)
        val userEmailText = drawerHeader.findViewById<TextView>(OuterFrameResources.Id.userEmail)

        if (hzUserSettings.isUserLoggedIn) {
            // Make login button invisible.
            drawerHeader.findViewById<View>(OuterFrameResources.Id.loginButton).visibility = View.INVISIBLE


            userNameText.visibility = View.VISIBLE
            userEmailText.visibility = View.VISIBLE

            ViewExtensions.changeVisibility(avatarViewGuest, View.VISIBLE)
            ViewExtensions.changeVisibility(avatarViewOld, View.GONE)

            setAvatar(avatarViewGuest)

            userNameText.text = hzUserSettings.currentUserName
            userEmailText.text = hzUserSettings.currentUserEmail

            // Tapping anywhere on a logged-in header opens My Profile with the NAVIGATION tracking
            // label, then closes the drawer.
            drawerHeader.setOnClickListener {
                parentActivity.startActivity(MyProfileIntents.openMyProfile(
                        GAEventCategory.NAVIGATION.labelForTracking)
                )
                hide()
            }
        } else {
            // Guest user.
            userNameText.visibility = View.INVISIBLE
            userEmailText.visibility = View.INVISIBLE

            ViewExtensions.changeVisibility(avatarViewGuest, View.GONE)
            ViewExtensions.changeVisibility(avatarViewOld, View.VISIBLE)

            drawerHeader.findViewById<View>(OuterFrameResources.Id.loginButton).visibility = View.VISIBLE


            // For guests the header tap opens the login dialog and leaves the drawer open.
            drawerHeader.setOnClickListener { loginStarter.startLoginOptionsDialogFragment(parentActivity.supportFragmentManager, null, BundleUtils.getSimpleBundleWithTag(NAV_DRAWER)) }
        }

        // The day/night toggle is only shown in debug builds.
        if (BaseApplication.isDebug) {
            // Only made visible here; in non-debug builds the toggle keeps whatever visibility the
            // layout gives it.
            val nightModeToggle = drawerHeader.findViewById<View>(OuterFrameResources.Id.dayNightModeToggle)
            nightModeToggle.visibility = View.VISIBLE
            nightModeToggle.setOnClickListener { toggleDayNightMode() }
        }
    }

    private fun toggleDayNightMode() {
        // The mask keeps only the night bits of uiMode. For example UI_MODE_NIGHT_NO turns night
        // on, while YES or an undefined value turns it off.
        when (parentActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> nightModeOn()
            Configuration.UI_MODE_NIGHT_YES -> nightModeOff()
            else -> nightModeOff()
        }
        // Recreating makes this activity pick up the new mode at once.
        parentActivity.recreate()
    }

    /**
     * A null container does nothing. The layout is found first, the list is built, then the toggle
     * is created for that layout and registered as its listener.
     */
    override fun createDrawerView(drawerContainer: View?) {
        if (drawerContainer != null) {
            this.drawerLayout = drawerContainer.findViewById(OuterFrameResources.Id.drawer_layout)

            createDrawerList(drawerContainer)

            this.drawerToggle = ActionBarDrawerToggle(parentActivity, this.drawerLayout, DrawerResources.Strings.navigation_drawer_open, DrawerResources.Strings.navigation_drawer_close)


            drawerLayout?.setDrawerListener(drawerToggle)

            // With the indicator disabled the toggle does not draw its own icon; the action bar's
            // home and up affordances are enabled instead.
            this.drawerToggle?.isDrawerIndicatorEnabled = false

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)

            // The shadow is drawn on the START edge, matching a drawer that opens from the start
            // side.
            this.drawerLayout!!.setDrawerShadow(DrawerResources.Drawable.drawer_shadow, Gravity.START)
        }
    }

    /**
     * syncState after closing keeps the toggle's state in line with the drawer.
     */
    override fun hide() {
        if (this.drawerLayout != null) {
            this.drawerLayout!!.closeDrawer(this.drawerView!!)
            drawerToggle?.syncState()
        }
    }

    /**
     * Returns false before createDrawerView has run.
     */
    override fun isOpened(): Boolean {
        return this.drawerLayout != null && this.drawerLayout!!.isDrawerOpen(this.drawerView!!)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    /**
     * syncState aligns the toggle after the activity's state is restored, and a drawer that is
     * still open at this point is closed.
     */
    override fun onPostCreate() {
        drawerToggle?.syncState()
        if (isOpened()) {
            hide()
        }

        //Observe payment cart item counter
        this.hzUserPaymentSettings.userPaymentCartItemCountAsLiveData
                .observe(parentActivity) { integer: Int? ->
                    if (integer != null) {
                        updateContents()
                    }
                }
    }

    override fun show() {
        if (drawerLayout != null) {
            this.drawerLayout?.openDrawer(this.drawerView!!)
            drawerToggle?.syncState()
        }
    }

    /**
     * Closes the drawer when it is open and opens it otherwise; before createDrawerView, isOpened
     * is false and show does nothing.
     */
    override fun toggleState() {
        if (isOpened()) {
            hide()
        } else {
            show()
        }
    }

    override fun updateContents() {
        val navigationDrawerListView = drawerList
        if (navigationDrawerListView != null) {
            // The refresh runs only when the list holds an ExpandableNavigationDrawerAdapter; any
            // other adapter leaves both the list and the header unchanged.
            if (navigationDrawerListView.expandableListAdapter is ExpandableNavigationDrawerAdapter) {
                val adapter = navigationDrawerListView.expandableListAdapter as ExpandableNavigationDrawerAdapter
                adapter.updateContents()

                setDrawerHeaderState()
            }
        }
    }

    companion object {
        /**
         * Tag put in the login dialog bundle by both the Place Ad branch and the guest header tap.
         */
        const val NAV_DRAWER = "NAV_DRAWER"
    }
}
