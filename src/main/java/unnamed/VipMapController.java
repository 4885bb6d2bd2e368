/*
 * Sets up the map area of a screen for an ad. setMap finds the map container and either shows a
 * map snippet at the ad's coordinates and then wires click handling, or hides the container when
 * the ad should not be shown on a map or the caller asks to hide it. setClickListener gives the
 * seller-location view and the map container the same action: call trackVipClick on the fragment,
 * then call launchSellerLocation(true) on the router.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtetec.android.core.datamodel.MpAd;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;

@StabilityInferred(parameters = 1)
public final class VipMapController {
    public static final int $stable = 0;


    public final void setClickListener$brisabex_app_twhRelease(@Nullable final View view, @NotNull final VipFragment vipFragment, @NotNull final VipNavigationRouter vipNavigationRouter) {
        Intrinsics.checkNotNullParameter(vipFragment, "fragment");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "navigationRouter");
        final View findViewById;
        // A null view or a missing child skips that listener without error. The two lookups are
        // independent, so one view can be wired without the other.
        if (view != null && (findViewById = view.findViewById(ResourceIds11.IdResources.sellerLocation)) != null) {
            findViewById.setOnClickListener(v -> {
                Intrinsics.checkNotNullParameter(vipFragment, "$fragment");
                Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
                vipFragment.trackVipClick();
                vipNavigationRouter.launchSellerLocation(true);
            });
        }
        final View findViewById2;
        if (view != null && (findViewById2 = view.findViewById(ResourceIds11.IdResources.vipMapView)) != null) {
            findViewById2.setOnClickListener(v2 -> {
                Intrinsics.checkNotNullParameter(vipFragment, "$fragment");
                Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
                vipFragment.trackVipClick();
                vipNavigationRouter.launchSellerLocation(true);
            });
        }
    }

    public final void setMap$brisabex_app_twhRelease(@NotNull final View view, @NotNull final MpAd ad, final boolean shouldHideMap, @NotNull final VipFragment vipFragment, @NotNull final VipNavigationRouter vipNavigationRouter) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(vipFragment, "fragment");
        Intrinsics.checkNotNullParameter(vipNavigationRouter, "navigationRouter");
        final RelativeLayout map = view.findViewById(ResourceIds11.IdResources.vipMapView);
        if (map == null) {
            return;
        }
        if (ad.shouldShowOnMap() && !shouldHideMap) {
            // With exactly two children, the one at index 0 is removed before the snippet is
            // shown; any other count leaves the children untouched.
            if (map.getChildCount() == 2) {
                map.removeViewAt(0);
            }
            MapSnippetHelper.showMapSnippet(ad.getLatitude(), ad.getLongitude(), map);
            this.setClickListener$brisabex_app_twhRelease(view, vipFragment, vipNavigationRouter);
        } else {
            // 8 is View.GONE, so the container takes no layout space.
            map.setVisibility(8);
        }
    }
}
