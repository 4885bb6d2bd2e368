/*
 * Toggles the visibility of the lower VIP block and its loading indicator inside a given content
 * view. The current ad from VipViewModel decides whether the loading indicator shows. Both methods
 * do nothing when the view or the target child is missing.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import com.evtetec.android.core.datamodel.MpAd;

import nl.brisabex.android.features.vip.VipViewModel;

@StabilityInferred(parameters = 0)
public final class VipBlockVisibilityController {
    public static final int $stable = 8;

    @NotNull
    private final VipViewModel viewModel;

    public VipBlockVisibilityController(@NotNull VipViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    public final void setLoadingViewsVisibility(@Nullable View contentView) {
        MpAd item = this.viewModel.getItem();
        // With no ad loaded yet, the loading view keeps its current visibility.
        if (item == null) {
            return;
        }
        View view = null;
        if (contentView != null) {
            view = contentView.findViewById(VipResources.ViewIds.lowerVipBlockLoading);
        }
        if (view == null) {
            return;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the indicator shows only while the ad is still
        // active.
        view.setVisibility(shouldAdBeLoadedInBackground(item) ? 0 : 8);
    }

    public final void showLowerBlockVisibility(@Nullable View contentView, boolean shouldShow) {
        if (contentView == null) {
            return;
        }
        View findViewById = contentView.findViewById(VipResources.ViewIds.lowerVipBlock);
        if (findViewById == null) {
            return;
        }
        findViewById.setVisibility(shouldShow ? 0 : 8);
    }

    private final boolean shouldAdBeLoadedInBackground(MpAd item) {
        // An ad that is complete, suspended, closed or expired gives false, and any other state
        // gives true.
        return (item.isComplete() || item.isSuspended() || item.isClosed() || item.isExpired()) ? false : true;
    }
}
