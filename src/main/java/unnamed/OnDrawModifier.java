/*
 * Compose draw node that runs a caller-supplied drawing function first and then draws the node's
 * own content, so whatever the function draws sits underneath.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

/**
 * A Modifier.Node that invokes the given onDraw function before drawing the content.
 */
@StabilityInferred(parameters = 0)
public final class OnDrawModifier extends androidx.compose.ui.Modifier.Node implements DrawModifierNode {
    public static final int $stable = 8;

    @NotNull
    private Function1<? super DrawScope, Unit> onDraw;

    public OnDrawModifier(@NotNull Function1<? super DrawScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(@NotNull ContentDrawScope $this$draw) {
        // Order matters: drawing before drawContent puts these drawings behind the content, and
        // swapping the two calls would paint them over it.
        this.onDraw.invoke($this$draw);
        $this$draw.drawContent();
    }

    @NotNull
    public final Function1<DrawScope, Unit> getOnDraw() {
        return (Function1<DrawScope, Unit>) this.onDraw;
    }

    public final void setOnDraw(@NotNull Function1<? super DrawScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }

}
