package unnamed;

import androidx.annotation.Nullable;

/**
 * AutoValue generates the value class, so two keys with equal product IDs compare equal.
 */
@AutoValue
public abstract class ProductKey {
    /**
     * A product ID to derive the {@link ProductKey}
     *
     * @return a product ID
     */
    @Nullable
    public abstract Integer getProductId();

    /**
     * Returns a new instance of {@link ProductKey} based on product ID.
     *
     * @param productId the product ID to use
     * @return a new instance of {@link ProductKey} based on product ID.
     */
    public static ProductKey withProductId(@Nullable Integer productId) {
        return new AutoValue_ProductKey(productId);
    }
}
