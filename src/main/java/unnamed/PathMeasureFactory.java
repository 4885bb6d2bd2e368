/*
 * Each call wraps a new platform PathMeasure in a new PathMeasure2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.graphics.PathMeasure;

public final class PathMeasureFactory {
    @NotNull
    public static final PathMeasure2 PathMeasure() {
        return new PathMeasureWrapper(new PathMeasure());
    }
}
