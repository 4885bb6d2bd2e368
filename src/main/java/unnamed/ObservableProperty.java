/*
 * Holds one value for a property delegate and lets subclasses react to writes. setValue asks
 * beforeChange whether to accept the new value, stores it only when that returns true, then passes
 * the old and new values to afterChange. By default the check always accepts and the callback does
 * nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements ViewLifecycleBindingProperty<Object, V> {

    private V value;

    public ObservableProperty(V initialValue) {
        value = initialValue;
    }

    public void afterChange(@NonNull KPropertyRef<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public boolean beforeChange(@NonNull KPropertyRef<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    /**
     * thisRef is ignored, so every owner reads the same stored value.
     */
    public V getValue(@Nullable Object thisRef, @NonNull KPropertyRef<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    public void setValue(@Nullable Object thisRef, @NonNull KPropertyRef<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        if (!beforeChange(property, oldValue, value)) return;
        this.value = value;
        afterChange(property, oldValue, value);
    }

    @NonNull
    public String toString() {
        return "ObservableProperty(value=" + value + ")";
    }
}
