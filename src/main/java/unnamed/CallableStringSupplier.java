/*
 * Adapts a Callable to the parent class's string supplier: each zza call runs the callable and
 * casts its result to String.
 */
package unnamed;

import com.google.android.gms.common.zzu;

import java.util.concurrent.Callable;

public final class CallableStringSupplier extends com.google.android.gms.common.c {
    private final Callable callable;

    public CallableStringSupplier(Callable callable, zzu config) {
        super(false, 1, 5, null, null, null);
        this.callable = callable;
    }

    @Override // com.google.android.gms.common.c
    public final String zza() {
        try {
            return (String) callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
