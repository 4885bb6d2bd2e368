/*
 * A tooling Group that also carries a node object and a list of ModifierInfo. Both are set at
 * construction and returned by their getters.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.tooling.data.ModifierInfo;
import androidx.compose.ui.unit.IntRect;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@ImmutableValue
public final class ModifierInfoNode extends Group {
    public static final int $stable = 8;
    @NotNull
    private final Object node;
    @NotNull
    private final List<ModifierInfo> modifierInfo;

    public ModifierInfoNode(
            @Nullable Object obj,
            @NotNull Object node,
            @NotNull IntRect position,
            @NotNull Collection<?> size,
            @NotNull List<ModifierInfo> modifierInfo,
            @NotNull Collection<? extends Group> outputElements) {
        // Only obj, position, size and outputElements are passed to Group; the other constructor
        // slots get null or false.
        super(obj, null, null, null, position, size, outputElements, false, null);
        this.node = node;
        this.modifierInfo = modifierInfo;
    }

    @NotNull
    public final Object getNode() {
        return this.node;
    }

    /**
     * Returns the very list given to the constructor, replacing whatever Group would report.
     */
    @Override
    @NotNull
    public List<ModifierInfo> getModifierInfo() {
        return this.modifierInfo;
    }
}
