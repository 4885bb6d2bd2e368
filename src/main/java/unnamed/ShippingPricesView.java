/*
 * Contract for a view that supplies shipping prices and reports their visibility.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ShippingPricesView {
    @NotNull
    ShippingPrices getShippingPrices();

    void onPricesNotShown();

    void onPricesShown();

    boolean shouldShow();
}
