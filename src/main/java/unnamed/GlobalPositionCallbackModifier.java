/*
 * A Compose modifier node that passes each global-position update of its layout to a replaceable
 * callback. setCallback swaps the function in place, so the next onGloballyPositioned call reaches
 * the new function without rebuilding the node.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class GlobalPositionCallbackModifier extends androidx.compose.ui.c.d implements GlobalPositionAwareModifierNode {
    @NonNull
    private UnaryFunction2<? super LayoutCoordinates, Unit> callback;

    public GlobalPositionCallbackModifier(@NonNull UnaryFunction2<? super LayoutCoordinates, Unit> callback) {
        this.callback = callback;
    }

    @NonNull
    public final UnaryFunction2<LayoutCoordinates, Unit> getCallback() {
        // An unchecked cast narrows the stored wildcard type for callers.
        return (UnaryFunction2<LayoutCoordinates, Unit>) this.callback;
    }

    @Override
    public void onGloballyPositioned(@NonNull LayoutCoordinates layoutCoordinates) {
        this.callback.invoke(layoutCoordinates);
    }

    public final void setCallback(@NonNull UnaryFunction2<? super LayoutCoordinates, Unit> callback) {
        this.callback = callback;
    }
}
