/*
 * An Outcome that carries only a failure: it passes null to the Outcome constructor and keeps the
 * non-null Throwable for getFinalException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ImmediateFailedFuture<T> extends Outcome<T> {
    @NotNull
    private final Throwable finalException;

    public ImmediateFailedFuture(@NotNull Throwable finalException) {
        super(null);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }

    @NotNull
    public final Throwable getFinalException() {
        return this.finalException;
    }
}
