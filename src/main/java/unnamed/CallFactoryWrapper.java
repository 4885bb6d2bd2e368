/*
 * Wraps another HttpCall.Factory and forwards each request to it in newCall; the only state is
 * that delegate, fixed at construction and checked non-null there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class CallFactoryWrapper implements HttpCall.Factory {
    @NonNull
    private final HttpCall.Factory delegate;

    public CallFactoryWrapper(@NonNull HttpCall.Factory delegate) {
        // Fails fast with a NullPointerException, so a missing delegate shows up when the wrapper
        // is built instead of on the first newCall.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    @NonNull
    public HttpCall newCall(@NonNull okhttp3.Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Every call created by the delegate is handed out wrapped.
        return new DelegatingCall(this.delegate.newCall(request));
    }
}
