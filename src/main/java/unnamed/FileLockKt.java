/*
 * Runs a block while a file lock is held, then releases the lock and returns the block's result.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileLock;
import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileLockKt {
    public static final <R> R use(FileLock fileLock, UnaryFunction2<? super FileLock, ? extends R> block) throws IOException {
        Intrinsics.checkNotNullParameter(fileLock, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        try {
            return block.invoke(fileLock);
        } finally {
            InlineMarker.finallyStart(1);
            // Because release sits in finally, it runs even when the block throws. An IOException
            // from release replaces any exception from the block.
            fileLock.release();
            InlineMarker.finallyEnd(1);
        }
    }
}
