package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ErrorForwarder implements ErrorListener {
    public final com.zalviria.sdk.hj session;

    public ErrorForwarder(com.zalviria.sdk.hj session) {
        this.session = session;
    }

    /**
     * The code and exception are passed on unchanged.
     */
    @Override
    public final void onError(int code, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.session.f().a(code, exception);
    }

    /**
     * Results are ignored; only errors are forwarded.
     */
    @Override
    public final void onResult(@NotNull HttpClient.HttpResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
