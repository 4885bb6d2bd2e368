/*
 * Base RecyclerView holder that shows an advertising banner inside a container supplied by
 * subclasses. bind clears the container, then fetches and adds the banner for the given position,
 * either at once or after layout, and in debug builds a long press opens the ads debug menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.base.BaseApplication;

import nl.brisabex.android.features.search.controller.LrpAdvertisingController;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class LrpBannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stability marker read by the Compose runtime.
     */
    public static final int $stable = 8;

    @NotNull
    private final LrpAdvertisingController lrpAdvertisingController;

    public LrpBannerViewHolder(@NotNull View view, @NotNull LrpAdvertisingController lrpAdvertisingController) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(lrpAdvertisingController, "lrpAdvertisingController");

            this.lrpAdvertisingController = lrpAdvertisingController;
    }

    /**
     * Asks the controller for a banner for this position; when it returns null nothing is added
     * and the item's visibility is left unchanged.
     */
    private final void displayBanner(int lrpPosition) {
        LrpAdvertisingController lrpAdvertisingController = this.lrpAdvertisingController;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        View fetchBannerView = lrpAdvertisingController.fetchBannerView(context, lrpPosition, getMarketingContainer());
        if (fetchBannerView != null) {
            this.itemView.setVisibility(View.VISIBLE);
            // Only a view without a parent is added, since addView throws IllegalStateException
            // for a child that already has one; after removeAllViews in bind, a banner that was in
            // this container has no parent again.
            if (fetchBannerView.getParent() == null) {
                getMarketingContainer().addView(fetchBannerView);
            }
        }
    }

    @NotNull
    public abstract ViewGroup getMarketingContainer();

    public void bind(int lrpPosition) {
        ViewGroup marketingContainer = getMarketingContainer();
        // Clears the banner left from a previous binding of this recycled holder.
        marketingContainer.removeAllViews();
        // A width or height of zero or less means the container has no size yet, so the fetch is
        // posted to run after the current layout pass.
        if (marketingContainer.getWidth() <= 0 || marketingContainer.getHeight() <= 0) {
            // Not laid out yet: wait until the container has a size
            getMarketingContainer().post(() -> displayBanner(lrpPosition));
        } else {
            displayBanner(lrpPosition);
        }
        // The long-click listener is set only in debug builds and returns true, which consumes the
        // long press.
        if (BaseApplication.Companion.isDebug()) {
            getMarketingContainer().setOnLongClickListener(view -> {
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                lrpAdvertisingController.setupAdsSdkDebugMenu(context);
                return true;
            });
        }
    }
}
