/*
 * Static factory for animation interpolators that follow a Path, a quadratic Bézier with one
 * control point, or a cubic Bézier with two control points. Each public create overload forwards
 * to a nested API 21 class whose methods build the platform PathInterpolator.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolatorFactory {

    /**
     * Keeping the PathInterpolator references in a separate API 21 class marked DoNotInline stops
     * them from being inlined into callers that may load on older releases.
     */
    @RequiresApi(21)
    public static class PathInterpolatorApi21 {
        @DoNotInline
        public static Interpolator createPathInterpolator(Path path) {
            // The path must run from (0,0) to (1,1) with one y per x, or PathInterpolator throws
            // IllegalArgumentException.
            return new PathInterpolator(path);
        }

        @DoNotInline
        public static Interpolator createPathInterpolator(float f, float f2) {
            // (f, f2) is the single control point of a quadratic curve from (0,0) to (1,1).
            return new PathInterpolator(f, f2);
        }

        @DoNotInline
        public static Interpolator createPathInterpolator(float f, float f2, float f3, float f4) {
            // (f, f2) and (f3, f4) are the two control points of a cubic curve from (0,0) to
            // (1,1), the same form as CSS cubic-bezier.
            return new PathInterpolator(f, f2, f3, f4);
        }

        private PathInterpolatorApi21() {
        }
    }

    @NonNull
    public static Interpolator create(@NonNull Path path) {
        return PathInterpolatorApi21.createPathInterpolator(path);
    }

    @NonNull
    public static Interpolator create(float f, float f2) {
        return PathInterpolatorApi21.createPathInterpolator(f, f2);
    }

    @NonNull
    public static Interpolator create(float f, float f2, float f3, float f4) {
        return PathInterpolatorApi21.createPathInterpolator(f, f2, f3, f4);
    }

    private PathInterpolatorFactory() {
    }
}
