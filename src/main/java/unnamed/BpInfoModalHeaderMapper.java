/*
 * Maps BpInfoArgs to the header view state of a buyer-protection info modal. It picks one of three
 * variants and fills it with translated strings from the injected StringProvider. The buyer case
 * wins over the settings case, and the seller variant is the fallback.
 */
package unnamed;

import com.evtetec.android.feature.p2ppayments.bpinfo.ui.BpInfoModalHeaderWidget;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.base.StringProvider;

@StabilityInferred(parameters = 0)
public final class BpInfoModalHeaderMapper extends Mapper<BpInfoArgs, BpInfoModalHeaderWidget.ViewState> {
    public static final int $stable = 8;

    @NotNull
    private final StringProvider stringProvider;

    public BpInfoModalHeaderMapper(@NotNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    @NotNull
    public BpInfoModalHeaderWidget.ViewState map(@NotNull BpInfoArgs input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Buyer initiation is checked first, so an input that is both buyer-initiated and
        // isOfferedByYouInSyi still gets the buyer header.
        return input.isInitiatedByBuyer() ? getBuyerViewState(input) : input.isOfferedByYouInSyi() ? getSettingsViewState() : getSellerViewState();
    }

    private final BpInfoModalHeaderWidget.ViewState getBuyerViewState(BpInfoArgs input) {
        // The description is formatted with the input's Dutch percentage string. Only image, title
        // and description are given, and the fourth argument is left at its default.
        return new BpInfoModalHeaderWidget.ViewState(Integer.valueOf(PaymentsResources.DrawableIds.bp_explanation_buyer), this.stringProvider.getTranslatedString(PaymentsResources.StringIds.BuyerProtection_infoModalBuyer_title), this.stringProvider.getTranslatedString(PaymentsResources.StringIds.BuyerProtection_infoModalBuyer_description, input.getPercentageInDutch()), null, 8, null);
    }

    private final BpInfoModalHeaderWidget.ViewState getSellerViewState() {
        return new BpInfoModalHeaderWidget.ViewState(Integer.valueOf(PaymentsResources.DrawableIds.bp_explanation_seller), this.stringProvider.getTranslatedString(PaymentsResources.StringIds.BuyerProtection_infoModalSeller_title), this.stringProvider.getTranslatedString(PaymentsResources.StringIds.BuyerProtection_infoModalSeller_description), null, 8, null);
    }

    private final BpInfoModalHeaderWidget.ViewState getSettingsViewState() {
        // Only the fourth field, the setting text, is supplied, and the image, title and
        // description are left at their defaults.
        return new BpInfoModalHeaderWidget.ViewState(null, null, null, this.stringProvider.getTranslatedString(PaymentsResources.StringIds.BuyerProtection_buyerProtectionComponentEnabled_seller_setting), 7, null);
    }
}
