/*
 * Holds a single private constant string naming a versioned path segment.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PaymentConstants {

    @NotNull
    private static final String P2P_PAYMENT_BFF = "p2p-payments/v1";

}
