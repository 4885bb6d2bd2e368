/*
 * Lets Kotlin code read and write an AtomicInteger as a plain property value; each helper rejects
 * a null receiver, then delegates to get or set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class AtomicIntegerExtensionsKt {
    public static final int getValue(@NonNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        return atomicInteger.get();
    }

    public static final void setValue(@NonNull AtomicInteger atomicInteger, int i) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<this>");
        atomicInteger.set(i);
    }
}
