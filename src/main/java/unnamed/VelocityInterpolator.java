package unnamed;

import android.view.animation.Interpolator;

/**
 * An interpolator that also reports its velocity.
 */
public abstract class VelocityInterpolator implements Interpolator {

    /**
     * Subclasses must supply both the curve and its velocity.
     */
    @Override
    public abstract float getInterpolation(float input);

    /**
     * Gets the velocity.
     *
     * @return The velocity.
     */
    public abstract float getVelocity();
}
