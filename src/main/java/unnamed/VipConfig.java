/*
 * Holds a private path string visible only within this class.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class VipConfig {
    @NonNull
    private static final String VIP_BFF = "vip/v4";
}
