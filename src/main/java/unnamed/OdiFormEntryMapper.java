/*
 * Turns the seller payments overview state into the digital-invoice form entry's view state,
 * reading the user's opt-in flag only when both the overview and its direct payments tab are
 * loaded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.sellerpayments.overview.direct.months.view.OdiFormEntryWidget;

public final class OdiFormEntryMapper extends RequestMapper<OdiFormEntryWidget.ViewState> {
    @Override
    @NotNull
    public OdiFormEntryWidget.ViewState map(@NotNull final SellerPaymentsOverviewState sellerPaymentsOverviewState) {
        Intrinsics.checkNotNullParameter(sellerPaymentsOverviewState, "input");
        if (sellerPaymentsOverviewState instanceof SellerPaymentsOverviewState.Loaded) {
            final SellerPaymentsOverviewState.Loaded loaded = (SellerPaymentsOverviewState.Loaded) sellerPaymentsOverviewState;
            if (loaded.getData().getDirectPaymentsTab() instanceof DirectPaymentsTab.Loaded) {
                final DirectPaymentsTab.Loaded tab = (DirectPaymentsTab.Loaded) loaded.getData().getDirectPaymentsTab();
                // The first argument is whether the flag is known, and the second is true only for
                // an explicit false: null gives (false, false), FALSE gives (true, true), TRUE
                // gives (true, false).
                return new OdiFormEntryWidget.ViewState(tab.getData().getUserHasOptedInForDigitalInvoice() != null, Boolean.valueOf(Intrinsics.areEqual(tab.getData().getUserHasOptedInForDigitalInvoice(), Boolean.FALSE)));
            }
        }
        // Kotlin default-arguments constructor, where mask 2 leaves the second parameter at its
        // declared default.
        return new OdiFormEntryWidget.ViewState(false, null, 2, null);
    }
}
