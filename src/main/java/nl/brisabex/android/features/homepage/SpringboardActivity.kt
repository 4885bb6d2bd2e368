/*
 * Runs the home screen: it inflates the homepage layout, wires the search field, turns a shake
 * into an easter-egg effect, passes feed ids from deep links to FeedsViewModel, and opens the SYI
 * flow from the top fragment, asking for login and an NDFC declaration first when needed. The
 * first launch in a process also checks the network, loads badge counts in the background and
 * tries smart lock. onResume registers the shake detector and refreshes the drawer, badge and
 * location, and onPause undoes the sensor and easter-egg state. Activity results and re-entries go
 * to FeedReenterHandler, but only while the home feed fragment is attached.
 */
package nl.brisabex.android.features.homepage

import com.evtetec.android.core.datamodel.MpRequestCode
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.scaffold.drawer.NavigationDrawerActions
import com.evtetec.android.core.utils.activity.StackBaseType
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.feeds.FeedsViewModel
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import nl.brisabex.android.MpApplication as AppContextProvider
import unnamed.AppResources
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.features.homepage.EasterEggViewController
import com.evtetec.android.core.base.utils.badging.IBadger as BadgeCounter
import nl.brisabex.android.features.homepage.ObjectFallViewController as EasterEggThemeController
import nl.brisabex.android.features.homepage.SnowfallViewController as EasterEggView
import nl.brisabex.android.features.feeds.FeedsRouter as FeedNavigator
import unnamed.FeedReenterHandler
import unnamed.HomeActivityBase
import com.evtetec.android.core.utils.activity.NavigationStackBase as HomeActivityHost
import unnamed.HomeScreenTopFragmentListener as HomeScreenTopListener
import unnamed.HomepageBinding
import unnamed.LastKnownLocationProvider
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment as LoginRequiredDialog
import com.evtetec.android.core.ui.drawable.NavDrawerWithBadgeDrawable as MenuIconDefaultDrawable
import unnamed.NavigationActionsCategories
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import unnamed.NdfcScreenVisibility
import unnamed.NetworkConnectionUtil
import unnamed.PaymentCartSavedPopup
import unnamed.R2
import unnamed.ShakeDetector
import nl.brisabex.android.features.homepage.SmartLockController as SmartLockHelper
import nl.brisabex.android.datamodel.SyiWizardController as SyiNavigation
import androidx.core.content.ContextCompat as ColorUtils

open class SpringboardActivity : HomeActivityBase(), HomeActivityHost {

    private lateinit var binding: HomepageBinding

    private var paymentSavedPopup: PaymentCartSavedPopup? = null

    /**
     * Set when a logged-out user picks saleability. The userId observer in onCreate reads it to
     * start the NDFC check once a user id arrives.
     */
    private var shouldPerformNdfcCheckAfterLoginAndOpenSyi = false

    /**
     * Resolved eagerly from the global Koin container when the activity is constructed, unlike the
     * `by inject()` fields, which resolve on first access.
     */
    var hzUserSettings: HzUserSettings = KoinJavaComponent.get(HzUserSettings::class.java)

    /**
     * Lazy, so the provider is built on first use, after the activity is attached. Because it is
     * scoped to this activity, the same FeedsViewModel is returned across configuration changes.
     */
    private val feedsViewModel: FeedsViewModel by lazy {
        ViewModelProvider(
            this,
            HomeFeedsViewModelFactory(
                hzUserSettings, get<TenantDatabase>()
            )
        )[FeedsViewModel::class.java]
    }

    /**
     * Registered as an accelerometer listener in onResume and unregistered in onPause, so shakes
     * are only detected while the screen is in the foreground.
     */
    private val shaker by lazy { ShakeDetector() }

    /**
     * Must stay lazy: it reads binding.mainContent, and the lateinit binding is only assigned in
     * onCreate. Touching it earlier throws UninitializedPropertyAccessException.
     */
    private val easterEggViewController: EasterEggViewController by lazy {
        EasterEggViewController(
            EasterEggView(binding.mainContent),
            EasterEggThemeController(binding.mainContent, analyticsTracker),
            get<MonolithConfig>()
        )
    }

    /**
     * Drawer toggle icon drawn with the tenant icon and side-nav colours, plus the badger so it
     * can show a badge count.
     */
    override fun getMenuIconDefaultDrawable(): MenuIconDefaultDrawable {
        return MenuIconDefaultDrawable(
            this,
            ColorUtils.getColor(this, AppResources.ColorRes.textAndIcons),
            ColorUtils.getColor(this, AppResources.ColorRes.sideNavBackground),
            get<BadgeCounter>()
        )
    }

    override val stackType: StackBaseType
        get() = StackBaseType.SPRINGBOARD

    override fun shouldUseTenantFontForToolbar(): Boolean {
        return false
    }

    override fun willProvideOwnContentFrame(): Boolean {
        return true
    }

