package com.evtetec.android.feature.p2ppayments.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.evtetec.android.core.eventbus.FinishOverlayEvent
import de.greenrobot.event.EventBus
import com.evtetec.android.core.ui.fragment.FragmentCreator
import unnamed.ResourceIds
import unnamed.ToolbarActivity

/**
 * Activity that contains the presenter and fragment to show the total payment overview.
 *
 */
class PaymentRequestOverviewActivity : ToolbarActivity() {

    // Factory class used to instantiate the fragment within this activity.
    private val fragmentCreator: FragmentCreator<out Fragment>

    init {
        fragmentCreator = FragmentCreator { PaymentRequestOverviewFragment() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(savedInstanceState, fragmentCreator, PaymentRequestOverviewFragment.TAG)

        val actionBar: ActionBar? = supportActionBar
        actionBar?.title = getString(ResourceIds.Str.transactionOverview)

        // Toolbar navigation goes through closeSelf() so the result is set on this path as well.
        toolbar.setNavigationOnClickListener { closeSelf() }
    }

    override fun closeSelf() {
        // The result is set before super.closeSelf() so the calling activity receives RESULT_OK
        // when this one finishes.
        setResult(Activity.RESULT_OK, Intent()) // Write the changes back to the original activity.
        super.closeSelf()
    }

    /**
     * Removes the sticky FinishOverlayEvent as soon as it is received.
     *
     * @param event FinishOverlayEvent
     */
    override fun onEventMainThread(event: FinishOverlayEvent) {
        // Removing the sticky copy stops the same event from being delivered again to subscribers
        // that register later.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
