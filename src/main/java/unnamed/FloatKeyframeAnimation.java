/*
 * Animates a float across keyframes. The current keyframe and its interpolated progress select a
 * value, and a registered value callback may supply it. Otherwise the value is linearly
 * interpolated between the keyframe's start and end.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends AbstractPipelineStep<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // A callback that returns null does not replace the value; control falls through to plain
        // interpolation.
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress,
                    getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
                // This is a linear blend: start 0, end 10 and progress 0.25 give 2.5.
                return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }
}
