/*
 * Runs a block inside a named Android trace section and returns its result.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;
import android.os.Trace;

public final class TraceKt {

    public static final <T> T trace(@NonNull String sectionName, @NonNull Function0<? extends T> block) {
        Trace.beginSection(sectionName);
        try {
            return block.invoke();
        } finally {
            InlineMarker.finallyStart(1);
            Trace.endSection();
            InlineMarker.finallyEnd(1);
        }
    }
}
