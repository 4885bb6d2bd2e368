/*
 * Hosts the WhatsApp fraud education flow with a toolbar and a fragment container, and reports
 * back to its caller through a result code. A hosted fragment, such as the consent screen, writes
 * resultCode while it is shown. Both the toolbar's up button and system back go through
 * setResultWithAnalytics, which logs a cancel event for the cancelled codes and then returns
 * resultCode with the starting intent. Screens that pick a setting bypass this path and finish the
 * activity themselves.
 */
package com.evtetec.android.feature.syi.whatsappfraud

import android.app.Activity
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppResources as app_resources_R
import unnamed.DesignResources as design_resources_R
import androidx.core.content.ContextCompat as ThemeColors
import unnamed.ToolbarActivity
import unnamed.WhatsAppFraudEducationBinding
import com.evtetec.android.core.navigation.feature.syi.WhatsAppFraudResults
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudEducationViewModel

class WhatsAppFraudEducationActivity : ToolbarActivity() {
    private val whatsAppFraudEducationViewModel: WhatsAppFraudEducationViewModel by viewModel()

    /**
     * Starts as RESULT_CANCELED, and hosted fragments overwrite it (the consent screen sets
     * RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING).
     * The caller learns which step the user left from.
     */
    internal var resultCode = Activity.RESULT_CANCELED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = WhatsAppFraudEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Runs on every onCreate, so recreating the activity sends the begin event again.
        whatsAppFraudEducationViewModel.dispatchBeginOnboardingEvent()
    }

    private fun setupToolbar() {
        toolbar.apply {
            // If navigationIcon is null, no tint is applied.
            navigationIcon?.setTint(ThemeColors.getColor(this@WhatsAppFraudEducationActivity, design_resources_R.color.signalActionDefault))
            setTitleTextColor(ThemeColors.getColor(this@WhatsAppFraudEducationActivity, app_resources_R.color.black))
            // Up navigation takes the same path as back, so both report the current result code.
            setNavigationOnClickListener { setResultWithAnalytics() }
        }
    }

    private fun setResultWithAnalytics() {
        // Only the two cancelled codes send a cancel event; any other code is returned without
        // tracking.
        when (resultCode) {
            WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_WHATSAPP_FRAUD -> {
                whatsAppFraudEducationViewModel.dispatchEducateOptInFlowCancelTips()
            }
            WhatsAppFraudResults.RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING -> {
                whatsAppFraudEducationViewModel.dispatchEducateOptInFlowCancelOptIn()
            }
        }

        // For example, after the consent screen sets its code, the caller receives
        // RESULT_CODE_ONBOARDING_CANCELLED_PHONE_NUMBER_CONSENT_PENDING along with its own intent,
        // and a cancel-opt-in event is logged.
        setResult(resultCode, intent)
        closeSelf()
    }

    override fun onBackPressed() {
        // Since super is not called, back never pops the fragment back stack here; it always goes
        // through setResultWithAnalytics.
        setResultWithAnalytics()
    }
}
