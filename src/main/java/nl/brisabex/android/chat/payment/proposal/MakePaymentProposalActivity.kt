/*
 * Hosts the payment-proposal screen as an overlay activity whose content is a
 * MakePaymentProposalFragment, and records payments analytics around it. Callers build the start
 * intent with getLaunchIntent, which stores the conversation, ad, other participant and optional
 * starting proposal as extras under the companion keys. onCreate installs the fragment, sets the
 * toolbar title and logs a start event. Leaving through back or through finishOverlayActivities
 * logs a cancel event before the base behaviour runs.
 */
package nl.brisabex.android.chat.payment.proposal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class MakePaymentProposalActivity : MpFragmentOverlayActivity() {

    /**
     * Extra keys; any code that reads the launch intent must use these same strings.
     */
    companion object {
        const val CONVERSATION_ID = "conversationId"
        const val AD_ID = "adId"
        const val OTHER_PARTICIPANT_ID = "otherParticipantId"
        const val INIT_PAYMENT_PROPOSAL = "initPaymentProposal"

        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            conversationId: String,
            adId: String,
            otherParticipantId: String,
            initPaymentProposal: PaymentProposal? = null
        ): Intent {
            val launchIntent = Intent(context, MakePaymentProposalActivity::class.java)
            launchIntent.putExtra(CONVERSATION_ID, conversationId)
            launchIntent.putExtra(AD_ID, adId)
            launchIntent.putExtra(OTHER_PARTICIPANT_ID, otherParticipantId)
            // The default is null, so an intent may carry no starting proposal.
            launchIntent.putExtra(INIT_PAYMENT_PROPOSAL, initPaymentProposal)
            return launchIntent
        }
    }

    /**
     * Handed to the base setContentView in onCreate; each getFragment call returns a fresh
     * fragment with no arguments.
     */
    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = MakePaymentProposalFragment()
    }

    /**
     * Hides the soft keyboard before the base close so it is not left showing after the overlay
     * closes.
     */
    override fun closeSelf() {
        KeyboardUtils.hideSoftKeyboard(this, true)
        super.closeSelf()
    }

    override fun finishOverlayActivities() {
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalCancel.name, ""
        )
        super.finishOverlayActivities()
    }

    override fun onBackPressed() {
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalCancel.name, ""
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "MakePaymentProposalFragmentNew")
        supportActionBar?.title = getString(R.string.paymentProposal)
        // Logged on every onCreate, including recreation with saved state, so a rotation records
        // another start event.
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalStart.name, ""
        )
    }
}
