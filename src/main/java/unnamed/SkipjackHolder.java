/*
 * A holder with no state; the public constructor ignores its argument.
 */
package unnamed;

import com.google.android.gms.internal.skipjack.zzah;

public final class SkipjackHolder {

    public SkipjackHolder(zzah source) {

    }

    private SkipjackHolder() {
    }
}
