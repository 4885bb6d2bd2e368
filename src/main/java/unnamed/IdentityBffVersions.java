/*
 * Holds two private path constants that name identity versions v2 and v3; the class has no
 * methods.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class IdentityBffVersions {

    @NonNull
    private static final String IDENTITY_BFF_VERSION_V2 = "identity/v2";

    @NonNull
    private static final String IDENTITY_BFF_VERSION_V3 = "identity/v3";
}
