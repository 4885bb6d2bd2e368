/*
 * Converts an Android Path into a list of CubicSegment objects from the platform's approximation
 * points. Path.approximate returns a flat array of triples, each being the fraction of length, x
 * and y. Each adjacent pair of triples becomes one segment, joining the previous point to the
 * current one. Pairs with equal fractions or equal points are dropped.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An <code>Path</code> flattener to flatten the given <code>Path</code> to a list of connected
 * {@link CubicSegment}.
 */
public final class PathFlattener {

    @RequiresApi(26)
    @NonNull
    public static Collection<CubicSegment> flatten(@NonNull Path path) {
        // Uses an error tolerance of 0.5.
        return flatten(path, 0.5f);
    }
    @RequiresApi(26)
    @NonNull
    public static Collection<CubicSegment> flatten(@NonNull Path path,
                                                   @FloatRange(from = 0) float epsilon) {
        final float[] array = PathApproximator.approximate(path, epsilon);
        final int segmentCount = array.length / 3;
        final List<CubicSegment> segments = new ArrayList<>(segmentCount);
        // Starts at 1 so each point is paired with the one before it; nine floats give three
        // points and at most two segments.
        for (int i = 1; i < segmentCount; i++) {
            final int indexC = (i * 3);
            final int indexP = (i - 1) * 3;
            final float lengthC = array[indexC];
            final float c1xC = array[indexC + 1];
            final float c1yC = array[indexC + 2];
            final float lengthP = array[indexP];
            final float c1xP = array[indexP + 1];
            final float c1yP = array[indexP + 2];
            // Skips zero-length steps, such as a jump between contours or a repeated point.
            if (lengthC == lengthP || (c1xC == c1xP && c1yC == c1yP)) {
                continue;
            }
            segments.add(new CubicSegment(new PointF(c1xP, c1yP), lengthP,
                    new PointF(c1xC, c1yC), lengthC));
        }
        return segments;
    }

    private PathFlattener() {}

    @RequiresApi(26)
    public static class PathApproximator {

        private PathApproximator() {}

        @DoNotInline
        public static float[] approximate(Path path, float acceptableError) {
            // Delegated through this nested class so the API 26 call stays behind the annotated
            // boundary.
            return path.approximate(acceptableError);
        }
    }
}
