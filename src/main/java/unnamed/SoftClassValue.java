/*
 * Caches one lazily computed value per class through ClassValue and holds it in a SoftReference.
 * The garbage collector may clear it under memory pressure, after which get() on the reference
 * returns null.
 */
package unnamed;

import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.SoftReference;

public final class SoftClassValue<V> extends ClassValue<SoftReference<V>> {
    @NonNull
    @JvmField
    public final UnaryFunction2<Class<?>, V> compute;

    @Override
    @NonNull
    public SoftReference<V> computeValue(@NonNull Class<?> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SoftReference<>(compute.invoke(type));
    }

    public SoftClassValue(@NonNull UnaryFunction2<? super Class<?>, ? extends V> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        super();
        this.compute = (UnaryFunction2<Class<?>, V>) compute;
    }

    @NonNull
    public final SoftClassValue<V> createNewCopy() {
        // Returns a fresh cache that shares the compute function but none of the cached values.
        return new SoftClassValue<>(compute);
    }
}
