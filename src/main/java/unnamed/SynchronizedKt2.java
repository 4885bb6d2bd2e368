package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class SynchronizedKt2 extends StandardFunctionsKt {

    /**
     * Executes the given function {@code block} while holding the monitor of the given object {@code lock}.
     */
    @InlineOnly
    private static final <R> R synchronized_(Object lock, Function0<? extends R> block) {
        // A null lock or block fails here, before the monitor is taken.
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(block, "block");
        // The monitor is released even when block throws, and block's result is returned as is.
        try {
            synchronized (lock) {
                try {
                    return block.invoke();
                } finally {
                    InlineMarker.finallyStart(1);
                }
            }
        } finally {
            InlineMarker.finallyEnd(1);
        }
    }
}
