/*
 * Keyframe over Float values that interpolates between its start and end values.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatKeyframe extends BaseKeyframe<Float> {
    public FloatKeyframe(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolateValue(Float startValue, Float endValue, float progress) {
        // Unboxes both values and delegates to MiscUtils.lerp; a null start or end value throws
        // NullPointerException.
        return Float.valueOf(MiscUtils.lerp(startValue.floatValue(), endValue.floatValue(), progress));
    }
}
