package unnamed;

import android.view.animation.Animation;

/**
 * An animation listener whose callbacks do nothing, so a subclass overrides only the ones it needs.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
