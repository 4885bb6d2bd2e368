/*
 * Fixes both BaseFrameAnimation type parameters to T and forwards the frame list unchanged.
 */
package unnamed;

import java.util.List;

public abstract class AbstractPipelineStep<T> extends BaseFrameAnimation<T, T> {
    public AbstractPipelineStep(List<? extends AnimationFrame<T>> list) {
        super(list);
    }
}
