package unnamed;

public interface ShippingPricesView {
    @NotNull
    ShippingPrices getShippingPrices();

    void onPricesNotShown();

    void onPricesShown();

    boolean shouldShow();
}
