package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;

/**
 * Callers sharing one instance run their blocks one at a time.
 */
public final class SynchronizedHolder {
    /** Runs the block while holding this object's monitor and returns its result. */
    public final <T> T synchronizedImpl(@NonNull Function0<? extends T> block) {
        T result;
        synchronized (this) {
            result = block.invoke();
        }
        return result;
    }
}
