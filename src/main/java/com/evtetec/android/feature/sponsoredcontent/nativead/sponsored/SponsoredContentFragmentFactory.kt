/*
 * Creates SponsoredContentFragment with constructor arguments, which the default FragmentFactory
 * cannot do because it builds fragments reflectively through a no-argument constructor. The same
 * ad unit id is used both as the fragment's ad unit id and as the page id of the adapter's
 * analytics tracker. One AnalyticsTracker instance is shared by the fragment and that tracker.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter.SponsoredContentAdapter

import nl.brisabex.android.nativead.model.EventSource

/**
 * to support adding analytics to fragment
 */
class SponsoredContentFragmentFactory(
    private val sponsoredAdUnitId: String,
    private val eventSource: EventSource?,
    private val analyticsTracker: AnalyticsTracker,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        if (className == SponsoredContentFragment::class.java.name) {
            SponsoredContentFragment(
                sponsoredAdUnitId = sponsoredAdUnitId,
                eventSource = eventSource,
                analyticsTracker = analyticsTracker,
                overviewAdapter = SponsoredContentAdapter(
                    analyticsTracker = SponsoredContentAnalyticsTracker(
                        sponsoredPageId = sponsoredAdUnitId,
                        tracker = analyticsTracker,
                    ),
                ),
            )
        } else {
            // Any other class name falls back to default reflective creation, which needs a
            // no-argument constructor.
            super.instantiate(classLoader, className)
        }
}
