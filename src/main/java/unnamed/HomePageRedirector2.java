/*
 * Builds intents that open the home page, and each call also sends an analytics page view for the
 * external redirection URL built from "/HOME". The Uri overload adds a selected-feed extra when
 * the link carries a feed-type query parameter. Otherwise it falls back to the no-argument
 * overload.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HomePageRedirector2 {

    @NonNull
    private static final String FOR_YOU_ID = "f8";

    @NonNull
    private static final String NEARBY_VALUE = "inyourneighbourhood";

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @NonNull
    public static final Companion Companion = new Companion(null);

    public HomePageRedirector2(@NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    @NonNull
    public final Intent getHomePageRedirectIntent() {
        this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/HOME"), AnalyticsPageType.EMPTY);
        Intent openHomePage = CategoryFeedIntents.openHomePage();
        openHomePage.addFlags(67108864);
        return openHomePage;
    }

    @NonNull
    public final Intent getHomePageRedirectIntent(@Nullable Uri uri) {
        // A null uri and an absent parameter both give null here, which sends control to the plain
        // overload, so no feed extra is set.
        String queryParameter = uri != null ? uri.getQueryParameter(RedirectQueryKeys.Companion.getRedirectQueryParams().getFeedType()) : null;
        if (queryParameter == null) {
            return getHomePageRedirectIntent();
        }
        // Example: "inyourneighbourhood" gives "f2", while any other value, including one
        // differing only in case, gives FOR_YOU_ID.
        String str = Intrinsics.areEqual(queryParameter, NEARBY_VALUE) ? "f2" : FOR_YOU_ID;
        // The page view is sent here rather than by calling the plain overload, so it is reported
        // once per call.
        this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/HOME"), AnalyticsPageType.EMPTY);
        Intent openHomePage = CategoryFeedIntents.openHomePage();
        openHomePage.addFlags(67108864);
        // The chosen feed id is stored under the key "selectedFeedId-hp".
        openHomePage.putExtra("selectedFeedId-hp", str);
        return openHomePage;
    }

    /**
     * Holds no members; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
