/*
 * Shows the buyer checkout fragment in an overlay activity and logs a payment-cancel analytics
 * event each time closeSelf runs.
 */
package nl.brisabex.android.chat.payment.checkout

import android.os.Bundle
import nl.brisabex.android.R
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class BuyerCheckoutActivity : MpFragmentOverlayActivity() {

    /**
     * Supplies the fragment handed to setContentView under BuyerCheckoutFragment.TAG; each
     * getFragment call builds a new instance.
     */
    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = BuyerCheckoutFragment()
    }

    override fun closeSelf() {
        super.closeSelf()
        // Tracking follows super.closeSelf; the last argument is the conversationItemId extra, or
        // empty when that extra or the whole extras bundle is missing.
        MpAnalyticsTracker.trackEventForAd(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.PAYMENT_CANCEL.value,
                "",
                intent.extras?.getString("conversationItemId") ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, BuyerCheckoutFragment.TAG)
        supportActionBar?.title = resources.getString(R.string.acceptIdealPayment)
    }
}
