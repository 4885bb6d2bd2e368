/*
 * Static forwarders to Kotlin's lazy factories, so Java code can create lazily computed values,
 * optionally choosing a thread-safety mode, or wrap a value that is already known.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;

public final class LazyUtilKt extends LazyUtilBase {
    @NonNull
    public static LazyValue lazy(@NonNull Function0 function0) {
        return kotlin.LazyKt.lazy(function0);
    }

    @NonNull
    public static LazyValue lazyOf(Object obj) {
        return LazyUtilBase.lazyOf(obj);
    }

    @NonNull
    public static LazyValue lazy(@NonNull LazyThreadSafetyMode lazyThreadSafetyMode, @NonNull Function0 function0) {
        return kotlin.LazyKt.lazy(lazyThreadSafetyMode, function0);
    }

    private LazyUtilKt() {
    }
}
