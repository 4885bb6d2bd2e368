/*
 * A base for intrinsic-measure modifiers that adds nothing of its own to intrinsic sizing. Each of
 * the four intrinsic queries passes the constraint on the other axis straight to the wrapped
 * measurable and returns its answer unchanged. All four are final, so a subclass cannot change
 * intrinsic sizing, only other behaviour.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class IntrinsicSizeDelegate implements IntrinsicMeasureModifier {

    /**
     * Zero is the stability value read together with the StabilityInferred annotation above.
     */
    public static final int $stable = 0;

    /**
     * The height is passed through as given, so for height 200 the result is whatever the
     * measurable reports as its minimum width at 200.
     */
    @Override
    public final int minIntrinsicWidth(
        @NonNull IntrinsicMeasureScope $this$minIntrinsicWidth,
        @NonNull IntrinsicMeasurable measurable,
        int height
    ) {
        return measurable.minIntrinsicWidth( height);
    }

    @Override
    public final int maxIntrinsicWidth(
        @NonNull IntrinsicMeasureScope $this$maxIntrinsicWidth,
        @NonNull IntrinsicMeasurable measurable,
        int height
    ) {
        return measurable.maxIntrinsicWidth( height);
    }

    /**
     * Works like the width queries with the axes swapped: the width is the constraint and the
     * child's own minimum height comes back.
     */
    @Override
    public final int minIntrinsicHeight(
        @NonNull IntrinsicMeasureScope $this$minIntrinsicHeight,
        @NonNull IntrinsicMeasurable measurable,
        int width
    ) {
        return measurable.minIntrinsicHeight( width);
    }

    @Override
    public final int maxIntrinsicHeight(
        @NonNull IntrinsicMeasureScope $this$maxIntrinsicHeight,
        @NonNull IntrinsicMeasurable measurable,
        int width
    ) {
        return measurable.maxIntrinsicHeight( width);
    }
}
