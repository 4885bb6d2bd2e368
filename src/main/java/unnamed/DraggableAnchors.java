/*
 * Collects anchor positions keyed by value, in the order they were first added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;

@MaterialExperimental
public final class DraggableAnchors<T> {
    @NotNull
    private final Map<T, Float> anchors = new LinkedHashMap();

    public final void at(T t, float anchor) {
        // Calling at again with an equal key replaces the position but keeps the key's original
        // place in the LinkedHashMap order.
        anchors.put(t, anchor);
    }

    @NotNull
    public final Map<T, Float> getAnchors$material_release() {
        return anchors;
    }
}
