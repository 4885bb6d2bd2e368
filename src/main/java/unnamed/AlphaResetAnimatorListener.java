/*
 * Sets the held controller's view back to full opacity when an animation is cancelled or ends, so
 * a stopped or finished fade never leaves the view partly transparent.
 */
package unnamed;

import android.animation.Animator;
import org.jetbrains.annotations.NotNull;

public final class AlphaResetAnimatorListener extends AnimatorListenerAdapter2 {

    public final FadeVisibilityController holder;

    public AlphaResetAnimatorListener(FadeVisibilityController fadeVisibilityController) {
        this.holder = fadeVisibilityController;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        this.holder.view.setAlpha(1.0f);
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        this.holder.view.setAlpha(1.0f);
    }
}
