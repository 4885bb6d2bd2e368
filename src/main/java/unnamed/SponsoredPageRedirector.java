/*
 * Turns a sponsored-content deep link into navigation, using the last path segment as the
 * sponsored id. With no usable id it falls back to the home page intent. Otherwise it tracks a
 * page view, reads the native_source query value and checks the internal-redirect flag. For an
 * internal redirect it starts the activity itself and returns null; otherwise it returns a launch
 * intent for the caller to start.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

/**
 * Redirection controller for sponsored content.
 *
 * It composes the intent to redirect the user to the correct screen. It also tracks the redirection.
 */
public final class SponsoredPageRedirector extends HomePageRedirector {

    public SponsoredPageRedirector(
            @NonNull final Context context,
            @NonNull final AnalyticsTracker analyticsTracker,
            @NonNull final HomePageRedirectController homePageRedirectController) {
        super(context, homePageRedirectController);
        this.analyticsTracker = analyticsTracker;
    }

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    @NonNull
    private static final String nativeSource = "native_source";

    @Nullable
    public Intent getSponsoredPageRedirectIntent(@NonNull final Uri data, @NonNull final Activity activity) {
        final String sponsoredId = data.getLastPathSegment();
        // A null or whitespace-only segment sends the user home without tracking.
        if (sponsoredId != null && !StringsKt.isBlank(sponsoredId)) {

            // Tracking comes before the branch, so internal and external redirects are each
            // counted once.
            trackRedirectPageView(sponsoredId);

            final String eventSource = getEventSource(data);

            if (isInternalRedirect(data)) {
                activity.overridePendingTransition(0, 0);
                activity.startActivity(getSponsoredContentLaunchIntent(true, sponsoredId, eventSource));
                // Null tells the caller the activity has already been started.
                return null;
            } else {
                return getSponsoredContentLaunchIntent(false, sponsoredId, eventSource);
            }
        } else {

            return getHomePageIntent();
        }
    }

    @Nullable
    private String getEventSource(@NonNull final Uri uri) {
        // Null when native_source is absent; the value is passed on as it is.
        return uri.getQueryParameter(nativeSource);
    }

    @Nullable
    private Intent getSponsoredContentLaunchIntent(final boolean isInternalRedirect,
                                                   @NonNull final String sponsoredId,
                                                   @Nullable final String eventSource) {
        final Intent intent;

        // Both branches build the same intent; only internal redirects add SINGLE_TOP, so an
        // instance already on top receives it instead of a new one.
        if (isInternalRedirect) {
            intent = SponsoredContentNavigationActions.INSTANCE.openSponsoredContent(sponsoredId, eventSource);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = SponsoredContentNavigationActions.INSTANCE.openSponsoredContent(sponsoredId, eventSource);
        }
        return intent;
    }

    private boolean isInternalRedirect(@NonNull final Uri data) {
        // Case is ignored, so "True" counts; a missing parameter yields null, which never matches,
        // making the redirect external.
        return StringsKt.equals(data.getQueryParameter(RedirectQueryKeys.Companion.getRedirectQueryParams().getInternalRedirect()), "true", true);
    }

    private void trackRedirectPageView(@NonNull final String sponsoredId) {
        // For id "abc" the tracked path is "/SPONSORED_CONTENT/abc", passed through the external
        // URL builder.
        final String sponsoredRedirectUrl = "/SPONSORED_CONTENT/" + sponsoredId;
        analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl(sponsoredRedirectUrl), AnalyticsPageType.SPONSORED_CONTENT);
    }

    public static final class SponsoredPageRedirectorCompanion {
        public SponsoredPageRedirectorCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private SponsoredPageRedirectorCompanion() {
        }
    }

    @NonNull
    public static final SponsoredPageRedirectorCompanion Companion = new SponsoredPageRedirectorCompanion(null);
}
