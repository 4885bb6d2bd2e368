/*
 * Forwards each ViewPager page selection to a PageChangeCallback and then records one
 * image-page-change analytics event, while ignoring scroll offsets and scroll-state changes.
 */
package com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.adapter

import androidx.viewpager.widget.ViewPager

import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentAnalyticsTracker

/**
 * OnPageChangeListener that responds to onPageSelected and tracks page change events
 */
internal class ImagePageChangeListener(
    private val pageChangeCallback: PageChangeCallback,
    private val analyticsTracker: SponsoredContentAnalyticsTracker,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * The observer hears the new index before the event is sent, so it has already updated if
     * tracking throws.
     */
    override fun onPageSelected(position: Int) {
        pageChangeCallback.onPageChanged(pageIndex = position)
        analyticsTracker.trackImagePageChanged()
    }
}
