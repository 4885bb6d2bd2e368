/*
 * Wraps another corner size calculator and shifts its result by a fixed amount, clamping at zero.
 * The constructor collapses chains of these wrappers, so one instance holds the summed adjustment
 * and an inner calculator that is not itself a wrapper. Because of this, equals and hashCode treat
 * a chain as equal to its flattened form.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import java.util.Arrays;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdjustedCornerSize implements CornerSizeCalculator {
    private final float adjustment;
    private final CornerSizeCalculator other;

    public AdjustedCornerSize(float adjustment, @NonNull CornerSizeCalculator other) {
        // Flatten nested adjustments into a single wrapper around the innermost size.
        while (other instanceof AdjustedCornerSize) {
            AdjustedCornerSize adjusted = (AdjustedCornerSize) other;
            // Example: wrapping (2, wrapping (3, base)) with 1 gives one wrapper of 6 around base.
            adjustment += adjusted.adjustment;
            other = adjusted.other;
        }

        this.other = other;
        this.adjustment = adjustment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdjustedCornerSize)) {
            return false;
        }
        AdjustedCornerSize that = (AdjustedCornerSize) o;
        return this.other.equals(that.other) && this.adjustment == that.adjustment;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Example: an inner size of 10 with adjustment -4 gives 6, while adjustment -15 gives -5,
        // which is clamped to 0.
        return Math.max(0.0F, this.other.getCornerSize(bounds) + this.adjustment);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.other, Float.valueOf(this.adjustment)});
    }
}
