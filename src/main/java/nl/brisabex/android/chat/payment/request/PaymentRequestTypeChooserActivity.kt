/*
 * Shows an overlay where the user picks a regular or an escrow payment request. The screen is
 * launched with conversation and ad extras from getLaunchIntent. Picking a card forwards all
 * incoming extras to MakePaymentRequestActivity with a payment proposal matching the choice. The
 * back button and finishOverlayActivities each record a cancel event. Opening the screen is
 * recorded only on a fresh creation, and the help link opens escrow onboarding.
 */
package nl.brisabex.android.chat.payment.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import androidx.cardview.widget.CardView

import nl.brisabex.android.R
import nl.brisabex.android.chat.payment.onboarding.EscrowOnBoardingActivity
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class PaymentRequestTypeChooserActivity : MpFragmentOverlayActivity() {

    /**
     * The incoming extras are copied first, so the initialPaymentProposal put afterwards replaces
     * the one supplied by getLaunchIntent.
     */
    private fun startPaymentRequestActivity(shouldOpenWithEscrowOn: Boolean) {
        val headingIntent = Intent(this, MakePaymentRequestActivity::class.java)
        val extras = intent.extras
        extras?.let {
            headingIntent.putExtras(it)
        }

        headingIntent.putExtra("exit_with_animation", false)
        headingIntent.putExtra(
            "initialPaymentProposal", PaymentProposal.initiallyWithEscrow(shouldOpenWithEscrowOn)
        )
        startActivity(headingIntent)
    }

    override fun finishOverlayActivities() {
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_REQUEST_TYPE_CHOOSER_CANCEL.value,
            ""
        )
        super.finishOverlayActivities()
    }

    override fun onBackPressed() {
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_REQUEST_TYPE_CHOOSER_CANCEL.value,
            ""
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.payment_request_type_chooser_activity)

        val paymentRequestChooserScrollView: ScrollView = findViewById(R.id.paymentRequestChooserScrollView)
        supportActionBar?.let {
            it.title = getString(R.string.paymentRequest)
        }
        // The next screen is started before the event is tracked. This chooser is not finished
        // here, so it stays below the new screen.
        findViewById<CardView>(R.id.regularPaymentRequestTypeView).setOnClickListener {
            startPaymentRequestActivity(false)

            MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.REGULAR_PAYMENT_REQUEST_TYPE_SELECTED.value,
                ""
            )
        }
        findViewById<CardView>(R.id.escrowPaymentRequestTypeView).setOnClickListener {
            startPaymentRequestActivity(true)

            MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.ESCROW_PAYMENT_REQUEST_TYPE_SELECTED.value,
                ""
            )
        }
        // Inside this listener lambda, this still refers to the activity, so both calls use the
        // same context.
        findViewById<TextView>(R.id.escrowHelpLink).setOnClickListener {
            val activity = this@PaymentRequestTypeChooserActivity
            activity.startActivity(
                EscrowOnBoardingActivity.getLaunchIntent(this, true)
            )
        }

        // Scroll to the type chooser layout once the views are laid out.
        paymentRequestChooserScrollView.post {
            // Posting defers the read until after layout, when the chooser layout's y offset is
            // known. Read earlier, it would still be 0 and the scroll would not move.
            val view = findViewById<View>(R.id.paymentRequestTypeChooserLayout)
            paymentRequestChooserScrollView.scrollY = view.y.toInt()
        }

        // savedInstanceState is null only on first creation, so recreation after a configuration
        // change does not record the opening again.
        if (savedInstanceState == null) {
            MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.PAYMENT_REQUEST_TYPE_CHOOSER.value,
                ""
            )
        }
    }

    companion object {
        @JvmStatic
        fun getLaunchIntent(
            context: Context,
            conversationId: String,
            adId: String,
            otherParticipantId: String,
            adTitle: String,
            adImageUri: String?,
            initialPaymentProposal: PaymentProposal?,
        ): Intent {
            val paymentRequestChooserIntent = Intent(context, PaymentRequestTypeChooserActivity::class.java)
            paymentRequestChooserIntent.putExtra("conversationId", conversationId)
            paymentRequestChooserIntent.putExtra("otherParticipantId", otherParticipantId)
            paymentRequestChooserIntent.putExtra("adId", adId)
            paymentRequestChooserIntent.putExtra("adTitle", adTitle)
            paymentRequestChooserIntent.putExtra("adImageUri", adImageUri)
            paymentRequestChooserIntent.putExtra("initialPaymentProposal", initialPaymentProposal)
            return paymentRequestChooserIntent
        }
    }

}
