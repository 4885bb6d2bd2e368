/*
 * Base screen for reporting an ad: it sends a flag through the repository and drives the outcome
 * through dialog callbacks. A subclass shows a confirmation dialog whose bundle carries the ad id
 * and reason. Its positive click reaches doPositiveClick, which calls sendTip. sendTip shows a
 * waiting dialog, sends the flag in lifecycleScope, then shows an info dialog tagged with
 * TIP_SENT_SUCCESSFULLY, whose positive click either closes the screen with RESULT_OK or leaves it
 * open.
 */
package com.evtetec.android.feature.admoderation.ui

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import com.evtetec.android.core.ui.dialog.DialogButtonListener
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.feature.admoderation.api.models.FlagAdData
import com.evtetec.android.feature.admoderation.storage.AdFlaggingRepository
import com.evtetec.android.feature.admoderation.ui.AdFlaggingTracker
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

abstract class FlagAdActivity : MpFragmentActivity(), DialogButtonListener {

    val adFlaggingTracker: AdFlaggingTracker by inject()
    val repo: AdFlaggingRepository by inject()
    val hzLanguageSettings: HzLanguageSettings by inject()

    override fun doNegativeClick(bundle: Bundle) = Unit

    /**
     * Tells the two dialogs apart by the TIP_SENT_SUCCESSFULLY key. When the key is present, this
     * is the result dialog, so only true closes the screen with RESULT_OK and false keeps it open.
     * When the key is absent, this is the confirmation dialog, so its bundle is sent. A null
     * bundle just closes the screen.
     */
    override fun doPositiveClick(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle!!.containsKey(TIP_SENT_SUCCESSFULLY)) {
                if (bundle!!.getBoolean(TIP_SENT_SUCCESSFULLY)) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                sendTip(bundle!!)
            }
        } else {
            finish()
        }
    }

    // Tracking label in the form "parent/name", lowercased with spaces replaced by underscores.
    suspend fun labelForConfig(configId: Int): String {
        val repoData = repo.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage, listOf(configId))
        val (_, label) = repoData.first()
        val parentId = repo.getParentConfiguration(configId)?.name?.let { "$it/" }.orEmpty()
        return "$parentId${label.orEmpty()}".replace(" ", "_").lowercase(Locale.getDefault())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules closing, so a subclass's onCreate still runs after this returns.
        if (intent?.getStringExtra("ad_Id") == null) {
            finish()
        }
    }

    /**
     * getInt returns 0 for a missing key. Without an "ad_Id" entry in the bundle, no request is
     * made.
     */
    fun sendTip(bundle: Bundle) {
        WaitingDialogFragment.showWaitingDialog(this)
        val reason = bundle.getInt(SELECTED_TIP_REASON)
        val categoryId = bundle.getInt("extra_ad_category_id")
        val flagData = FlagAdData(reason, categoryId, bundle.getString(CUSTOM_TEXT))
        val adId = bundle.getString("ad_Id")
        if (adId != null) {
            lifecycleScope.launch {
                val response = repo.flagAd(adId, flagData)
                if (response.isSuccessful) {
                    // labelForConfig makes a second suspending repository call before the waiting
                    // dialog is hidden.
                    adFlaggingTracker.trackAdFlaggingSuccess(hzUserSettings.isUserLoggedIn, labelForConfig(reason))
                    WaitingDialogFragment.hideWaitingDialog(this@FlagAdActivity)
                    InfoDialogFragment.showWithMessage(
                        R.string.flagAdFlagReceivedTitle,
                        R.string.flagAdFlagReceivedMessage,
                        this@FlagAdActivity,
                        Bundle().apply { putBoolean(TIP_SENT_SUCCESSFULLY, true) },
                    )
                } else {
                    WaitingDialogFragment.hideWaitingDialog(this@FlagAdActivity)
                    InfoDialogFragment.showWithMessage(
                        0,
                        R.string.errorTryAgainLater,
                        this@FlagAdActivity,
                        Bundle().apply { putBoolean(TIP_SENT_SUCCESSFULLY, false) },
                    )
                }
            }
        }
    }

    companion object {

        const val CUSTOM_TEXT = "customText"
        const val SELECTED_TIP_REASON = "tipReason"

        /**
         * Private, so only the result dialogs built in sendTip carry this key.
         */
        private const val TIP_SENT_SUCCESSFULLY = "tipSentSuccessfully"
    }
}
