/*
 * Hosts the small-business bundle flow behind a login gate. onCreate sets the title, then either
 * builds the view model and first fragment at once when a user id exists, or shows a login dialog
 * and waits on a logged-in LiveData before doing the same. The view model's extras trigger stacks
 * a features fragment on top of the content frame. A successful payment result only raises a flag,
 * which onPostResume consumes to show the purchase success fragment and possibly launch a CES
 * survey, throttled by a timestamp kept in settings prefs.
 */
package com.evtetec.android.feature.smbbundles.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import com.evtetec.android.feature.smbbundles.config.SmbBundlesConfig
import com.evtetec.android.feature.smbbundles.domain.SmbBundlesRepo
import com.evtetec.android.feature.smbbundles.view.bundles.SmbBundlesFragment
import com.evtetec.android.feature.smbbundles.view.bundles.viewmodel.SmbBundlesViewModel
import com.evtetec.android.feature.smbbundles.view.features.SmbBundleFeaturesFragment
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleType
import com.evtetec.android.feature.smbbundles.view.success.SmbBundlePurchaseSuccessFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import unnamed.BaseNavigationActivity
import com.evtetec.android.core.navigation.feature.ces.NavigationActionsCes as CesIntentFactory
import unnamed.DialogProvider
import unnamed.OuterFrameResources
import unnamed.ResourceIds8
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel
import unnamed.SmbBundlesViewModelFactory

class SmbBundlesActivity : BaseNavigationActivity() {
    private lateinit var viewModel: SmbBundlesViewModel
    private val loginLiveData: LiveData<Boolean> = hzUserSettings.isUserLoggedInLiveData()
    /**
     * Set by onActivityResult and cleared by onPostResume, so the success screen appears once per
     * successful payment.
     */
    private var showSuccessFragment = false
    private var loginObserver: Observer<Boolean>? = null
    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem {
        return NavigationDrawerItem.NAVIGATION_SETTINGS
    }

    /**
     * Returns true when at least MIN_DAYS_PACKAGE_SOLD_SURVEY has passed since the stored
     * timestamp. The default of 0 makes the first check true. For example, stamped on day 0, a
     * check on day 89 gives false and a check on day 90 gives true. A true result re-stamps the
     * current time, so each call consumes the slot and must only be made right before the survey
     * is launched.
     */
    private fun canShowCesDialog(): Boolean {
        val hasToShow =
            System.currentTimeMillis() - hzSettings.settingsPrefs()
                .getLong(
                    SHARED_PREFS_CES_SMB_BUNDLE_SOLD_SURVEY,
                    0,
                ) >= MIN_DAYS_PACKAGE_SOLD_SURVEY
        if (hasToShow) {
            hzSettings.settingsPrefs().edit().putLong(
                SHARED_PREFS_CES_SMB_BUNDLE_SOLD_SURVEY,
                System.currentTimeMillis(),
            ).apply()
        }

        return hasToShow
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun checkLogin(savedInstanceState: Bundle?) {
        // A null or empty id both count as logged out.
        if (hzUserSettings.getCurrentUserId().isNullOrEmpty()) {
            observeLogin(savedInstanceState)
            requestLogin()
        } else {
            onLoginSuccess(savedInstanceState)
        }
    }

    private fun observeLogin(savedInstanceState: Bundle?) {
        // Emissions of false are ignored. The first true runs onLoginSuccess with the
        // savedInstanceState captured from onCreate, then detaches the observer so setup never
        // runs twice.
        loginObserver = Observer<Boolean> { isUserLoggedIn: Boolean ->
            if (isUserLoggedIn) {
                onLoginSuccess(savedInstanceState)
                loginLiveData.removeObserver(loginObserver!!)
                loginObserver = null
            }
        }
        loginLiveData.observe(this, loginObserver!!)
    }

    private fun onLoginSuccess(savedInstanceState: Bundle?) {
        val currentUserId = hzUserSettings.getCurrentUserId() ?: ""
        val config = moduleConfig
        val repo = SmbBundlesRepo(
            api = getKoinScope().get(),
        )
        val viewModelFactory = SmbBundlesViewModelFactory(
            currentUserId,
            config,
            repo,
            analyticsTracker = analyticsTracker,
        )
        // ViewModelProvider returns the existing instance after a configuration change; the
        // factory is only used when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SmbBundlesViewModel::class.java,
        )

        // Each emission adds a new features fragment over the frame rather than replacing it, and
        // the back-stack entry lets Back return to the bundle list.
        viewModel.extrasTriggerState.observe(
            this,
            Observer { data: SmbBundleUiModel ->
                supportFragmentManager.beginTransaction()
                    .add(
                        OuterFrameResources.id.content_frame,
                        SmbBundleFeaturesFragment.getInstance(data.bundleType, data.features),
                        null,
                    )
                    .addToBackStack("SmbBundleFeaturesFragment")
                    .commit()
            },
        )

        setContentView(savedInstanceState, { SmbBundlesFragment.getInstance(currentUserId) }, null)
    }

    private fun requestLogin() {
        val fragmentManager = supportFragmentManager
        loginOptionsDialogFactory.showWithDefaultMessage(fragmentManager)
    }

    private fun setTitle() {
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(getString(ResourceIds8.string.smbBundlesPageTitle))
        }
    }

    private fun showCesDialogIfRequired() {
        // The && short-circuits, so the survey timestamp is only consumed when the experiment is
        // enabled.
        if (moduleConfig.isInCesSmbBundleSoldExp() && canShowCesDialog()) {
            startActivity(
                CesIntentFactory.openCes(
                    SHARED_PREFS_CES_SMB_BUNDLE_SOLD_SURVEY,
                    ResourceIds8.string.cesDescriptionSmbBundleSold,
                ),
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // No fragment transaction is committed here, because state may already be saved at this
        // point; the work is deferred to onPostResume.
        if (requestCode == PAYMENT_REQUEST_CODE && resultCode == RESULT_OK) {
            showSuccessFragment = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle()
        checkLogin(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        if (showSuccessFragment) {
            showSuccessFragment = false
            // Replace clears whatever is in the frame, including a stacked features fragment, and
            // always shows the PLUS type.
            supportFragmentManager.beginTransaction()
                .replace(
                    OuterFrameResources.id.content_frame,
                    SmbBundlePurchaseSuccessFragment.getInstance(SmbBundleType.PLUS),
                    null,
                )
                .commit()
            showCesDialogIfRequired()
        }
    }

    companion object {
        /**
         * Must match the request code used when the payment screen is started, or the success path
         * is never taken.
         */
        const val PAYMENT_REQUEST_CODE = 1337

        private const val SHARED_PREFS_CES_SMB_BUNDLE_SOLD_SURVEY = "PACKAGE_SOLD_SURVEY"

        // 90 days, in milliseconds
        private const val MIN_DAYS_PACKAGE_SOLD_SURVEY = 7776000000L
    }

    /**
     * Koin resolves these delegated properties lazily on first access, so declaring them after use
     * elsewhere in the class is fine.
     */
    private val loginOptionsDialogFactory: DialogProvider by inject()
    private val moduleConfig: SmbBundlesConfig by inject()
    private val hzSettings: HzSettings by inject()
}
