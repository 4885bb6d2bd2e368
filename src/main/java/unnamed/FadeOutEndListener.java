package unnamed;

import android.animation.Animator;
import org.jetbrains.annotations.NotNull;

/**
 * The fade-out twin of AlphaResetAnimatorListener: zero opacity is set on both cancel and end, so
 * a hidden view is never left partly shown.
 */
public final class FadeOutEndListener extends AnimatorListenerAdapter2 {

    public final FadeVisibilityController holder;

    public FadeOutEndListener(FadeVisibilityController fadeVisibilityController) {
        this.holder = fadeVisibilityController;
    }

    @Override
    public final void onAnimationCancel(@NotNull Animator animator) {
        this.holder.view.setAlpha(0.0f);
    }

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        this.holder.view.setAlpha(0.0f);
    }
}
