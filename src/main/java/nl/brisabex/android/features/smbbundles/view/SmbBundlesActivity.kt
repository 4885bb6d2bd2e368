/*
 * Hosts the small-business bundles flow. On creation it sets the title, then does one of two
 * things. If a user id is stored, it builds the view model and the first bundles fragment at once.
 * Otherwise it shows a login dialog and waits for the logged-in LiveData to become true, then does
 * the same setup. A payment result only sets a flag, and the success screen appears later in
 * onPostResume, when fragment transactions can be committed.
 */
package nl.brisabex.android.features.smbbundles.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.ui.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.config.MonolithConfig
import nl.brisabex.android.features.smbbundles.domain.SmbBundlesRepo
import nl.brisabex.android.features.smbbundles.view.bundles.SmbBundlesFragment
import nl.brisabex.android.features.smbbundles.view.bundles.viewmodel.SmbBundlesViewModel
import nl.brisabex.android.features.smbbundles.view.bundles.viewmodel.SmbBundlesViewModelFactory
import nl.brisabex.android.features.smbbundles.view.features.SmbBundleFeaturesFragment
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleType
import nl.brisabex.android.features.smbbundles.view.success.SmbBundlePurchaseSuccessFragment
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.mpapi.SmallBusinessApiService
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import com.evtetec.android.core.appresources.R.string as appResources

class SmbBundlesActivity : MpFragmentActivity() {

    private lateinit var viewModel: SmbBundlesViewModel
    val hzUserSettings: HzUserSettings by inject()
    private val monolithConfig: MonolithConfig by inject()
    /**
     * Read in the initializer, so hzUserSettings is resolved from Koin when the activity object is
     * constructed.
     */
    private val loginLiveData: LiveData<Boolean> = hzUserSettings.isUserLoggedInLiveData
    /**
     * Kept in a field so the observer can unregister itself after its first true value.
     */
    private var loginObserver: Observer<Boolean>? = null
    /**
     * Set by onActivityResult and consumed once by onPostResume.
     */
    private var showSuccessFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle()
        checkLogin(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Cleared before the transaction so a later resume does not show the success screen again.
        if (showSuccessFragment) {
            showSuccessFragment = false
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    SmbBundlePurchaseSuccessFragment.getInstance(SmbBundleType.PLUS),
                    null
                )
                .commit()

            showCesDialogIfRequired()
        }
    }

    /**
     * The superclass is not called, so nothing adds items to this menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem? = NavigationDrawerItem.NAVIGATION_SETTINGS

    private fun checkLogin(savedInstanceState: Bundle?) {
        // A null or empty id both count as logged out.
        if (hzUserSettings.currentUserId.isNullOrEmpty()) {
            observeLogin(savedInstanceState)
            requestLogin()
        } else {
            onLoginSuccess(savedInstanceState)
        }
    }

    private fun observeLogin(savedInstanceState: Bundle?) {
        // False emissions are ignored and the observer stays registered.
        loginObserver = Observer { isLoggedIn ->
            if (isLoggedIn) {
                onLoginSuccess(savedInstanceState)

                // Removing the observer here stops a second true emission from running
                // onLoginSuccess again.
                loginLiveData.removeObserver(loginObserver!!)
                loginObserver = null
            }
        }
        // Bound to the activity lifecycle, so it is dropped on destroy if login never succeeds.
        loginLiveData.observe(this, loginObserver!!)
    }

    private fun onLoginSuccess(savedInstanceState: Bundle?) {
        val userId = hzUserSettings.currentUserId ?: ""
        val viewModelFactory = SmbBundlesViewModelFactory(userId = userId,
            monolithConfig = monolithConfig,
            repo = SmbBundlesRepo(getKoinScope().get<SmallBusinessApiService>()),
            analyticsTracker = analyticsTracker)

        // The provider returns the existing view model for this activity, so the factory is only
        // used on the first creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmbBundlesViewModel::class.java)
        // Each emission adds a features fragment on top of the content frame with a back-stack
        // entry, so Back returns to the bundles list.
        viewModel.extrasTriggerState.observe(this) {
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, SmbBundleFeaturesFragment.getInstance(it.bundleType, it.features), null)
                .addToBackStack("SmbBundleFeaturesFragment")
                .commit()
        }
        setContentView(savedInstanceState, { SmbBundlesFragment.getInstance(userId) }, null)
    }

    private fun requestLogin() {
        LoginOptionsDialogFragment.showWithDefaultMessage(supportFragmentManager)
    }

    private fun setTitle() {
        supportActionBar?.setTitle(getString(appResources.smbBundlesPageTitle))
    }

    private fun showCesDialogIfRequired() {
        if (monolithConfig.isInCesSmbBundleSoldExp()) {
            CesController(CesDialogFragment.Source.SMB_PACKAGE_SOLD).showCesDialogIfRequired(this,
                getString(appResources.cesDescriptionSmbBundleSold), null, 95)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with this request code shows the success screen. Cancelled
        // results and other codes leave the flag unchanged.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            showSuccessFragment = true
        }
    }

    companion object {

        /**
         * A payment screen must be started with this code for its result to be recognised here.
         */
        const val PAYMENT_REQUEST_CODE = 1337

        @JvmStatic
        fun launch(activity: Activity) {
            // No extras are passed. The activity gets the user from settings, or asks the user to
            // log in.
            activity.startActivity(Intent(activity, SmbBundlesActivity::class.java))
        }
    }
}
