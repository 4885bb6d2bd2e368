/*
 * Compose modifier node that applies focus properties by handing the FocusProperties to its
 * current FocusPropertiesScope. Because the scope can be replaced, setFocusPropertiesScope changes
 * what later applications do without creating a new node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.annotation.NonNull;

public final class FocusPropertiesModifier extends Modifier.Node implements FocusPropertiesApplier {
    @NonNull
    private FocusPropertiesScope focusPropertiesScope;

    public FocusPropertiesModifier(@NonNull FocusPropertiesScope focusPropertiesScope) {
        super();
        this.focusPropertiesScope = focusPropertiesScope;
    }

    @Override
    public void applyFocusProperties(@NonNull FocusProperties focusProperties) {
        this.focusPropertiesScope.apply(focusProperties);
    }

    @NonNull
    public final FocusPropertiesScope getFocusPropertiesScope() {
        return this.focusPropertiesScope;
    }

    /**
     * Only later applyFocusProperties calls use the new scope; properties that were already
     * applied are not recomputed here.
     */
    public final void setFocusPropertiesScope(@NonNull FocusPropertiesScope focusPropertiesScope) {
        this.focusPropertiesScope = focusPropertiesScope;
    }
}
