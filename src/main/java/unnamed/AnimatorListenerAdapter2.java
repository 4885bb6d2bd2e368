/*
 * Gives Animator listeners empty cancel, start and repeat callbacks that only check the animator
 * is non-null, leaving onAnimationEnd for subclasses to supply.
 */
package unnamed;

import android.animation.Animator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class AnimatorListenerAdapter2 implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Final, so subclasses cannot react to repeats.
     */
    @Override
    public final void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
