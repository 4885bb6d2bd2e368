/*
 * Holds error-code strings whose values equal their constant names, so matching one is an exact,
 * case-sensitive string comparison.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ApiErrorCodes {
    public static final int $stable = 0;
    @NonNull
    public static final ApiErrorCodes INSTANCE = new ApiErrorCodes();

    @NonNull
    public static final String INVALID_CODE = "INVALID_CODE";

    @NonNull
    public static final String CODE_EXPIRED = "CODE_EXPIRED";

    @NonNull
    public static final String INVALID_REQUEST = "INVALID_REQUEST";

    @NonNull
    public static final String INVALID_EMAIL = "INVALID_EMAIL";

    @NonNull
    public static final String INVALID_NAME = "INVALID_NAME";

    @NonNull
    public static final String AD_DOES_NOT_EXIST = "AD_DOES_NOT_EXIST";

    @NonNull
    public static final String AD_ALREADY_FLAGGED = "AD_ALREADY_FLAGGED";

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private ApiErrorCodes() {
    }
}
