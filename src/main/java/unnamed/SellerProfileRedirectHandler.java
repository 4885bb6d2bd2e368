/*
 * Turns an incoming link Uri into an Intent. That Intent opens a seller profile when a seller id
 * can be pulled from the link, and otherwise is the home page intent from the HomePageRedirector
 * base class. Context and the redirect controller go to the base class, while analytics and id
 * extraction are kept here. A page view is sent only on the seller-profile path, before that
 * intent is built.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;

import java.net.URI;
import java.net.URISyntaxException;

public final class SellerProfileRedirectHandler extends HomePageRedirector {

    @NotNull
    private final AnalyticsTracker analyticsTracker;

    @NotNull
    private final SellerIdExtractor sellerIdExtractor;

    public SellerProfileRedirectHandler(Context context, HomePageRedirectController homePageRedirectController, AnalyticsTracker analyticsTracker, SellerIdExtractor sellerIdExtractor, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 8 of i is set, the passed sellerIdExtractor is replaced by a new
        // SellerIdExtractor; the marker argument is not read.
        this(context, homePageRedirectController, analyticsTracker, (i & 8) != 0 ? new SellerIdExtractor() : sellerIdExtractor);
    }

    public SellerProfileRedirectHandler(@NotNull Context context, @NotNull HomePageRedirectController homePageRedirectController, @NotNull AnalyticsTracker analyticsTracker, @NotNull SellerIdExtractor sellerIdExtractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(homePageRedirectController, "homePageRedirectController");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(sellerIdExtractor, "sellerIdExtractor");
        super(context, homePageRedirectController);
        this.analyticsTracker = analyticsTracker;
        this.sellerIdExtractor = sellerIdExtractor;
    }

    private final void trackPageView() {
        this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/SELLERPROFILE"), AnalyticsPageType.SELLER_PROFILE);
    }

    @NotNull
    public final Intent getSellerProfileRedirect(@NotNull Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(uri, "data");
            // The extractor takes a java.net.URI, so the Uri is reparsed from its string form. A
            // null result leads to the home page with no page view sent.
            String sellerIdOrNull = this.sellerIdExtractor.sellerIdOrNull(new URI(uri.toString()));
            if (sellerIdOrNull == null) {
                return getHomePageIntent();
            }
            trackPageView();
            return SellerProfileNavigator.INSTANCE.openSellerProfileForUser(sellerIdOrNull);
        } catch (URISyntaxException e) {
            // A link that java.net.URI rejects falls back to the home page intent.
            return getHomePageIntent();
        }
    }
}
