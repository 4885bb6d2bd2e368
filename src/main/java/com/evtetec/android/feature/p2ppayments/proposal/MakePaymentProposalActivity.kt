/*
 * Hosts the payment-proposal fragment and reports proposal analytics for it. onCreate shows the
 * fragment and sets the title, then initializes the analytics helper with the ad, participant and
 * conversation IDs from the intent before any event is tracked. A start event fires only on a
 * fresh launch, while back presses and overlay finishes each record a cancel event.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import android.os.Bundle

import com.evtetec.android.feature.p2ppayments.request.P2PPaymentAnalyticsHelper

import org.koin.android.ext.android.getKoinScope

import unnamed.AppResources
import com.evtetec.android.core.ui.fragment.FragmentCreator
import nl.brisabex.android.utils.KeyboardUtils
import unnamed.ToolbarActivity

class MakePaymentProposalActivity : ToolbarActivity() {

    private val fragmentCreator = FragmentCreator { MakePaymentProposalFragment() }

    private val adId by lazy {
        // The ad ID is required: the !! throws if the intent or extra is missing, and because of
        // lazy this happens on first access in onCreate.
        intent?.getStringExtra("horizon.p2ppayments.proposal.adId")!!
    }

    private val otherParticipantId by lazy {
        intent?.getStringExtra("horizon.p2ppayments.proposal.otherParticipantId")
    }

    private val conversationId by lazy {
        intent?.getStringExtra("horizon.p2ppayments.proposal.conversationId")
    }

    /**
     * Resolved from the Koin scope on first use.
     */
    private val analyticsHelper: P2PPaymentAnalyticsHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun closeSelf() {
        // Dismisses the soft keyboard so it does not stay open after the activity closes.
        KeyboardUtils.hideSoftKeyboard(this, true)
        super.closeSelf()
    }

    override fun finishOverlayActivities() {
        analyticsHelper.trackEvent("P2PPaymentProposalCancel")
        super.finishOverlayActivities()
    }

    override fun onBackPressed() {
        analyticsHelper.trackEvent("P2PPaymentProposalCancel")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, "MakePaymentProposalFragmentNew")
        supportActionBar?.setTitle(getString(AppResources.StringIds.chatMakeProposal))

        analyticsHelper.initialize(adId, otherParticipantId, conversationId, "Proposal")
        // Skipped when the activity is recreated from saved state, so a restore is not counted as
        // a new start.
        if (savedInstanceState == null) {
            analyticsHelper.trackEvent("P2PPaymentProposalStart")
        }
    }
}
