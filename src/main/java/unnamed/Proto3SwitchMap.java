/*
 * Maps zzlt ordinals to case numbers: PROTO3 gets 1 and every other constant stays 0, and the
 * catch lets loading continue if PROTO3 is absent.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlt;

public final class Proto3SwitchMap {
    static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzlt = new int[zzlt.values().length];

    static {
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzlt[zzlt.PROTO3.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
