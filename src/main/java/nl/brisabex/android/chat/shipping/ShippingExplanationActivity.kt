/*
 * Shows a three-page shipping explanation on top of the onboarding viewer, with text for either a
 * buyer or a seller. Callers build the launch intent with the seller flag. onCreate reads that
 * flag to log a one-time analytics event, and each fragment reads it again to pick its texts. The
 * screen closes after the last page's next button or when a FinishOverlayEvent arrives.
 */
package nl.brisabex.android.chat.shipping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.greenrobot.event.EventBus
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.onboarding.OnBoardingViewerActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class ShippingExplanationActivity : OnBoardingViewerActivity() {

    companion object {
        const val IS_SELLER = "IsSeller"
        
        @JvmStatic
        fun getLaunchIntent(context: Context, isSeller: Boolean): Intent {
            return Intent(context, ShippingExplanationActivity::class.java).apply {
                putExtra(IS_SELLER, isSeller)
            }
        }
    }

    override fun getOnBoardingFragmentList(): List<ShippingExplanationFragment> {
        // The three fragments are identical, and each one takes its content from its own
        // currentPageIndex.
        return mutableListOf(ShippingExplanationFragment(), ShippingExplanationFragment(),
                ShippingExplanationFragment())
    }

    override fun onNextButtonClickedInLastPage() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start, so a rotation or restore does not log the begin event a second
        // time.
        if (savedInstanceState == null) {
            val isSeller = intent?.getBooleanExtra(IS_SELLER, false) ?: false
            MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, "P2PShippingExplanationBegin", 
                    if (isSeller) "seller" else "buyer")
        }
    }

    override fun onEventMainThread(event: FinishOverlayEvent) {
        // Removing the sticky event stops it from being delivered again to the next subscriber
        // that registers.
        EventBus.getDefault().removeStickyEvent(event)
        finish()
    }
}
