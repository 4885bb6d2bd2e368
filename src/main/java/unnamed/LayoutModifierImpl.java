/*
 * Adapts a replaceable measuring lambda into a layout modifier node: each measure pass hands the
 * scope, the child measurable and the constraints to the stored block and returns whatever result
 * the block produces. The block can be swapped after construction, so later passes use the new
 * one.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.Measurable;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class LayoutModifierImpl extends Modifier.Node implements LayoutModifierNode {
    public static final int $stable = 8;

    /**
     * Not final: setMeasureBlock replaces it, and the next call to measure_3p2s80s invokes the
     * replacement instead.
     */
    @NotNull
    private ComposeFunction3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock;

    public LayoutModifierImpl(@NotNull ComposeFunction3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> measureBlock) {
        this.measureBlock = measureBlock;
    }

    @NotNull
    public final ComposeFunction3<MeasureScope, Measurable, Constraints, MeasureResult> getMeasureBlock() {
        return (ComposeFunction3<MeasureScope, Measurable, Constraints, MeasureResult>) this.measureBlock;
    }

    @Override
    @NotNull
    public MeasureResult measure_3p2s80s(@NotNull MeasureScope measure, @NotNull Measurable measurable, long constraints) {
        // Constraints arrive packed in a long; box_impl wraps them into a Constraints object
        // because the block's third parameter takes that type.
        return this.measureBlock.invoke(measure, measurable, Constraints.box_impl(constraints));
    }

    public final void setMeasureBlock(@NotNull ComposeFunction3<? super MeasureScope, ? super Measurable, ? super Constraints, ? extends MeasureResult> composeFunction3) {
        this.measureBlock = composeFunction3;
    }

    @Override
    @NotNull
    public String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
