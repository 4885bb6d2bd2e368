/*
 * Turns an ad wrapper binding into a banner view holder. The binding's root view and the
 * advertising controller go to the superclass, and the binding's marketing container is returned
 * through getMarketingContainer. Each bind call first runs the superclass binding for the
 * position, then asks the FullSpanner to mark this holder as full span.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.ui.view.FullSpanner;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.widget.LinearLayout;

import nl.brisabex.android.features.search.controller.LrpAdvertisingController;

@StabilityInferred(parameters = 0)
public final class MarketingAdViewHolder2 extends LrpBannerViewHolder {
    public static final int $stable = 8;

    @NotNull
    private final FullSpanner fullSpanner;

    @NotNull
    private final LinearLayout marketingContainer;

    public MarketingAdViewHolder2(@NotNull AdmobWrapperBinding admobWrapperBinding, @NotNull LrpAdvertisingController lrpAdvertisingController, @NotNull FullSpanner fullSpanner) {
        // The super call has to come first in a Java constructor, so getRoot() is read before any
        // of the null-parameter checks below have run.
        super(admobWrapperBinding.getRoot(), lrpAdvertisingController);
        Intrinsics.checkNotNullParameter(admobWrapperBinding, "binding");
        Intrinsics.checkNotNullParameter(lrpAdvertisingController, "lrpAdvertisingController");
        Intrinsics.checkNotNullParameter(fullSpanner, "fullSpanner");
        Intrinsics.checkNotNullExpressionValue(admobWrapperBinding.getRoot(), "getRoot(...)");
        this.fullSpanner = fullSpanner;
        LinearLayout linearLayout = admobWrapperBinding.marketingContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "marketingContainer");
        this.marketingContainer = linearLayout;
    }

    @Override
    @NotNull
    public LinearLayout getMarketingContainer() {
        return this.marketingContainer;
    }

    @Override
    public void bind(int i) {
        super.bind(i);
        // This runs after super.bind, so the span setting is applied once the base binding for the
        // position has finished.
        this.fullSpanner.fullSpan(this, true);
    }
}
