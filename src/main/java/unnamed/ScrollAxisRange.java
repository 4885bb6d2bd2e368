package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Representation of range of scrolled distance along the scrolling axis.
 *
 * @property value Function that returns current scrolled position.
 * @property maxValue Function that returns maximum scroll value.
 * @property reverseScrolling Whether scrolling is reversed, defaults to false.
 */
@StabilityInferred(parameters = 1)
public final class ScrollAxisRange {
    /**
     * Stored as functions, so each read gives the current position rather than a value captured at
     * construction.
     */
    @NonNull
    private final Function0<Float> value;
    @NonNull
    private final Function0<Float> maxValue;
    private final boolean reverseScrolling;
    public static final int $stable = 0;

    @NonNull
    public final Function0<Float> getMaxValue() {
        return this.maxValue;
    }

    public final boolean getReverseScrolling() {
        return this.reverseScrolling;
    }

    @NonNull
    public final Function0<Float> getValue() {
        return this.value;
    }

    @Override
    @NonNull
    public String toString() {
        // Invokes both functions, so the text shows values at call time and runs whatever those
        // functions do.
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=" + this.reverseScrolling + ')';
    }

    /**
     * Representation of range of scrolled distance along the scrolling axis.
     *
     * @param value Function that returns current scrolled position.
     * @param maxValue Function that returns maximum scroll value.
     * @param reverseScrolling Whether scrolling is reversed, defaults to false.
     */
    public ScrollAxisRange(@NonNull final Function0<Float> value, @NonNull final Function0<Float> maxValue, final boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    public ScrollAxisRange(final Function0 value, final Function0 maxValue, boolean reverseScrolling, final int mask, final DefaultConstructorMarker marker) {
        // Bit 4 of mask marks reverseScrolling as omitted, so false replaces it. Mask 4 yields
        // false even when true is passed, while mask 0 keeps the passed value.
        this(value, maxValue, (mask & 4) != 0 ? false : reverseScrolling);
    }
}
