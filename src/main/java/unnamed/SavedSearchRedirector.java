/*
 * Decides how an incoming saved-search link is handled and reports the matching page view. The
 * decision is made in a fixed order: no list entries opens the MyMp screen, a failed parse returns
 * an empty result with the flag set, and otherwise it asks the API for the saved search. The
 * tracker and the API are both injected, and neither is held beyond this instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.apis.MergedApi;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import nl.brisabex.android.activity.search.SavedSearchUriParser;

import java.util.List;

public final class SavedSearchRedirector {

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @NonNull
    private final MergedApi api;

    public SavedSearchRedirector(@NonNull MergedApi api, @NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.api = api;
        this.analyticsTracker = analyticsTracker;
    }

    @NonNull
    public final RedirectIntentResult getSavedSearchRedirectIntent(@NonNull Uri data, @Nullable List<String> list, @NonNull SavedSearchUriParser parser) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(parser, "parser");
        if (list == null || list.isEmpty()) {
            this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/MYMP"), AnalyticsPageType.EMPTY);
            return new RedirectIntentResult(NavigationIntents.openMyMpSingleTop(ScreenNameResolver.INSTANCE.getMpScreenNameForPath(data.getPath())), false);
        }
        // A failed parse returns no intent, with the second argument set to true, and sends no
        // page view.
        if (!parser.hasSucceeded()) {
            return new RedirectIntentResult(null, true);
        }
        // On success the page view is sent first. getSavedSearch is then called with the parsed id
        // and timestamp, its return value is not used here, and the result carries no intent and a
        // false flag.
        this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/SAVEDSEARCH"), AnalyticsPageType.EMPTY);
        this.api.getSavedSearch(parser.getSavedSearchId(), parser.getTimestamp());
        return new RedirectIntentResult(null, false);
    }
}
