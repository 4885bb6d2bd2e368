/*
 * Holds one private, non-null string constant with a versioned small-business value.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BffConfig {
  @NonNull
  private static final String SMALL_BUSINESS_BFF = "small-business/v1";
}
