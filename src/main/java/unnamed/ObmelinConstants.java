/*
 * Groups private static constants: a reporting interval of 120, a client key name, a secret value,
 * and hash and timestamp header key names.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObmelinConstants {

    private static final int reportingInterval = 120;
    @NotNull
    private static final String obmelinKey = "mp-client-uuid";
    @NotNull
    private static final String obmelinSecret = "OBMELIN_SECRET_PLACEHOLDER";
    @NotNull
    private static final String obmelinHashHeaderKEy = "rbzid";
    @NotNull
    private static final String timeStampHeaderKey = "timestamp";

}
