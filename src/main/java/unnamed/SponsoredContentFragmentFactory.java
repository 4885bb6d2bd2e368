/*
 * Lets the fragment manager create SponsoredContentFragment with constructor arguments, which the
 * default factory cannot supply. Every fragment this factory builds reuses the ad unit id, event
 * source and analytics tracker given to its constructor. Any other class name falls through to the
 * default creation by FragmentFactory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.evtetec.android.feature.sponsoredcontent.nativead.sponsored.SponsoredContentFragment;

import nl.brisabex.android.nativead.model.EventSource;

/**
 * Used for the creation of [SponsoredContentFragment].
 */
public final class SponsoredContentFragmentFactory extends FragmentFactory {
    @NonNull
    private final String sponsoredAdUnitId;
    @Nullable
    private final EventSource eventSource;
    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @Override
    @NonNull
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Matches by fully qualified class name, so only that exact class is built here and a
        // subclass goes to the default path.
        if (Intrinsics.areEqual(className, SponsoredContentFragment.class.getName())) {
            // A new page tracker and adapter are made for each fragment, both tied to the same ad
            // unit id and analytics tracker.
            SponsoredPageTracker sponsoredPageTracker = new SponsoredPageTracker(this.sponsoredAdUnitId, this.analyticsTracker);
            return new SponsoredContentFragment(this.sponsoredAdUnitId, this.eventSource, null, this.analyticsTracker, new SponsoredContentAdapter(null, sponsoredPageTracker, 1, null), 4, null);
        } else {
            Fragment fragment = super.instantiate(classLoader, className);
            Intrinsics.checkNotNullExpressionValue(fragment, "instantiate(...)");
            return fragment;
        }
    }

    /**
     * eventSource may be null; the other two arguments are checked and throw if null.
     */
    public SponsoredContentFragmentFactory(@NonNull String sponsoredAdUnitId, @Nullable EventSource eventSource, @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(sponsoredAdUnitId, "sponsoredAdUnitId");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        super();
        this.sponsoredAdUnitId = sponsoredAdUnitId;
        this.eventSource = eventSource;
        this.analyticsTracker = analyticsTracker;
    }
}
