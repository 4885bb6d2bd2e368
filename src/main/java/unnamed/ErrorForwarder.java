/*
 * Passes each error code and exception from the ErrorListener callback, unchanged, to the
 * session's state machine. Events are only checked for null and are otherwise ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ErrorForwarder implements ErrorListener {
    public final com.zalviria.sdk.SdkLessTaskState2 session;

    public ErrorForwarder(com.zalviria.sdk.SdkLessTaskState2 session) {
        this.session = session;
    }

    @Override
    public final void onError(int code, @NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.session.getStateMachine().onError(code, exception);
    }

    @Override
    public final void onEvent(@NotNull HttpClient.HttpResponse2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
