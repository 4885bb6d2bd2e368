package unnamed;

import com.google.android.gms.internal.auth.zzec;

/**
 * Holds no state; the public constructor ignores its argument.
 */
public final class ZzecConstructorHolder {
    public ZzecConstructorHolder(zzec ignored) {
    }

    private ZzecConstructorHolder() {
    }
}
