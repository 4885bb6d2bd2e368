/*
 * Wires up and toggles the sharing section of an ad detail layout. setClickListener finds the
 * Facebook, Messenger and WhatsApp buttons in the given view, and each one records a click on the
 * fragment and then starts its sharing flow through the router. updateView shows or hides the
 * social section header and container. Both methods return early when the layout view is null, and
 * every view lookup tolerates an element missing from the layout.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtetec.android.core.datamodel.MpAd;

import kotlin.jvm.internal.Intrinsics;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import nl.brisabex.android.R;

@StabilityInferred(parameters = 1)
public final class VipSharingBinder {
    public static final int $stable = 0;

    /**
     * Only views present in layoutView at call time get listeners; a button absent from the layout
     * is skipped without error.
     */
    public final void setClickListener$brisabex_app_twhRelease(@Nullable View layoutView, @NotNull VipFragment fragment, @NotNull VipNavigationRouter navigationRouter) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        if (layoutView == null) {
            return;
        }
        View logo_facebook = layoutView.findViewById(R.id.vip_sharing_button_facebook);
        if (logo_facebook != null) {
            final VipFragment vipFragment = fragment;
            final VipNavigationRouter vipNavigationRouter = navigationRouter;
            // In each listener, tracking runs before navigation, so the click is recorded even if
            // starting the share then fails.
            logo_facebook.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(vipFragment, "$fragment");
                Intrinsics.checkNotNullParameter(vipNavigationRouter, "$navigationRouter");
                vipFragment.trackVipClick();
                vipNavigationRouter.startFacebookSharing();
            });
        }
        View logo_messsenger = layoutView.findViewById(R.id.vip_sharing_button_messenger);
        if (logo_messsenger != null) {
            final VipFragment vipFragment2 = fragment;
            final VipNavigationRouter vipNavigationRouter2 = navigationRouter;
            logo_messsenger.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(vipFragment2, "$fragment");
                Intrinsics.checkNotNullParameter(vipNavigationRouter2, "$navigationRouter");
                vipFragment2.trackVipClick();
                vipNavigationRouter2.startFacebookMessengerSharing();
            });
        }
        View logo_whatsapp = layoutView.findViewById(R.id.vip_sharing_button_whatsapp);
        if (logo_whatsapp != null) {
            final VipFragment vipFragment3 = fragment;
            final VipNavigationRouter vipNavigationRouter3 = navigationRouter;
            logo_whatsapp.setOnClickListener(view -> {
                Intrinsics.checkNotNullParameter(vipFragment3, "$fragment");
                Intrinsics.checkNotNullParameter(vipNavigationRouter3, "$navigationRouter");
                vipFragment3.trackVipClick();
                vipNavigationRouter3.startWhatsAppSharing();
            });
        }
    }

    public final void updateView(@Nullable View layoutView, @Nullable MpAd ad, boolean showAd) {
        // A null ad returns early even though ad is not read afterwards, so visibility stays
        // unchanged until an ad is present.
        if (layoutView == null || ad == null) {
            return;
        }
        View socialSectionHead = layoutView.findViewById(R.id.vipSocialSectionHead);
        if (socialSectionHead != null) {
            // 8 is View.GONE and 0 is View.VISIBLE: when showAd is true the section is removed
            // from the layout, and otherwise it is shown.
            socialSectionHead.setVisibility(showAd ? 8 : 0);
        }
        View socialSectionContainer = layoutView.findViewById(R.id.vipSocialSectionContainer);
        if (socialSectionContainer != null) {
            socialSectionContainer.setVisibility(showAd ? 8 : 0);
        }
    }
}
