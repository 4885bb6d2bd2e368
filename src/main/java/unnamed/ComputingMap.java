/*
 * Declares computeIfAbsent, returning a non-null V for key using a k46 of V.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComputingMap<K, V> {

    @NotNull
    V computeIfAbsent(
            K key,
            @NotNull k46<? extends V> compute
    );
}
