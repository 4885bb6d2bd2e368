/*
 * Pairs a SemanticsNode with a Rect of adjusted bounds. The getters return the stored references
 * themselves, so a change made to the returned Rect shows through this object.
 */
package unnamed;

import android.graphics.Rect;

import androidx.compose.ui.semantics.SemanticsNode;

@StabilityMarker(parameters = 0)
public final class SemanticsNodeBounds {
    public static final int $stable = 8;
    private final Rect adjustedBounds;
    private final SemanticsNode semanticsNode;

    public SemanticsNodeBounds(SemanticsNode semanticsNode, Rect adjustedBounds) {
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }

    public final Rect getAdjustedBounds() {
        return this.adjustedBounds;
    }

    public final SemanticsNode getSemanticsNode() {
        return this.semanticsNode;
    }
}
