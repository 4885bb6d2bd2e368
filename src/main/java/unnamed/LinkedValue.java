/*
 * An immutable value carrying a previous and a next link, where EmptyMarker.INSTANCE means no
 * link. The with methods return a copy with one part replaced instead of changing this object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class LinkedValue<V> {
    public static final int $stable = 8;

    private final V value;

    @Nullable
    private final Object previous;

    @Nullable
    private final Object next;

    /**
     * Links are stored exactly as given, so passing null sets a link that the has checks report as
     * present.
     */
    public LinkedValue(V v, @Nullable Object obj, @Nullable Object obj2) {
        this.value = v;
        this.previous = obj;
        this.next = obj2;
    }

    /**
     * No link on either side.
     */
    public LinkedValue(V v) {
        this(v, EmptyMarker.INSTANCE, EmptyMarker.INSTANCE);
    }

    public final boolean getHasNext() {
        // Compared by identity with the marker, so any other object, null included, counts as a
        // link.
        return this.next != EmptyMarker.INSTANCE;
    }

    public final boolean getHasPrevious() {
        return this.previous != EmptyMarker.INSTANCE;
    }

    @Nullable
    public final Object getNext() {
        return this.next;
    }

    @Nullable
    public final Object getPrevious() {
        return this.previous;
    }

    public final V getValue() {
        return this.value;
    }

    @NotNull
    public final LinkedValue<V> withNext(@Nullable Object obj) {
        return new LinkedValue<>(this.value, this.previous, obj);
    }

    @NotNull
    public final LinkedValue<V> withPrevious(@Nullable Object obj) {
        return new LinkedValue<>(this.value, obj, this.next);
    }

    @NotNull
    public final LinkedValue<V> withValue(V v) {
        return new LinkedValue<>(v, this.previous, this.next);
    }

    /**
     * Only a previous link; next stays the marker.
     */
    public LinkedValue(V v, @Nullable Object obj) {
        this(v, obj, EmptyMarker.INSTANCE);
    }
}
