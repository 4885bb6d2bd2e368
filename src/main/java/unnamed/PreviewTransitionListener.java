/*
 * Coordinates a transition with an image pager: when the transition starts the pager is hidden,
 * and when it ends the preview image fades out over 300 ms while the pager is shown again. Each
 * start and end is also reported to the SignalTransitionListener callback. Cancel, pause and
 * resume leave views and callback untouched.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import android.transition.Transition;
import android.view.View;
import android.view.animation.AlphaAnimation;

@StabilityInferred(parameters = 0)
public final class PreviewTransitionListener implements Transition.TransitionListener {
    public static final int $stable = 8;
    @NonNull
    private final View view;
    @NonNull
    private final SignalTransitionListener signalTransitionStatesCallback;

    public PreviewTransitionListener(@NonNull final View view, @NonNull final SignalTransitionListener signalTransitionStatesCallback) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(signalTransitionStatesCallback, "signalTransitionStatesCallback");
        this.view = view;
        this.signalTransitionStatesCallback = signalTransitionStatesCallback;
    }

    @Override
    public void onTransitionStart(@Nullable final Transition transition) {
        final View viewById = this.view.findViewById(SyiR.id.imagePager);
        if (viewById != null) {
            // 8 is View.GONE, so the pager takes no space while the transition runs.
            viewById.setVisibility(8);
        }
        this.signalTransitionStatesCallback.onSignalTransitionStart();
    }

    @Override
    public void onTransitionEnd(@Nullable final Transition transition) {
        final View viewById = this.view.findViewById(SyiR.id.transition_preview_image);
        // Posting defers the fade to the view's message queue, so it runs after the current
        // transition callback returns.
        viewById.post(() -> {
            // Skips the fade and the pager restore if the screen was detached in the meantime.
            if (this.view.isAttachedToWindow()) {
                final AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(300L);
                animation.setAnimationListener(new PreviewFadeListener(viewById));
                viewById.startAnimation(animation);
                final View pager = this.view.findViewById(SyiR.id.imagePager);
                if (pager != null) {
                    // 0 is View.VISIBLE.
                    pager.setVisibility(0);
                }
            }
        });
        // Signalled right away, before the posted fade runs.
        this.signalTransitionStatesCallback.onSignalTransitionEnd();
    }

    @Override
    public void onTransitionCancel(@Nullable final Transition transition) {
    }

    @Override
    public void onTransitionPause(@Nullable final Transition transition) {
    }

    @Override
    public void onTransitionResume(@Nullable final Transition transition) {
    }
}
