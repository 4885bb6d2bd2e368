/*
 * Turns an incoming Uri into the intent to start: a category feed when the last path segment is an
 * integer, otherwise the home page intent from the HomePageRedirector base. A page view goes to
 * the analytics tracker only on the category path, before the feed intent is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

public final class CategoryRedirectHandler extends HomePageRedirector {

  @NotNull
  private final AnalyticsTracker analyticsTracker;

  public CategoryRedirectHandler(
      @NotNull Context context,
      @NotNull AnalyticsTracker analyticsTracker,
      @NotNull HomePageRedirector2 homePageRedirectController) {
    super(context, homePageRedirectController);

    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
    Intrinsics.checkNotNullParameter(
        homePageRedirectController, "homePageRedirectController");

    this.analyticsTracker = analyticsTracker;
  }

  @NotNull
  public final Intent getCategoryPageRedirectIntent(@NotNull Uri data) {
    Intrinsics.checkNotNullParameter(data, "data");

    String categoryId = data.getLastPathSegment();
    if (categoryId != null && !StringsKt.isBlank(categoryId)) {
      try {
        // For a segment "+042", parseInt yields 42 and the feed opens with "42"; "abc", or a
        // number beyond int range, throws and falls back to the home page.
        int id = Integer.parseInt(categoryId);
        analyticsTracker.sendPageView(
            ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/THEMEPAGE"),
                        AnalyticsPageType.EMPTY);

        return CategoryFeedIntents.openCategoryFeed(String.valueOf(id));
      } catch (NumberFormatException ignored) {
        // not a number
      }
    }

    return getHomePageIntent();
  }
}
