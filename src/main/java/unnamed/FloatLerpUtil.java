/*
 * Interpolates linearly between two floats and wraps the result as a FloatValue.
 */
package unnamed;

public final class FloatLerpUtil {
    @StableApi
    public static final float lerp_jWV1Mfo(float start, float stop, float fraction) {
        return FloatValue.constructor_impl(FloatMath_androidKt.lerp(start, stop, fraction));
    }
}
