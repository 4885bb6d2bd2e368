/*
 * Grid view holder for a marketing ad, built from a binding whose root becomes the item view and
 * whose scrollable ad container it exposes to the base class. On every bind it runs the base
 * binding first and then asks the FullSpanner to give this holder a full span.
 */
package unnamed;

import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.AdViewHolder;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.ui.view.FullSpanner;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.ui.layout.ScrollableAdsenseContainer;

import nl.brisabex.android.features.search.controller.LrpAdvertisingController;

@StabilityInferred(parameters = 0)
public final class MarketingAdViewHolder extends AdViewHolder {
    /**
     * Combines the $stable values of the two field types with bitwise OR.
     */
    public static final int $stable = (ScrollableAdsenseContainer.$stable | FullSpanner.$stable);
    @NotNull
    private final FullSpanner fullSpanner;
    @NotNull
    private final ScrollableAdsenseContainer marketingContainer;

    @Override
    @NotNull
    public ScrollableAdsenseContainer getMarketingContainer() {
        return this.marketingContainer;
    }

    public MarketingAdViewHolder(@NotNull AdsenseWrapperGridBinding adsenseWrapperGridBinding, @NotNull LrpAdvertisingController lrpAdvertisingController, @NotNull FullSpanner fullSpanner) {
        // super runs before the null checks below, so a null binding fails on getRoot() with a
        // plain NullPointerException rather than the named parameter error.
        super(adsenseWrapperGridBinding.getRoot(), lrpAdvertisingController);
        Intrinsics.checkNotNullParameter(adsenseWrapperGridBinding, "binding");
        Intrinsics.checkNotNullParameter(lrpAdvertisingController, "lrpAdvertisingController");
        Intrinsics.checkNotNullParameter(fullSpanner, "fullSpanner");
        Intrinsics.checkNotNullExpressionValue(adsenseWrapperGridBinding.getRoot(), "getRoot(...)");
        this.fullSpanner = fullSpanner;
        ScrollableAdsenseContainer scrollableAdsenseContainer = adsenseWrapperGridBinding.marketingContainer;
        Intrinsics.checkNotNullExpressionValue(scrollableAdsenseContainer, "marketingContainer");
        this.marketingContainer = scrollableAdsenseContainer;
    }

    @Override
    public void bind(int position) {
        // The base binding runs before the span is set, for every position.
        super.bind(position);
        this.fullSpanner.fullSpan(this, true);
    }
}
