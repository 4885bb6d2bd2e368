/*
 * Abstract transition contract: subclasses capture values, name their propagation properties and
 * work out a start delay from the scene root, the context, and the start and end values.
 */
package unnamed;

import android.view.ViewGroup;

abstract public class SceneTransition {

    public SceneTransition() {
        super();
    }

    public abstract void captureValues(TransitionValues2 transitionValues);

    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(
            ViewGroup sceneRoot,
            TransitionContext transitionContext,
            TransitionValues2 startValues,
            TransitionValues2 endValues);
}
