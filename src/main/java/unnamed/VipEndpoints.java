/*
 * Holds a private constant relative path string for VIP endpoints.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class VipEndpoints {
    @NotNull
    private static final String VIP_BFF = "vip/v4";

}
