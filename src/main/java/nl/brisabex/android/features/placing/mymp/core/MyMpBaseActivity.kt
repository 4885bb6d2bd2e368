/*
 * Base activity for My MP screens. It answers dialog button callbacks for the ad-extension
 * confirmation popup, keeps the current support action mode so a dialog can close it, and handles
 * the phone-call permission result. It also shows a login suggestion at most once per process. The
 * dialog callbacks read their instructions from the Bundle passed back by the dialog. An action
 * mode can be finished only after onSupportActionModeStarted has recorded it.
 */
package nl.brisabex.android.features.placing.mymp.core

import com.evtetec.android.core.datamodel.MpRequestCode
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.ActionMode
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.ui.view.NavigationDrawerItem
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.service.PhoneUpcallController
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper

abstract class MyMpBaseActivity :
    MpFragmentActivity(),
    DialogButtonListener,
    unnamed.ActionModeCallbacks {

    /**
     * State kept here is shared by every instance and every subclass of this activity.
     */
    companion object {
        /**
         * Bundle key whose mere presence, whatever its value, makes doPositiveClick finish the
         * action mode.
         */
        const val FINISH_ACTION_MODE = "finishActionMode"

        /**
         * Lets tests mark the suggestion as already shown, so showLoginSuggestionDialogIfNeeded
         * returns false without opening a dialog.
         */
        @VisibleForTesting
        @JvmStatic
        fun setLoginSuggestionShown() {
            loginSuggestionHasBeenShown = true
        }

        /**
         * Process-wide flag that survives activity recreation. Nothing in this class sets it back
         * to false.
         */
        private var loginSuggestionHasBeenShown = false
    }

    private var actionMode: ActionMode? = null

    /**
     * Acts only on the extend-ad confirmation popup and records a RepostAdCancel event. getInt
     * yields 0 when the category key is absent, and a null URN is sent as it is.
     */
    override fun doNegativeClick(parameters: Bundle?) {
        if (parameters != null &&
            parameters.containsKey("KEY_POPUP_ACTION") &&
            parameters.getString("KEY_POPUP_ACTION") == "VALUE_EXTEND_AD_CONFIRMED"
        ) {
            val adUrn: String? = parameters.getString("KEY_EXTEND_AD_URN")
            val adCategory = parameters.getInt("KEY_EXTEND_AD_CATEGORY")
            analyticsTracker.sendEvent(
                AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                    AnalyticsPageType.RYI,
                    GAEventCategory.RYI,
                    "RepostAdCancel",
                    null,
                    adUrn,
                    adCategory,
                ),
            )
        }
    }

    /**
     * The two checks are independent, so one Bundle can both finish the action mode and confirm an
     * ad extension.
     */
    override fun doPositiveClick(parameters: Bundle?) {
        if (parameters != null && parameters.containsKey(FINISH_ACTION_MODE)) {
            finishActionMode()
        }

        if (parameters != null &&
            parameters.containsKey("KEY_POPUP_ACTION") &&
            parameters.getString("KEY_POPUP_ACTION") == "VALUE_EXTEND_AD_CONFIRMED"
        ) {
            val adUrn = parameters.getString("KEY_EXTEND_AD_URN")
            val adCategory = parameters.getInt("KEY_EXTEND_AD_CATEGORY")

            // Without a URN nothing happens: no waiting dialog, no API call and no RepostAdAttempt
            // event.
            if (adUrn != null) {
                // The waiting dialog is shown before the extension request is started.
                WaitingDialogFragment.showWaitingDialog(this, resources.getString(R.string.extendAdInProgress))
                ApiProvider.getInstance().mergedApi.extendMyAd(adUrn)
                analyticsTracker.sendEvent(
                    AdAnalyticsHelper.getTrackEventCommandForSVipAd(
                        AnalyticsPageType.RYI,
                        GAEventCategory.RYI,
                        "RepostAdAttempt",
                        null,
                        adUrn,
                        adCategory,
                    ),
                )
            }
        }
    }

    /**
     * The mode is not stored here; actionMode is filled when the framework calls
     * onSupportActionModeStarted.
     */
    override fun startActionMode(callback: ActionMode.Callback) {
        startSupportActionMode(callback)
    }

    /**
     * Does nothing if no action mode has started yet.
     */
    override fun finishActionMode() {
        if (actionMode != null) {
            actionMode!!.finish()
        }
    }

    /**
     * Replacing the intent makes later getIntent calls return this newest intent instead of the
     * one that created the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // This request code is the one whose grant starts a phone upcall; other codes are
            // ignored. Only the first result decides, and an empty array, as on cancellation,
            // counts as denied.
            MpRequestCode.CALL_PHONE_PERMISSION -> {
                // If request is cancelled, the result arrays are empty
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PhoneUpcallController.doUpcall(this, null)
                } else {
                    // On denial the info dialog is posted to the main looper and shown 500 ms
                    // later rather than at once. The lambda keeps this activity referenced until
                    // then.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            InfoDialogFragment.showWithMessage(
                                0,
                                R.string.permissionUpcallDenied,
                                this,
                            )
                        },
                        500,
                    )
                }
            }
        }
    }

    /**
     * Recording the mode is what lets finishActionMode end it later, for example from a dialog's
     * positive click.
     */
    override fun onSupportActionModeStarted(mode: ActionMode) {
        super.onSupportActionModeStarted(mode)
        this.actionMode = mode
    }

    /**
     * Shows the login suggestion dialog if the user is not logged in.
     *
     * @return <code>true</code> if the dialog has been shown, <code>false</code> otherwise.
     */
    fun showLoginSuggestionDialogIfNeeded(): Boolean {
        // Logged out with the flag false: the flag is set, the dialog opens and the method returns
        // true. Any later call in the same process returns false, even from another activity.
        if (!hzUserSettings.isUserLoggedIn && !loginSuggestionHasBeenShown) {
            loginSuggestionHasBeenShown = true
            LoginOptionsDialogFragment.showWithMessage(
                supportFragmentManager,
                resources.getString(R.string.myMpLoginMessage),
            )
            return true
        }
        return false
    }

    /**
     * Marks the My MP entry as the one matching this activity in the navigation drawer.
     */
    override fun getMatchingNavigationDrawerItem(): NavigationDrawerItem? = NavigationDrawerItem.NAVIGATION_MY_MP
}
