/*
 * Hosts OpenDisputeFragment as an overlay titled with the notReceived string and adds an info menu
 * entry that opens a help link in a Chrome tab. It also logs a payments analytics event whenever
 * the overlay is closed through closeSelf.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import nl.brisabex.android.R
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import nl.brisabex.android.utils.BrowserUtils
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class OpenDisputeActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = OpenDisputeFragment()
    }

    /**
     * Runs the base close first, then records P2PEscrowDisputeCancel under PAYMENTS with an empty
     * label.
     */
    override fun closeSelf() {
        super.closeSelf()
        MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowDisputeCancel", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, OpenDisputeFragment.TAG)

        supportActionBar?.title = getString(R.string.notReceived)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.info_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.info -> {
                BrowserUtils.openUrlInChromeTab(getString(R.string.escrowShippingGuaranteeLinkBuyer))
                true
            }
            else -> {
                // Any item other than info falls through to the base handling, whose return value
                // is passed on unchanged.
                super.onOptionsItemSelected(item)
            }
        }
    }
}
