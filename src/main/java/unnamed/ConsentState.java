/*
 * Wraps a zzit state value. fromString turns a one-character string into that state through
 * zziq.zza, and getCode maps the state back through zziq.zza into a string.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzit;

public final class ConsentState {
    private final zzit state;

    public final zzit getState() {
        return this.state;
    }

    public final String getCode() {
        return String.valueOf(zziq.zza(this.state));
    }

    public ConsentState(zzit state) {
        this.state = state;
    }

    public static ConsentState fromString(String str) {
        zzit state;
        // Null, empty or longer-than-one-character input yields UNINITIALIZED; for example, "ab"
        // gives UNINITIALIZED, while "x" is passed to zziq.zza.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            state = zzit.UNINITIALIZED;
        } else {
            state = zziq.zza(str.charAt(0));
        }
        return new ConsentState(state);
    }
}
