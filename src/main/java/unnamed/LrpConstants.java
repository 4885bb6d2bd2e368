/*
 * Holds one private constant, the versioned path string lrp/v1.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LrpConstants {
  @NonNull private static final String LRP_BFF = "lrp/v1";
}
