/*
 * Turns an incoming link's URI into the Intent that opens the matching screen, sending analytics
 * along the way. getMyMpRedirectIntent checks the lowercased path against the profile and
 * ad-extend routes, then checks the segment list against the buy-feature route. If none of these
 * match, it opens a screen resolved from the path. A blank path, a missing last segment or an
 * unresolved screen leads to the home page intent from the parent class.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;

import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.intentdata.AccountActivationData;

public final class MyMpRedirectHandler extends HomePageRedirector {
   @NonNull
   private final AnalyticsTracker analyticsTracker;

   public MyMpRedirectHandler(@NonNull Context context, @NonNull AnalyticsTracker analyticsTracker, @NonNull HomePageRedirector2 homePageRedirectController) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
      Intrinsics.checkNotNullParameter(homePageRedirectController, "homePageRedirectController");
      super(context, homePageRedirectController);
      this.analyticsTracker = analyticsTracker;
   }

   @NonNull
   public final Intent getMyMpRedirectIntent(@NonNull Uri data, @NonNull List<String> pathSegments) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(pathSegments, "pathSegments");
      RedirectQueryKeys.Companion companion = RedirectQueryKeys.Companion;
      // Only the presence of the shortcut query parameter matters; its value is never read.
      if (data.getQueryParameter(companion.getRedirectQueryParams().getFromAppQueryShortcutParam()) != null) {
         this.analyticsTracker.sendEvent(GAEventCategory.NAVIGATION, companion.getRedirectQueryParams().getFromAppQueryShortcutParam(), "MyMp");
      }

      String location = data.getPath();

      // A null or whitespace-only path goes straight to the home page.
      if (location != null && !StringsKt.isBlank(location)) {
         var redirectLocationList = DomainHosts.INSTANCE.getMyProfile();

         // The route checks below use this lowercased copy, so their matching ignores case; the
         // no-argument toLowerCase uses the default locale.
         String loc = location.toLowerCase();

         var parameter = GAEventCategory.MP_LINK.labelForTracking;
         // Profile routes are tried first, so a path that matches them never reaches the ad
         // routes.
         if (redirectLocationList.isContainedBy(loc)) {
            String lastPathSegment = data.getLastPathSegment();
            // A path such as "/" has no segments, so no action can be chosen, and the home page
            // opens instead.
            if (lastPathSegment == null) {
               return this.getHomePageIntent();
            }

            this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/MYMP"), AnalyticsPageType.EMPTY);
            // Activation links open the home page, with the activation data read from the URI
            // added to the intent.
            if (DomainHosts.INSTANCE.getActivateAccount().supports(lastPathSegment, true)) {
               return getRedirectIntentUtil().addParametersToIntent(NavigationActions.openHomePage(), AccountActivationData.forUri(data).toBundle());
            }

            if (DomainHosts.INSTANCE.getNdfc().supports(lastPathSegment, true)) {
               // Other profile links open the profile, with a separate entry point for the ndfc
               // segment; both receive the MP link tracking label.
               return MyProfileIntents.INSTANCE.openMyProfileForNdfc(parameter);
            }
            return MyProfileIntents.INSTANCE.openMyProfile(parameter);
         } else {
            Intent intent;
            if (DomainHosts.INSTANCE.getMyAdExtend().isContainedBy(loc)) {
               this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/VIP"), AnalyticsPageType.EMPTY);
               // Uses the second-to-last segment. Fewer than two segments open the home page.
               if (pathSegments.size() < 2) {
                  return this.getHomePageIntent();
               }
               // For example, with segments a, b and extend, the size is 3, so index 1 is used and
               // b is passed as the first argument.
               intent = SingleVipFragmentActivity.singleVipIntentWithAction(pathSegments.get(pathSegments.size() - 2), null, "EXTEND", null, this.getContext());
               Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
               return intent;
            } else if (DomainHosts.INSTANCE.getMyAdBuyFeature().isContainedBy(pathSegments)) {
               this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/VIP"), AnalyticsPageType.EMPTY);
               // Passes the second-to-last segment with the BUY_FEATURE action.
               intent = SingleVipFragmentActivity.singleVipIntentWithAction(pathSegments.get(pathSegments.size() - 2), null, "BUY_FEATURE", null, this.getContext());
               Intrinsics.checkNotNullExpressionValue(intent, "singleVipIntentWithAction(...)");
               return intent;
            } else {
               this.analyticsTracker.sendPageView(ExternalRedirectUrlBuilder.INSTANCE.buildExternalRedirectionUrl("/MYMP"), AnalyticsPageType.EMPTY);
               // Resolves the screen from the original-case path; a null or empty name opens the
               // home page.
               String screenName = MpScreenNameResolver.INSTANCE.getMpScreenNameForPath(data.getPath());
               return screenName != null && screenName.length() != 0 ? MyMpIntents.openMyMpSingleTop(screenName) : this.getHomePageIntent();
            }
         }
      } else {
         return this.getHomePageIntent();
      }
   }
}
