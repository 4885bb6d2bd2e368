/*
 * Stores modifier-local values in a Compose snapshot state map, so that reads and writes go
 * through the snapshot system. The constructor seeds the map from key/value pairs, and the three
 * overrides check, read and write entries by ModifierLocal key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Pair;

public final class ModifierLocalMapImpl extends ModifierLocalMap {

    @NonNull
    private final androidx.compose.runtime.snapshots.j<ModifierLocal<?>, Object> map = SnapshotStateKt.mutableStateMapOf();

    public ModifierLocalMapImpl(@NonNull Pair<? extends ModifierLocal<?>, ?>... values) {
        super(null);
        // The pairs are turned into a map first and then copied in, so later writes affect only
        // this instance's map.
        this.map.putAll(CollectionMapsKt.toMap(values));
    }

    @Override
    public boolean contains$ui_release(@NonNull ModifierLocal<?> modifierLocal) {
        return this.map.containsKey(modifierLocal);
    }


    @Override
    @Nullable
    public <T> T get$ui_release(@NonNull ModifierLocal<T> modifierLocal) {
        // A missing key and a stored null both yield null here. Only contains tells the two cases
        // apart.
        Object value = this.map.get(modifierLocal);
        if (value == null) {
            return null;
        }
        return (T)value;
    }

    @Override
    public <T> void set$ui_release(@NonNull ModifierLocal<T> modifierLocal, T value) {
        this.map.put(modifierLocal, value);
    }
}
