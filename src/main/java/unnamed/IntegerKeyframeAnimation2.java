/*
 * Produces integer values for a keyframed animation step. For a keyframe and a progress value it
 * first asks an optional value callback, and if that yields nothing it interpolates between the
 * keyframe's start and end integers.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation2 extends AbstractPipelineStep<Integer> {
    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are required, and a keyframe missing either one fails fast instead of
        // interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        } else {
            // The callback gets the frame range, both values, the eased progress, the linear
            // progress and the overall progress, and a null result falls through to interpolation.
            if (this.valueCallback != null) {
                Integer value = (Integer) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress, this.getLinearCurrentKeyframeProgress(), this.getProgress());
                if (value != null) {
                    return value;
                }
            }

            return MathUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
        }
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return this.getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue() {
        // Evaluates the current keyframe at its interpolated, not linear, progress.
        return this.getIntValue(this.getCurrentKeyframe(), this.getInterpolatedCurrentKeyframeProgress());
    }
}
