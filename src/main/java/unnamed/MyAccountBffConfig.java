/*
 * Holds a private constant naming the versioned my-account path.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class MyAccountBffConfig {
    @NonNull
    private static final String MY_ACCOUNT_BFF = "my-account/v3";
}
