/*
 * Wraps a list of PointF keyframes and picks an animation type from the first keyframe's static
 * flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class PointFAnimatableValue implements AnimatableValue<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointFAnimatableValue(List<Keyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        // Requires a non-empty list, since an empty one makes get(0) throw. A static first
        // keyframe yields a PointKeyframeAnimation; otherwise a PathKeyframeAnimation is created.
        return this.keyframes.get(0).isStatic() ? new PointKeyframeAnimation(this.keyframes) : new PathKeyframeAnimation(this.keyframes);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.size() == 1 && this.keyframes.get(0).isStatic();
    }
}
