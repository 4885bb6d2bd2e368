/*
 * Presents the keys of a MapBuilder2 as a mutable Set that reads and writes straight through to
 * the builder. Size, lookup, iteration, removal and clear all act on the builder itself, but
 * adding is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
    parameters = 0
)
public final class KeysBuilderSet<K, V> extends MutableSetBase<K>
    implements Set<K>, MutableSetMarker {

    public static final int $stable = 8;
    @NonNull
    private final MapBuilder2<K, V> builder;

    public KeysBuilderSet(@NonNull MapBuilder2<K, V> mapbuilder2)
    {
        builder = mapbuilder2;
    }

    @Override
    public boolean add(K k)
    {
        // A key cannot be added without a value, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        builder.clear();
    }

    @Override
    public boolean contains(Object obj)
    {
        // The cast is unchecked, so any object reaches containsKey without a ClassCastException.
        return builder.containsKey((K) obj);
    }

    @Override
    public int getSize()
    {
        return builder.size();
    }

    @Override
    @NonNull
    public Iterator<K> iterator()
    {
        return new KeysBuilderIterator<>(builder);
    }

    @Override
    public boolean remove(Object obj)
    {
        // Checking first lets remove report whether the builder held the key.
        if(builder.containsKey((K) obj))
        {
            builder.remove((K) obj);
            return true;
        } else
        {
            return false;
        }
    }
}
