/*
 * Builds a text geometric transform between two others by passing scaleX and skewX separately
 * through MathHelpersKt.lerp with the same fraction, returning a new instance and leaving both
 * inputs unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ScaleSkewInterpolator {
    @NotNull
    public static final TextGeometricTransform lerp(@NotNull TextGeometricTransform from, @NotNull TextGeometricTransform to, float fraction) {
        float scaleX = MathHelpersKt.lerp(from.getScaleX(), to.getScaleX(), fraction);
        float skewX = MathHelpersKt.lerp(from.getSkewX(), to.getSkewX(), fraction);
        return new TextGeometricTransform(scaleX, skewX);
    }
}