    override fun handleSuccessfulLogin(extras: Bundle) {
        updateShortcutBadge()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        crashAnalytics.leaveBreadcrumb("SpringboardActivity.onActivityReenter(resultCode=$resultCode)")
        // Re-entry is ignored when no HomePageFeedFragment is attached under the discovery-feed
        // tag.
        val homePageFeedFragment = attachedHomePageFeedFragment ?: return
        val reenterHandler = FeedReenterHandler(this)
        reenterHandler.onActivityReenter(resultCode, data, homePageFeedFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        crashAnalytics.leaveBreadcrumb("SpringboardActivity.onActivityResult(requestCode=$requestCode)")
        val homePageFeedFragment = attachedHomePageFeedFragment ?: return
        // Only VIP_FROM_FEEDS results are forwarded; every other request code stops after the
        // breadcrumb.
        if (requestCode == MpRequestCode.VIP_FROM_FEEDS) {
            val onActivityResultHandler = FeedReenterHandler(this)
            onActivityResultHandler.onActivityResult(requestCode, data, homePageFeedFragment)
        }
    }

    override fun onBackPressed() {
        val navigationDrawer = navigationDrawer
        // A back press closes an open drawer instead of leaving the activity.
        if (navigationDrawer != null && navigationDrawer.isOpened()) {
            navigationDrawer.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the homepage theme is active when the base class and
        // the layout create their views.
        setTheme(R2.style.Theme_tenantActionBarThemeHomepage)

        super.onCreate(savedInstanceState)
        setTitle(AppResources.StringIds.homeScreenTitle)

        binding = HomepageBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A static flag shared through HomeActivityBase. It is cleared first, so these startup
        // steps run once per process, not on every recreation of this activity.
        if (HomeActivityBase.initialStartup) {
            HomeActivityBase.initialStartup = false

            testConnection()

            badger.getAlertBadgeCountInBackground()
            badger.getPaymentCartBadgeCountInBackground()

            SmartLockHelper(hzUserSettings).trySmartLock(this)
        }

        binding.searchText.setOnClickListener {
            menuController.expandSearchView()
            trackSearchSelected()
        }

        FeedNavigator().showLocationPermissionDialogIfNeeded(this)

        updateShortcutBadge()

        shaker.setOnShakeListener { easterEggViewController.onShakeDetected() }

        // The lambda is invoked only when savedInstanceState is null, i.e. on a fresh start. A
        // recreated activity therefore keeps its restored selection instead of reapplying the
        // launch intent's feed id.
        savedInstanceState ?: {
            val feedId = extractFeedIdFromIntent(intent)
            if (!feedId.isNullOrBlank()) {
                feedsViewModel.feedIdToSelectFromIntent.value = feedId
            }
        }()

        // If the top fragment is not found by its tag at this point, no listener is set and
        // saleability taps go nowhere.
        attachedHomeScreenTopFragment?.setHomeScreenTopFragmentListener(object : HomeScreenTopListener {
            override fun onSaleabilitySelected() {
                if (hzUserSettings.isUserLoggedIn) {
                    performNdfcCheckAndOpenSyi()
                } else {
                    // Remember the request so the check runs once the user has logged in
                    shouldPerformNdfcCheckAfterLoginAndOpenSyi = true
                    LoginRequiredDialog.showWithMessage(
                        supportFragmentManager,
                        resources.getString(AppResources.StringIds.syiLoginForSyi)
                    )
                }
            }
        })

        // LiveData delivers the current value on start, so an already logged-in id is seen too.
        // The observer removes itself only after it has opened the flow for a pending request; ids
        // that arrive without the flag leave it in place.
        with(hzUserSettings.userIdLiveData) {
            observe(this@SpringboardActivity) { userId ->
                if (!userId.isNullOrEmpty() && shouldPerformNdfcCheckAfterLoginAndOpenSyi) {
                    performNdfcCheckAndOpenSyi()
                    hzUserSettings.userIdLiveData.removeObservers(this@SpringboardActivity)
                }
            }
        }
    }

    /**
     * The toolbar search icon is hidden after the base menu is built, because search opens from
     * binding.searchText instead.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu).also {
            menuController.setSearchIconVisibility(false)
        }
    }

    override fun onDestroy() {
        // Location updates are stopped before the base teardown runs.
        locationProvider.stopListening()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Same extraction as onCreate, but without the savedInstanceState guard. For example, a
        // nested deep-link intent with selectedFeedId-hp = "deals" sets "deals", while "  " is
        // dropped by isNotBlank.
        extractFeedIdFromIntent(intent)?.takeIf { it.isNotBlank() }?.let {
            feedsViewModel.feedIdToSelectFromIntent.value = it
        }

        // Shows at most one popup at a time: the dismiss listener clears the field, which allows
        // the next intent to show it again. post defers creation until the toolbar has been
        // processed by its message queue.
        if (intent.getBooleanExtra("showPaymentPopup", false) && paymentSavedPopup == null) {
            findToolbar()?.apply {
                post {
                    paymentSavedPopup = PaymentCartSavedPopup(this).apply {
                        setOnDismissListener { paymentSavedPopup = null }
                    }
                    paymentSavedPopup?.show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/drawer button closes any visible payment popup before the base class handles
        // the item.
        if (item.itemId == android.R.id.home) {
            paymentSavedPopup?.dismiss()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        easterEggViewController.reset()
        // sensorManager is looked up on each access. When it is null, no listener was registered,
        // so nothing needs removing.
        sensorManager?.unregisterListener(shaker)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MpRequestCode.ACCESS_FINE_LOCATION_PERMISSION -> {
                // One granted entry is enough. The last known location, if any, is passed on with
                // the current time. Other request codes fall through to the base class.
                grantResults.any { it == PackageManager.PERMISSION_GRANTED }
                    .let {
                        if (it) {
                            LastKnownLocationProvider(this).lastKnownLocation?.let { lastKnownLocation ->
                                feedsViewModel.setLocation(lastKnownLocation, System.currentTimeMillis())
                            }
                        }
                    }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        navigationDrawer.updateContents()

        // Badge and location are refreshed on every resume, not only at creation.
        updateShortcutBadge()
        updateLocation()

        // The shake listener is registered at UI rate and paired with the unregister call in
        // onPause.
        sensorManager?.let {
            it.registerListener(
                shaker,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    /**
     * The badge is refreshed again once the fragments have resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        updateShortcutBadge()
    }

    /**
     * The View parameter is unused; it exists only to match the click-handler signature. Launches
     * car search and sends an HP analytics event labelled "91".
     */
    fun carsSelected(@Suppress("UNUSED_PARAMETER") v: View) {
        NavigationDrawerActions.launchCarSearch(this)
        analyticsTracker.sendEvent(GAEventCategory.HP, "carL1Click", "91")
    }

    /**
     * Opens the L1 category "504" through NavigationActionsCategories.
     */
    fun houseInteriorSelected(@Suppress("UNUSED_PARAMETER") v: View) {
        startActivity(NavigationActionsCategories.openL1Category("504"))
    }

    /**
     * Returns null when no fragment has this tag or when the fragment is of another type.
     */
    private val attachedHomeScreenTopFragment: HomeScreenTopFragment?
        get() = supportFragmentManager.findFragmentByTag(
            getString(AppResources.StringIds.homeScreenTopFragment)
        ) as? HomeScreenTopFragment

    /**
     * The feed id sits inside a nested Intent stored under "launchFromDeeplink". An empty id
     * becomes null, so callers only see null or a non-empty string.
     */
    private fun extractFeedIdFromIntent(intent: Intent): String? =
        (intent.extras?.get("launchFromDeeplink") as Intent?)
            ?.getStringExtra("selectedFeedId-hp")
            ?.takeIf { it.isNotEmpty() }

    private fun performNdfcCheckAndOpenSyi() {
        // When the declaration is due, SYI starts only if the user accepts it. The screen is
        // marked as shown right after it opens, before the user answers. Otherwise SYI starts
        // directly.
        if(ndfcInterceptCheckController.shouldShowNdfcScreen()) {
            ndfcNavigator.openNdfcDeclarationScreen(supportFragmentManager) { isAccepted, _ ->
                if (isAccepted) {
                    SyiNavigation.startIm(this)
                }
            }
            ndfcInterceptCheckController.ndfcScreenShown()
        } else {
            SyiNavigation.startIm(this)
        }
    }

    private fun testConnection() {
        // Without a connection, a non-cancellable info dialog with a single OK button is shown.
        if (!networkConnectionUtil.hasConnection()) {
            InfoDialogFragment.showNonCancellableWithMessageAndButtonText(
                getString(AppResources.StringIds.genericNoNetworkAvailable),
                getString(AppResources.StringIds.ok),
                this
            )
        }
    }

    private fun trackSearchSelected() {
        analyticsTracker.sendEvent(
            GAEventCategory.HP,
            "Slot_1",
            "Search"
        )
    }

    private fun updateLocation() {
        // A new lookup, using the application context, runs only while the provider holds no
        // location.
        if (locationProvider.getLocation() == null) {
            locationProvider.determineLastKnownLocation(AppContextProvider.getAppContext())
        }
    }

    private fun updateShortcutBadge() {
        // Updates the launcher shortcut badge. It is called from onCreate, onResume,
        // onResumeFragments and after login.
        badger.setShortcutBadge()
    }

    /**
     * Koin-injected dependencies, each resolved lazily on first access.
     */
    private val crashAnalytics: CrashAnalytics by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val badger: BadgeCounter by inject()
    private val ndfcNavigator: NdfcNavigator by inject()
    private val ndfcInterceptCheckController: NdfcScreenVisibility by inject()
    private val networkConnectionUtil: NetworkConnectionUtil by inject()

    /**
     * Queried on every access. It can be null if the system service is unavailable.
     */
    private val sensorManager: SensorManager?
        get() = getSystemService(SensorManager::class.java)

    /**
     * Returns null when no fragment has the discovery-feed tag or the fragment is not a
     * HomePageFeedFragment. The result handlers then return early.
     */
    private val attachedHomePageFeedFragment: HomePageFeedFragment?
        get() = supportFragmentManager.findFragmentByTag(
            getString(AppResources.StringIds.discoveryFeed)
        ) as? HomePageFeedFragment
}
