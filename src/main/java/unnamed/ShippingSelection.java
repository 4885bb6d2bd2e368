/*
 * Holds the SELECT_SHIPPING integer constant on a single instance that the private constructor
 * keeps unique.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ShippingSelection {
    @NonNull
    public static final ShippingSelection INSTANCE = new ShippingSelection();

    public static final int SELECT_SHIPPING = 106;

    private ShippingSelection() {
    }
}
