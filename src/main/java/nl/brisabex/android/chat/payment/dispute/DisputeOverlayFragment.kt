/*
 * Base for the dispute overlay screens: it wires the cancel icon in each subclass layout so that
 * tapping it closes the overlay chain and records a cancel event. It also offers a string-resource
 * shortcut for TextViews.
 */
package nl.brisabex.android.chat.payment.dispute

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.greenrobot.event.EventBus
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import nl.brisabex.android.fragment.MpFragment
import nl.brisabex.android.fragment.MpFragmentOverlayActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

open class DisputeOverlayFragment : MpFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subclass layout must contain a cancelAction ImageView, since the lookup result is
        // used directly.
        requireView().findViewById<ImageView>(R.id.cancelAction)
                .setOnClickListener {
                    closeOverlayActivities()
                    trackDisputeCancel()
                }
    }

    /**
     * Meant for assignment: setting a string resource id sets the text, while reading always
     * yields -1.
     */
    protected var TextView.textId: Int
        get() = -1
        set(value) {
            text = getString(value)
        }

    open fun trackDisputeCancel() {
        MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                "P2PEscrowDisputeCancel",
                "")
    }

    open fun closeOverlayActivities() {
        // The sticky post lets subscribers that register later still receive the finish event.
        EventBus.getDefault().postSticky(FinishOverlayEvent(MpApplication.getInstance().lastResumedActivity!!.javaClass.name))
        (activity as MpFragmentOverlayActivity).closeSelf()
    }


}
