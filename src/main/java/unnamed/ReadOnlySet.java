/*
 * Gives sets built on this base value-based equality and an order-independent hash, computed by
 * static helpers on the Companion. Iteration is left to subclasses, since the base iterator only
 * throws. hashCode walks the set itself through that iterator, so any subclass must supply a
 * working one.
 */
package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;

@SinceKotlin(
        version = "1.1"
)
public abstract class ReadOnlySet<E> extends AbstractCollection<E> implements Set<E>, KMappedMarker {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Override
    public boolean equals(@Nullable Object object) {
        // Any Set counts as a candidate, not only this type. Equal sizes plus containsAll decide
        // the result.
        return object == this ? true : (!(object instanceof Set) ? false : Companion.setEquals$kotlin_stdlib((Set)this, (Set)object));
    }

    @Override
    public int hashCode() {
        return Companion.unorderedHashCode$kotlin_stdlib((Collection)this);
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean setEquals$kotlin_stdlib(@NotNull Set<?> c, @NotNull Set<?> other) {
            // The size check first makes containsAll one-directional yet sufficient. Sets of size
            // 2 and 3 fail at once without scanning.
            return c.size() != other.size() ? false : c.containsAll((Collection)other);
        }

        public final int unorderedHashCode$kotlin_stdlib(@NotNull Collection<?> c) {
            int hashCode = 0;

            for (Object element : c) {
                // Summing makes the hash independent of order. A null element adds 0, so {null, a}
                // hashes the same as {a}.
                hashCode += element != null ? element.hashCode() : 0;
            }

            return hashCode;
        }

        /**
         * This constructor only delegates to the private one, letting the static Companion field
         * be created with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
