/*
 * Wires and toggles a tip view found by the vipTipAd id under a given root. setClickListener
 * attaches a handler that records a click on the fragment and then, if the view model has an item,
 * routes to the tip flow for it. setTippingVisibility shows the view to users who don't own the
 * item unless the caller asks to hide it. Both methods return silently when the root or the tip
 * view is missing.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.features.vip.VipUtils;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.evtetec.android.core.datamodel.MpAd;

import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.features.vip.VipNavigationRouter;
import nl.brisabex.android.features.vip.VipViewModel;

@StableParameters(parameters = 1)
public final class VipTipController {
    public static final int $stable = 0;

    public final void setClickListener$brisabex_app_twhRelease(@Nullable View root, @NotNull final VipFragment fragment, @NotNull final VipViewModel viewModel, @NotNull final VipNavigationRouter navigationRouter) {
        View tipView;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigationRouter, "navigationRouter");
        // A null root, or a layout without the tip view, returns with no listener registered.
        if (root == null || (tipView = root.findViewById(VipResources.Id.vipTipAd)) == null) {
            return;
        }
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The fragment, view model and router are captured when the listener is
                // registered, while the item is read from the view model on each click.
                VipTipController.setClickListener$lambda$0(fragment, viewModel, navigationRouter, view);
            }
        });
    }

    private static final void setClickListener$lambda$0(VipFragment fragment, VipViewModel viewModel, VipNavigationRouter navigationRouter, View view) {
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(navigationRouter, "$navigationRouter");
        // The click is tracked before the item check, so it is recorded even when there is no item
        // to open.
        fragment.trackVipClick();
        MpAd item = viewModel.getItem();
        if (item == null) {
            return;
        }
        navigationRouter.launchTipBrisabex(item);
    }

    public final void setTippingVisibility(@Nullable View root, @Nullable MpAd item, boolean hideTip) {
        View tipView;
        // A null item returns before the lookup, leaving the view's current visibility unchanged.
        if (root == null || item == null) {
            return;
        }
        // Shown only to users other than the ad owner, and only when not hidden by the caller
        boolean isVisible = !VipUtils.userIsOwner(item) && !hideTip;
        tipView = root.findViewById(VipResources.Id.vipTipAd);
        if (tipView != null) {
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden tip takes up no layout space.
            tipView.setVisibility(isVisible ? 0 : 8);
        }
    }
}
