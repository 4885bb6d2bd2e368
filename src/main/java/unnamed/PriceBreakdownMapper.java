/*
 * Builds the checkout price-breakdown view state by handing one CheckoutState to five injected
 * mappers (item cost, shipping, buyer protection, service cost and total) and packing their
 * results into a PriceBreakdownViewState. The class keeps no state besides these mappers, which
 * are fixed at construction, and each invoke call reads only its argument and what the mappers
 * return.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PriceBreakdownMapper {
    public static final int $stable = 8;
    @NotNull
    private final ItemCostMapper mapItemCostViewState;

    @NotNull
    private final ShippingCostUiMapper mapShippingCostViewState;

    @NotNull
    private final BuyerProtectionCostMapper mapBuyerProtectionCostViewState;

    @NotNull
    private final ServiceCostPriceRowMapper mapServiceCostViewState;

    @NotNull
    private final TotalCostMapper mapTotalCostViewState;

    public PriceBreakdownMapper(
            @NotNull ItemCostMapper mapItemCostViewState,
            @NotNull ShippingCostUiMapper mapShippingCostViewState,
            @NotNull BuyerProtectionCostMapper mapBuyerProtectionCostViewState,
            @NotNull ServiceCostPriceRowMapper mapServiceCostViewState,
            @NotNull TotalCostMapper mapTotalCostViewState
    ) {
        // These checks throw at construction and name the offending parameter, so a missing
        // dependency fails when the mapper is wired rather than on the first checkout render.
        Intrinsics.checkNotNullParameter(mapItemCostViewState, "mapItemCostViewState");
        Intrinsics.checkNotNullParameter(mapShippingCostViewState, "mapShippingCostViewState");
        Intrinsics.checkNotNullParameter(mapBuyerProtectionCostViewState, "mapBuyerProtectionCostViewState");
        Intrinsics.checkNotNullParameter(mapServiceCostViewState, "mapServiceCostViewState");
        Intrinsics.checkNotNullParameter(mapTotalCostViewState, "mapTotalCostViewState");
        this.mapItemCostViewState = mapItemCostViewState;
        this.mapShippingCostViewState = mapShippingCostViewState;
        this.mapBuyerProtectionCostViewState = mapBuyerProtectionCostViewState;
        this.mapServiceCostViewState = mapServiceCostViewState;
        this.mapTotalCostViewState = mapTotalCostViewState;
    }

    @NotNull
    public final PriceBreakdown.PriceBreakdownViewState invoke(@NotNull CheckoutState viewState) {
        // The state is validated once here because the same object is then passed unchanged to all
        // five mappers.
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // Arguments are positional, so this order must match the parameter order of the
        // PriceBreakdownViewState constructor; swapping two mappers whose results share a type
        // would still compile.
        return new PriceBreakdown.PriceBreakdownViewState(
                mapItemCostViewState.invoke(viewState),
                mapShippingCostViewState.invoke(viewState),
                mapBuyerProtectionCostViewState.invoke(viewState),
                mapServiceCostViewState.invoke(viewState),
                mapTotalCostViewState.invoke(viewState)
        );
    }
}
