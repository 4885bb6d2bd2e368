/*
 * Abstract cache keyed by Class; subclasses supply lookup and clearing.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ClassCache<V> {
    public abstract void clear();

    public abstract V get(@NonNull Class<?> targetClass);
}
