/*
 * Holds two Path2 objects and one PathMeasure2, all fixed at construction. The no-argument
 * constructor goes through the mask constructor with mask 7, which creates a new instance for each
 * of the three.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@TypeOnlyAnnotation
public final class PathConfig {
    @NonNull
    private final Path2 checkPath;

    @NonNull
    private final PathMeasure2 pathMeasure;

    @NonNull
    private final Path2 pathToDraw;

    /**
     * Stores the three references as given, with no checks.
     */
    public PathConfig(@NonNull final Path2 checkPath, @NonNull final PathMeasure2 pathMeasure, @NonNull final Path2 pathToDraw) {
        this.checkPath = checkPath;
        this.pathMeasure = pathMeasure;
        this.pathToDraw = pathToDraw;
    }

    @NonNull
    public final Path2 getCheckPath() {
        return this.checkPath;
    }

    @NonNull
    public final PathMeasure2 getPathMeasure() {
        return this.pathMeasure;
    }

    @NonNull
    public final Path2 getPathToDraw() {
        return this.pathToDraw;
    }

    /**
     * Creates a config with new paths and a new path measure.
     */
    public PathConfig() {
        // Mask 7 is binary 111, so bits 1, 2 and 4 are all set and all three null arguments are
        // replaced with newly created objects.
        this(null, null, null, 7, null);
    }

    /**
     * Each set bit in defaultsMask swaps in a new object for one argument: bit 1 for checkPath,
     * bit 2 for pathMeasure, bit 4 for pathToDraw. For example, mask 5 creates both paths but
     * keeps the given pathMeasure. The marker argument is not read.
     */
    public PathConfig(Path2 checkPath, PathMeasure2 pathMeasure, Path2 pathToDraw, int defaultsMask, DefaultConstructorMarker marker) {
        this(
                (defaultsMask & 1) != 0 ? PathConversionKt.Path() : checkPath,
                (defaultsMask & 2) != 0 ? PathMeasureFactory.PathMeasure() : pathMeasure,
                (defaultsMask & 4) != 0 ? PathConversionKt.Path() : pathToDraw
        );
    }
}
