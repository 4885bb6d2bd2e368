/*
 * Listens to a ViewPager of images. On each newly selected page it passes the page index to a
 * callback and then records an analytics event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Registers the change of an image page
 */
public final class PageChangeTracker implements ViewPager.OnPageChangeListener {
    @NotNull
    private final PageChangeCallback pageChangeCallback;
    @NotNull private final SponsoredAnalyticsTracker analyticsTracker;

    public PageChangeTracker(
            @NotNull PageChangeCallback pageChangeCallback,
            @NotNull SponsoredAnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(pageChangeCallback, "pageChangeCallback");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");

        this.pageChangeCallback = pageChangeCallback;
        this.analyticsTracker = analyticsTracker;
    }


    /**
     * Scroll progress and scroll-state changes are ignored, so only a completed page selection
     * counts.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2){}

    @Override
    public void onPageScrollStateChanged(int arg0){}

    @Override
    public void onPageSelected(int position) {
        // The callback hears the position before the analytics event is sent, and the event itself
        // carries no position.
        pageChangeCallback.onPageChanged(position);
        analyticsTracker.trackImagePageChanged();
    }
}
