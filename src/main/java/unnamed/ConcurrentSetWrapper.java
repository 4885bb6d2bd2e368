/*
 * Wraps a Set by passing it to the ConcurrentMutableCollection superclass and also keeping its own
 * reference to it in a field.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * A wrapper for a [MutableSet].
 */
public final class ConcurrentSetWrapper<E> extends ConcurrentMutableCollection<E> implements Set<E>, KMutableSet {
    @NonNull
    private Set<E> set;

    public ConcurrentSetWrapper(@NonNull Set<E> set) {
        super((Collection) set);
        Intrinsics.checkNotNullParameter(set, "set");
        this.set = set;
    }

    @NonNull
    public final Set<E> getSet$stately_concurrent_collections() {
        return this.set;
    }

    /**
     * Replaces only this class's field; the superclass constructor is not run again for the new
     * set.
     */
    public final void setSet$stately_concurrent_collections(@NonNull Set<E> set) {
        Intrinsics.checkNotNullParameter(set, "<set-?>");
        this.set = set;
    }
}
