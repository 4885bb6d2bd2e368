package unnamed;

import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import nl.brisabex.android.activity.search.SavedSearchUriParser;

import java.util.List;

public final class SavedSearchRedirector {

    @NonNull
    private final AnalyticsTracker2 analyticsTracker;

    @NonNull
    private final MarketApi api;

    public SavedSearchRedirector(@NonNull MarketApi api, @NonNull AnalyticsTracker2 analyticsTracker) {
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
        if (!parser.hasSucceeded()) {
            return new RedirectIntentResult(null, true);
        }
        this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/SAVEDSEARCH"), AnalyticsPageType.EMPTY);
        this.api.getSavedSearch(parser.getSavedSearchId(), parser.getTimestamp());
        return new RedirectIntentResult(null, false);
    }
}
