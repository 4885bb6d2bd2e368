package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

/**
 * Calculates a corner size from the bounds it applies to.
 */
public interface CornerSizeCalculator {

    /**
     * Returns the corner size for the given bounds.
     * @param edgeWidth the bounds to measure the corner size for
     */
    float getCornerSize(@NonNull RectF edgeWidth);
}
