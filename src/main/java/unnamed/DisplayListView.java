/*
 * A ViewLayerContainer that draws nothing: both drawing overrides are empty and skip the
 * superclass, so the normal ViewGroup path never draws children here. $stable records its inferred
 * Compose stability.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class DisplayListView extends ViewLayerContainer {
    public static final int $stable = 0;

    public DisplayListView(@NotNull Context context) {
        super(context);
    }

    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
