/*
 * Stores a mutable layout id object and returns itself as parent data. A parent reading a child's
 * parent data therefore gets this node and can call getLayoutId on it. The setter lets an existing
 * node take a new id without being replaced.
 */
package unnamed;

import androidx.compose.ui.c.d;
import androidx.compose.ui.unit.Density;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

@StabilityMarker(parameters = 0)
public final class LayoutIdModifier extends d implements LayoutModifierNode, LayoutIdProvider {

    @NotNull
    private Object layoutId;

    public LayoutIdModifier(@NotNull Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    @Nullable
    public Object modifyParentData(@NotNull Density density, @Nullable Object parentData) {
        // Ignores any incoming parentData and replaces it with this node.
        return this;
    }

    @Override
    @NotNull
    public Object getLayoutId() {
        return layoutId;
    }

    public void setLayoutId$ui_release(@NotNull Object layoutId) {
        this.layoutId = layoutId;
    }
}
