/*
 * Base for log sinks. log asks isEnable first and forwards to performLog only when it returns
 * true, while rawLog calls performLog with no filter. Subclasses supply performLog and may
 * override isEnable.
 */
package unnamed;

import io.github.aakira.napier.Napier;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LogWriter {
    /**
     * By default every level and tag is accepted, so nothing is filtered until a subclass
     * overrides this.
     */
    public boolean isEnable(@NonNull Napier.Level priority, @Nullable String tag) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        return true;
    }

    public final void log(@NonNull Napier.Level priority, @Nullable String tag, @Nullable Throwable throwable, @Nullable String message) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        if (isEnable(priority, tag)) {
            performLog(priority, tag, throwable, message);
        }
    }

    public abstract void performLog(@NonNull Napier.Level priority, @Nullable String tag, @Nullable Throwable throwable, @Nullable String message);

    /**
     * Skips isEnable, so the message reaches performLog even when this writer would filter it out.
     */
    public final void rawLog$napier_release(@NonNull Napier.Level priority, @Nullable String tag, @Nullable Throwable throwable, @Nullable String message) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        performLog(priority, tag, throwable, message);
    }
}
