package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class MutableStateUpdatesKt {
    public static final <T> void update(@NonNull MutableAtomicValue<T> mutableAtomicValue, @NonNull UnaryFunction2<? super T, ? extends T> unaryFunction2) {
        Intrinsics.checkNotNullParameter(mutableAtomicValue, "<this>");
        Intrinsics.checkNotNullParameter(unaryFunction2, "update");
        // The function may run again if the value changes concurrently, and its result replaces the stored value.
        while (true) {
            T value = mutableAtomicValue.getValue();
            if (mutableAtomicValue.compareAndSet(value, unaryFunction2.invoke(value))) {
                return;
            }
        }
    }
}
