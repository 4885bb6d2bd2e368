/*
 * Wraps another supplier and returns its value after checking that the value is not null. The
 * value is cast to the appupdate type a on the way out.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullProvider implements ValueSupplier3 {
    private final ValueSupplier3 delegate;

    public NonNullProvider(ValueSupplier3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        com.google.android.play.core.appupdate.a instance = (com.google.android.play.core.appupdate.a) this.delegate.get();
        // A null from the delegate throws NullPointerException here instead of being passed on.
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}
