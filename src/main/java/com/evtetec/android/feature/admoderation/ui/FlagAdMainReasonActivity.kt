/*
 * First reporting screen: lists the main reasons whose ids arrive in the "extra_ad_tips_supported"
 * extra and starts the send. onCreate shows a waiting dialog, loads those configurations in the
 * selected language and adds one clickable row for each. A row with details opens
 * FlagDetailsActivity for a result, and RESULT_OK from it closes this screen as well. A row
 * without details opens a confirmation dialog, and the base class sends the flag on its positive
 * click.
 */
package com.evtetec.android.feature.admoderation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.admoderation.R
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfiguration
import kotlinx.coroutines.launch
import com.evtetec.android.core.appresources.R as AppR

/**
 * The first activity for flagging an item.
 *
 * This class handles the first screen where an item can be reported, listing the supported main reasons.
 *
 * [FlagDetailsActivity]
 * -------------------------
 * If the selected reason has flag details, a new screen appears with the possible alternatives.
 */
class FlagAdMainReasonActivity : FlagAdActivity() {

    private fun processReadMoreLinkTextInInformation() {
        val flagInformationTextView: TextView = findViewById(R.id.flagAdInformation)

        // The whole text view opens the terms page in a Chrome tab, not only the annotated link
        // span.
        flagInformationTextView.setOnClickListener {
            BrowserUtils.openUrlInChromeTab(getString(AppR.string.termsUrl))
        }
        processLinkAnnotations(flagInformationTextView)
    }

    /**
     * Any RESULT_OK closes this screen whatever the request code, so a flag finished on the
     * details screen also ends this one.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> finish()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flag_brisabex)
        WaitingDialogFragment.showWaitingDialog(this)

        processReadMoreLinkTextInInformation()
        adFlaggingTracker.trackAdFlaggingBegin(hzUserSettings.isUserLoggedIn)
        // Missing extras or a missing id list close the screen, because there is nothing to list.
        intent.extras?.let { extras ->
            val supported = extras.getIntegerArrayList("extra_ad_tips_supported")
            if (supported != null) {
                lifecycleScope.launch {
                    val configurations = repo.getFlaggingConfigurations(hzLanguageSettings.selectedLanguage, supported)
                    configurations.let { flaggingConfigurations ->
                        val flagMainReasonsContainer = findViewById<ViewGroup>(R.id.flagMainReasonsContainer)
                        // Clears the container so it holds only the rows built from this load.
                        flagMainReasonsContainer.removeAllViews()
                        for (flaggingConfiguration in flaggingConfigurations) {
                            // Inflated with attachToRoot false so the row gets the container's
                            // layout params, then added explicitly.
                            val view = layoutInflater.inflate(R.layout.flag_brisabex_reason_list_item, flagMainReasonsContainer, false)
                            view.let {
                                val itemLabel = it.findViewById<TextView>(R.id.itemLabel)
                                itemLabel.text = flaggingConfiguration.name
                                it.setOnClickListener(ReasonItemClickListener(flaggingConfiguration))
                                flagMainReasonsContainer.addView(view)
                            }
                        }
                    }
                }
            } else {
                finish()
            }
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()
        // Hides the waiting dialog shown in onCreate once the screen is resumed.
        WaitingDialogFragment.hideWaitingDialog(this)
    }

    /**
     * Each row gets its own listener bound to that row's configuration.
     */
    inner class ReasonItemClickListener(private val config: FlagAdConfiguration) : View.OnClickListener {

        private fun showSendConfirmationDialog(reason: Int) {
            // Intent.getExtras returns a copy, so the reason goes only into the bundle handed to
            // the dialog. That bundle also carries the original "ad_Id", which sendTip reads
            // later. With no extras, no dialog appears.
            intent.extras?.let {
                it.putInt(SELECTED_TIP_REASON, reason)
                GenericDialogHelper.showWithMessage(
                    0,
                    AppR.string.flagAdAreYouSureDialogText,
                    AppR.string.flagAdConfirmSend,
                    AppR.string.cancel,
                    this@FlagAdMainReasonActivity,
                    it,
                )
            }
        }

        override fun onClick(v: View) {
            val tempConfig = config
            if (tempConfig.hasFlagDetails()) {
                val intent = Intent(this@FlagAdMainReasonActivity, FlagDetailsActivity::class.java)
                // Relies on extras being present, which onCreate ensures by finishing otherwise.
                // The serialized configuration travels along with the original extras.
                this@FlagAdMainReasonActivity.intent.extras!!.let {
                    it.putSerializable("selectedFlagConfig", config)
                    intent.putExtras(it)
                }
                startActivityForResult(intent, DETAILS_ACTIVITY_REQUEST_CODE)
            } else {
                showSendConfirmationDialog(tempConfig.id)
            }
        }
    }

    companion object {
        /**
         * Only passed to startActivityForResult; onActivityResult reacts to the result code alone.
         */
        private const val DETAILS_ACTIVITY_REQUEST_CODE = 123
    }
}
