/*
 * Lets contains and remove take any object: a non-entry argument gets false at once, while an
 * entry goes on to the abstract containsEntry check or to the superclass removal.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends h3<E> {
    public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // The cast to E is unchecked, so an entry whose key or value types differ still reaches
        // containsEntry.
        return contains((E) (Map.Entry) element);
    }

    public final boolean contains(@NotNull E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return containsEntry(element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        return remove((Map.Entry) element);
    }

    public boolean remove(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

}
