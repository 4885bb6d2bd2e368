/*
 * Overlay activity that hosts the payment request overview fragment and sets the toolbar title.
 * Both the toolbar navigation and closeSelf finish it with RESULT_OK and an empty Intent, so the
 * caller always gets a success result when it closes this way.
 */
package nl.brisabex.android.chat.payment.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import de.greenrobot.event.EventBus
import nl.brisabex.android.R
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class PaymentRequestOverviewActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator: FragmentCreator = PaymentRequestOverviewFragmentCreator

    /**
     * The result is set before delegating, so it is in place when the base class closes the
     * activity.
     */
    override fun closeSelf() {
        setResult(Activity.RESULT_OK, Intent())
        super.closeSelf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, PaymentRequestOverviewFragment.TAG)

        val supportActionBar = supportActionBar
        supportActionBar?.title = getString(R.string.transactionOverview)

        // Navigation goes through closeSelf so the OK result is also set on this path.
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                closeSelf()
            }
        })
    }

    /**
     * Only removes the sticky event from the default bus and does not call the superclass handler.
     */
    override fun onEventMainThread(finishOverlayEvent: FinishOverlayEvent) {
        EventBus.getDefault().removeStickyEvent(finishOverlayEvent)
    }
}
