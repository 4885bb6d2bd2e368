/*
 * Placeholder container: child views may be added but are never positioned or painted, and layout
 * and drawing do nothing for this view's subtree.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A view group that neither lays out nor draws anything.
 */
public final class EmptyViewGroup extends ViewGroup {

    public EmptyViewGroup(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super(context);
    }

    /**
     * Empty body: children keep whatever bounds they had and get no new position.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Leaving out the super call means no child is ever drawn.
     */
    @Override
    public void dispatchDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
    }
}
