/*
 * Static helpers that read and write an AtomicLong's value, each rejecting a null receiver before
 * delegating to get or set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AtomicLongKt {
    public static final long getValue(@NonNull AtomicLong atomicLong) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        return atomicLong.get();
    }

    public static final void setValue(@NonNull AtomicLong atomicLong, long value) {
        Intrinsics.checkNotNullParameter(atomicLong, "<this>");
        atomicLong.set(value);
    }
}
