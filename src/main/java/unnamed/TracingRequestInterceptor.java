/*
 * Interceptor callback that only checks that request and span are non-null, throwing otherwise,
 * and does nothing with the response or error, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TracingRequestInterceptor implements RequestInterceptor {
    @Override
    public void onRequestIntercepted(@NonNull okhttp3.Request request, @NonNull Span span, @Nullable okhttp3.m response, @Nullable Throwable error) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(span, "span");
    }
}
