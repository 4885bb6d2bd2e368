/*
 * Subclass whose two constructors both pass null to the superclass; the public one ignores its
 * argument.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzae;

public final class FidoRequestWrapper extends com.google.android.gms.internal.fido.a {
    public FidoRequestWrapper(zzae marker) {
        super(null);
    }

    private FidoRequestWrapper() {
        super(null);
    }
}
