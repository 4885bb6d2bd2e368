/*
 * Holds immutable shipping settings: preferred services, an optional output type and an optional
 * banner flag. The bitmask constructor fills defaults for omitted arguments, and the no-argument
 * constructor uses it.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.shipping.ShippingService;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class ShippingPreferences {
    public static final int $stable = 8;
    @Nullable
    private final String outputType;
    @NotNull
    private final List<ShippingService> preferredServices;
    @Nullable
    private final Boolean showShippingPromotionBanner;

    public ShippingPreferences(@NotNull List<ShippingService> preferredServices, @Nullable String outputType, @Nullable Boolean showShippingPromotionBanner) {
        Intrinsics.checkNotNullParameter(preferredServices, "preferredServices");
        this.outputType = outputType;
        this.preferredServices = preferredServices;
        this.showShippingPromotionBanner = showShippingPromotionBanner;
    }

    public ShippingPreferences() {
        // Mask 7 sets bits 1, 2 and 4, so every argument passed here is replaced by its default.
        this((List) null, (String) null, (Boolean) null, 7, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getOutputType() {
        return this.outputType;
    }

    @NotNull
    public final List<ShippingService> getPreferredServices() {
        return this.preferredServices;
    }

    @Nullable
    public final Boolean getShowShippingPromotionBanner() {
        return this.showShippingPromotionBanner;
    }

    public ShippingPreferences(List list, String str, Boolean bool, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps the matching argument for its default: bit 1 gives an empty list,
        // bits 2 and 4 give null; for example mask 1 keeps the given outputType and flag but
        // replaces the list.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : bool);
    }
}
