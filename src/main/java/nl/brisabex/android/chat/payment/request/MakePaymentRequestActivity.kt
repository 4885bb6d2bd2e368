/*
 * Hosts MakePaymentRequestFragment in an overlay activity titled with the payment-request string.
 * Closing hides the soft keyboard, and both back press and finishing the overlay log a
 * payment-request cancel event. getLaunchIntent packs the conversation, participant and ad data
 * into intent extras for the hosted screen.
 */
package nl.brisabex.android.chat.payment.request

import android.content.Context
import android.content.Intent
import android.os.Bundle

import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class MakePaymentRequestActivity : MpFragmentOverlayActivity() {

    /**
     * The fragment is built only when the creator is invoked, and the creator is handed to
     * setContentView together with the saved state.
     */
    private val fragmentCreator: FragmentCreator = FragmentCreator { MakePaymentRequestFragment() }

    override fun closeSelf() {
        // The keyboard is hidden before the parent class closes the activity.
        KeyboardUtils.hideSoftKeyboard(this, true)
        super.closeSelf()
    }

    override fun finishOverlayActivities() {
        // This and onBackPressed log the same cancel event with an empty label.
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_REQUEST_CANCEL.value,
            ""
        )
        super.finishOverlayActivities()
    }

    override fun onBackPressed() {
        MpAnalyticsTracker.trackEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_REQUEST_CANCEL.value,
            ""
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(savedInstanceState, fragmentCreator, FRAGMENT_TAG)

        supportActionBar?.title = getString(R.string.paymentRequest)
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
            initialPaymentProposal: PaymentProposal?
        ): Intent {
            return Intent(context, MakePaymentRequestActivity::class.java).apply {
                // The extra keys are plain strings, and whatever reads these extras must use
                // exactly the same keys.
                putExtra("conversationId", conversationId)
                putExtra("otherParticipantId", otherParticipantId)
                putExtra("adId", adId)
                putExtra("adTitle", adTitle)
                // adImageUri and initialPaymentProposal may be null and are stored as null extras.
                putExtra("adImageUri", adImageUri)
                putExtra("initialPaymentProposal", initialPaymentProposal)
            }
        }

        /**
         * Tag passed to setContentView so the hosted fragment can be found by this name.
         */
        private const val FRAGMENT_TAG = "MakePaymentRequestFragment"
    }
}
