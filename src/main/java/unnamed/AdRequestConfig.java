/*
 * Immutable value holder for two int values and an optional config object, all package-visible and
 * set once at construction.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbb;
import androidx.annotation.Nullable;

public final class AdRequestConfig {
    final int code;
    final int flags;

    @Nullable
    final zzbb config;

    private AdRequestConfig(int code, int flags, @Nullable zzbb config) {
        this.code = code;
        this.flags = flags;
        this.config = config;
    }


    /**
     * The marker argument is ignored; the fields come only from the first three arguments.
     */
    public AdRequestConfig(int code, int flags, zzbb config, SyntheticConstructorMarker marker) {
        this(code, flags, config);
    }
}
