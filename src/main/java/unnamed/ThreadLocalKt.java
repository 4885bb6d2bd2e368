/*
 * Property-style accessors for ThreadLocal: they read or write the calling thread's own slot after
 * rejecting a null ThreadLocal, and a null value is allowed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKt {
    @Nullable
    public static final <T> T getValue(@NonNull ThreadLocal<T> threadLocal) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        return threadLocal.get();
    }

    public static final <T> void setValue(@NonNull ThreadLocal<T> threadLocal, @Nullable T t) {
        Intrinsics.checkNotNullParameter(threadLocal, "<this>");
        threadLocal.set(t);
    }
}
