/*
 * Runs a block while holding the monitor of the given lock object and returns the block's result.
 * The monitor is released whether the block returns normally or throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import org.jetbrains.annotations.NotNull;

public final class SynchronizedKt {
    @InlineOnly
    public static void SynchronizedObject$annotations() {
    }

    @InlineOnly
    public static final <T> T synchronizedImpl(@NotNull Object lock, @NotNull Function0<? extends T> block) {
        // The InlineMarker calls mark the finally region for the Kotlin inliner.
        try {
            synchronized(lock) {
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
