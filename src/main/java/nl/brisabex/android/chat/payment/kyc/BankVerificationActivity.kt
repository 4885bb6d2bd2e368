/*
 * Shows BankVerificationFragment in an overlay activity with the toolbar hidden, and sends a
 * payments cancel event whenever the screen closes itself.
 */
package nl.brisabex.android.chat.payment.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.activity.MpFragmentOverlayActivity
import com.evtetec.android.core.ui.fragment.FragmentCreator

class BankVerificationActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator = FragmentCreator { BankVerificationFragment() }

    companion object {
        /**
         * Builds a launch intent that marks the flow as opened from settings and asks for an exit
         * animation; the receiving code must read the same plain string keys.
         */
        @JvmStatic
        fun updateBankAccountFromSettingsIntent(context: Context) =
            Intent(context, BankVerificationActivity::class.java).apply {
                putExtra("fromSettings", true)
                putExtra("exit_with_animation", true)
            }
    }

    override fun closeSelf() {
        super.closeSelf()
        // The event goes out after the superclass close has run.
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.KYC_BANK_CANCEL.value, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "BankVerificationFragment")
        this.toolbar?.visibility = View.GONE
    }
}
