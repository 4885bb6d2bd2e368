/*
 * Holds one shared instance. Its verification mode is set to QUIET once in the static initializer,
 * so every getter call returns that same value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.window.core.VerificationMode;

public final class WindowVerificationConfig {
    @NonNull
    public static final WindowVerificationConfig INSTANCE;

    @NonNull
    private static final VerificationMode verificationMode;

    private WindowVerificationConfig() {
    }

    @NonNull
    public final VerificationMode getVerificationMode() {
        return WindowVerificationConfig.verificationMode;
    }

    static {
        INSTANCE = new WindowVerificationConfig();
        verificationMode = VerificationMode.QUIET;
    }
}
