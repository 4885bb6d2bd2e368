/*
 * Hosts the confirmation shown after a dispute is submitted, as an overlay screen without a
 * toolbar.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.View
import de.greenrobot.event.EventBus
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.fragment.FragmentCreator
import nl.brisabex.android.fragment.MpFragmentOverlayActivity

class DisputeSubmittedActivity : MpFragmentOverlayActivity() {

    private val fragmentCreator = object : FragmentCreator {
        override fun getFragment() = DisputeSubmittedFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, DisputeIntroFragment.TAG)
        toolbar?.visibility = View.GONE
    }

    /**
     * Going back runs the normal back handling, then posts a sticky FinishOverlayEvent naming the
     * last resumed activity, the same signal the overlay cancel button sends.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().postSticky(FinishOverlayEvent(MpApplication.getInstance().lastResumedActivity!!.javaClass.name))
    }

}
